/*
 * Holds one topic record: identifiers, counts, flags, share link and a list of VideoTop3 entries.
 */
package com.mitaren.yinghuochong.model

/**
 * Most counts are Strings, so sorting or summing them needs parsing first.
 */
data class HotTopicModel(
    val collect_stat: Int,
    val desc: String,
    val is_challenge: Int,
    val is_commerce: Boolean,
    val is_pgc_show: Boolean,
    val last_update_time: String,
    val profile: String,
    val share_url: String,
    val sub_type: Int,
    val topic_id: String,
    val topic_name: String,
    val type: Int,
    val user_count: String,
    val user_count_increase: String,
    val user_view_count_increase: String,
    val video_top3: List<VideoTop3>,
    val view_count: String
)
