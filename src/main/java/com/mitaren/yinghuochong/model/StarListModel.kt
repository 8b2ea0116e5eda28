/*
 * Holds one ranked entry plus a nested UserSimple; as a data class, it gets value equality and
 * copy().
 */
package com.mitaren.yinghuochong.model

data class StarListModel(
    val follower: String,
    val hot_list_type: Int,
    val hot_list_update_timestamp: String,
    val id: String,
    val nick_name: String,
    val rank: Int,
    val score: Double,
    val tags: String,
    val unique_id: String,
    val update_time: String,
    val user_simple: UserSimple
)
