/*
 * Read-only value record for one ranked live session and its host's profile fields; equality and
 * copy use all thirteen properties.
 */
package com.mitaren.yinghuochong.model

/**
 * Only title accepts null; the counts and the duration are kept as text, while the video-user
 * share is a Double.
 */
data class LiveDrainageRankModel(
    val cover: String,
    val during_time: String,
    val follower_count: String,
    val from_video_user: String,
    val from_video_user_percent: Double,
    val is_finish: Boolean,
    val live_id: String,
    val nickname: String,
    val share_url: String,
    val title: String?,
    val user_id: String,
    val user_tag: String,
    val video_count: String
)
