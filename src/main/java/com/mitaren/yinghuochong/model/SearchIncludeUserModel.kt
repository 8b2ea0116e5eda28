/*
 * Holds one user's profile values as an immutable data class; only nickname and unique_id may be
 * null.
 */
package com.mitaren.yinghuochong.model

data class SearchIncludeUserModel(
    val avatar_larger: String,
    val follower_count: Int,
    val nickname: String?,
    val short_id: String,
    val signature: String,
    val status: Boolean,
    val unique_id: String?,
    val user_id: String,
    val user_score: Int,
    val user_tag: String
)
