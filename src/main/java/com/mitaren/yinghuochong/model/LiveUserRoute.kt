/*
 * Holds one immutable snapshot of live-stream user and sales figures; as a data class, its equals,
 * hashCode, copy and toString cover all fourteen properties.
 */
package com.mitaren.yinghuochong.model

/**
 * The counts are Strings and must be parsed before any arithmetic; only the three percent fields
 * are Double.
 */
data class LiveUserRoute(
    val live_total_user_now        : String,
    val live_total_user_in         : String,
    val live_total_current_user_now: String,
    val live_total_user_out        : String,
    val live_total_current_user_is_sell:String,
    val live_total_current_user_no_sell:String,
    val live_total_current_user_is_sell_last: String,
    val live_total_current_user_no_sell_last: String,
    val live_total_sales           : String,
    val live_total_gift_uv_count   : String,
    val partition_time             : String,
    val live_total_user_out_percent: Double,
    val sales_percent              : Double,
    val gift_percent               : Double
)
