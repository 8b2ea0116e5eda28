/*
 * Immutable record of user fields; user_score is a Double, and every other field is a string.
 */
package com.mitaren.yinghuochong.model

data class UserData(
    val avatar_larger: String,
    val follower_count: String,
    val nickname: String,
    val short_id: String,
    val unique_id: String,
    val user_id: String,
    val user_score: Double,
    val user_tag: String
)
