/*
 * Holds one ranked video record as a plain immutable value with no behaviour of its own; any
 * parsing, sorting or display happens in the code that builds or reads it.
 */
package com.mitaren.yinghuochong.model

/**
 * As a data class, equality, hashCode, copy and toString cover every field. Most counts are
 * Strings, while good_count is a Double and ranking an Int, so callers must convert the String
 * counts before any numeric sort or sum.
 */
data class VideoSoaringModel(
        val avatar_larger: String,
        val bd_tag: String,
        val comment_count: String,
        val create_time: String,
        val download_count: String,
        val duration: Int,
        val dynamic_cover: String,
        val forward_count: String,
        val good_count: Double,
        val hot_comment_words: List<HotCommentWord>,
        val is_ad_fake: Boolean,
        val is_delete: Int,
        val is_with_fusion_goods: Int,
        val is_with_goods: Int,
        val last_update_time: String,
        val music_id: String,
        val origin_cover: String,
        val ranking: Int,
        val ranking_increment: Int,
        val recent_good_grow: String,
        val share_count: String,
        val share_url: String,
        val user_id: String,
        val user_nick_name: String,
        val video_desc: String,
        val video_id: String,
        val video_score: Double,
        val video_tag: String,
        val video_type: Int
)
