/*
 * Immutable snapshot of market counts and sales; every field, including timestamp, is a string, so
 * callers must parse before any arithmetic.
 */
package com.mitaren.yinghuochong.model

    data class LiveFlowMarketModel(
    val live_count: String,
    val current_user_count: String,
    val gift_uv_count: String,
    val fan_ticket_count: String,
    val like_count: String,
    val goods_live_count: String,
    val live_goods_count: String,
    val buying_count: String,
    val goods_sales: String,
    val goods_sales_price: String,
    val timestamp: String
)
