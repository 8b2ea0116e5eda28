/*
 * Aggregate live totals for viewers, likes, fan tickets, goods and sales, all kept as strings, so
 * arithmetic needs parsing first.
 */
package com.mitaren.yinghuochong.model

data class LiveTotalCountModel(
    val goods_live_count: String,
    val live_goods_sales: String,
    val live_goods_sales_price: String,
    val total_current_count: String,
    val total_fans_ticket: String,
    val total_goods_count: String,
    val total_like_count: String,
    val total_user_count: String
)
