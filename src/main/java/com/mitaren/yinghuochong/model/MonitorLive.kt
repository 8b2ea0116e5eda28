/*
 * Pairs a user id with a creation time, both kept as strings.
 */
package com.mitaren.yinghuochong.model

data class MonitorLive(
    val created_at: String,
    val tiktok_user_id: String
)
