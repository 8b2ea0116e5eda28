/*
 * Immutable data class holding seven values, each typed as String, so no numbers are parsed here.
 */
package com.mitaren.yinghuochong.model

data class UserLiveInfo(
    val live_count: String,
    val during_time: String,
    val avg_current_user_time: String,
    val total_user: String,
    val follower_grow: String,
    val like_count: String,
    val fan_ticket: String
)
