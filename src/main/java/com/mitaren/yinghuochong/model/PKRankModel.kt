/*
 * Models one PK battle record with summary counts and a list of per-side entries, and picks the
 * winner and loser from the first two entries by follower growth. Most counts are strings, while
 * the ranking compares only the integer grow_follower_count.
 */
package com.mitaren.yinghuochong.model

data class PKRankModel(
    val battle_id: String,
    val battle_info: List<BattleInfo>,
    val created_time: String,
    val finished: Int,
    val living_id: String,
    val max_follower_count: String,
    val max_like_count: String,
    val min_follower_count: String,
    val pk_duration: String,
    val start_time: String,
    val sum_follower_count: String,
    val sum_like_count: String,
) {
    data class BattleInfo(
        val fan_ticket: String,
        val follower_count: String,
        val grow_fan_ticket: String,
        val grow_follower_count: Int,
        val grow_like_count: String,
        val grow_user_count: String,
        val like_count: String,
        val living_id: String,
        val simple_dto: SimpleDto,
        val start_fan_ticket: String,
        val start_follower_count: String,
        val start_like_count: String,
        val start_user_count: String,
        val user_count: String,
        val user_id: String,
    ) {
        data class SimpleDto(
            val avatar_larger: String,
            val follower_count: String,
            val nickname: String,
            val short_id: String,
            val unique_id: String,
            val user_id: String,
            val user_score: Double,
            val user_tag: String,
        )
    }

    /**
     * Needs at least two entries, and only indexes 0 and 1 are compared. A tie goes to index 1:
     * growth of 5 against 5 returns battle_info[1].
     */
    fun winnerData():BattleInfo{
        return if (battle_info[0].grow_follower_count > battle_info[1].grow_follower_count) {
            battle_info[0]
        } else {
            battle_info[1]
        }
    }

    /**
     * Uses the same strict comparison as winnerData, so for two entries it always returns the
     * other one. On a tie, it returns battle_info[0].
     */
    fun loserData():BattleInfo{
        return if (battle_info[0].grow_follower_count > battle_info[1].grow_follower_count) {
             battle_info[1]
        } else {
              battle_info[0]
        }
    }
}
