/*
 * Holds a read-only summary of one live stream, with total_user kept as text.
 */
package com.mitaren.yinghuochong.model

data class LiveModel(
        val last_sales_price: Double,
        val is_sell_goods: Boolean,
        val nickname: String,
        val title: String,
        val live_id: String,
        val total_user: String,
        val cover: String
)
