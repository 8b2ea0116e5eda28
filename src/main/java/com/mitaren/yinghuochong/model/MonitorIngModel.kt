/*
 * Holds five integer counts, one for each monitored kind of item.
 */
package com.mitaren.yinghuochong.model

data class MonitorIngModel(
    val dy_open_count: Int,
    val goods_count: Int,
    val live_count: Int,
    val user_count: Int,
    val video_count: Int
)
