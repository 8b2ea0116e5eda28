/*
 * One live hot-rank entry; counts and hot value arrive as strings, while nick_name and user_tag
 * may be null.
 */
package com.mitaren.yinghuochong.model

data class LiveShareHotRankModel(
    val avatar: String,
    val create_time: String,
    val follower_count: String,
    val live_hot_value: String,
    val nick_name: String?,
    val rank: Int,
    val rank_change: Int,
    val user_id: String,
    val user_tag: String?
)
