/*
 * Holds one observation record with an ID and creation time, all seven fields as Strings.
 */
package com.mitaren.yinghuochong.model

data class ObservationRangeModel(
    val create_time: String,
    val down_fans_user: String,
    val hot_goods_count: String,
    val id: String,
    val soaring_user: String,
    val soaring_video: String,
    val live_count: String
)
