/*
 * Carries observation figures and an update time as plain Strings, with no parsing or validation.
 */
package com.mitaren.yinghuochong.model

data class NewObservationModel(
    val down_fans_user: String,
    val hot_goods_count: String,
    val live_count: String,
    val soaring_user: String,
    val soaring_video: String,
    val update_time: String,
    val user_count: String
)
