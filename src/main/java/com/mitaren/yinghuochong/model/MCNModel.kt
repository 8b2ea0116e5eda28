/*
 * Holds one organisation record with the users listed under it, as immutable values; only city and
 * name may be null.
 */
package com.mitaren.yinghuochong.model

data class MCNModel(
    val author_num: String,
    val avatar: String,
    val city: String?,
    val company: String,
    val introduction: String,
    val last_update_time: String,
    val mcn_id: String,
    val name: String?,
    val phone: String,
    val sum_follower: String,
    val user_list: List<User>
    ) {
    /**
     * One listed user, whose counts stay strings while its score is a Double.
     */
    data class User(
        val avatar_larger: String,
        val follower_count: String,
        val nickname: String,
        val short_id: String,
        val unique_id: String,
        val user_id: String,
        val user_score: Double,
        val user_tag: String
    )
}
