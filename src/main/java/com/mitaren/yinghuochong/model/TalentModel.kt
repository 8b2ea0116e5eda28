/*
 * Holds one immutable user record: id, nickname, follower count and two status flags.
 */
package com.mitaren.yinghuochong.model

data class TalentModel(
    val is_gov_media_vip: Boolean,
    val is_star: Boolean,
    val follower_count: String,
    val user_id: String,
    val nickname: String
)
