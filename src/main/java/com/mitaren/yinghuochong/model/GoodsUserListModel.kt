/*
 * Holds one user-list row; counts are strings except rank, and follower_count and user_tag may be
 * null.
 */
package com.mitaren.yinghuochong.model

data class GoodsUserListModel(
    val avatar: String,
    val aweme_count: String,
    val create_time: String,
    val follower_count: String?,
    val good_grow: String,
    val nick_name: String,
    val rank: Int,
    val rank_count: String,
    val user_id: String,
    val user_tag: String?
)
