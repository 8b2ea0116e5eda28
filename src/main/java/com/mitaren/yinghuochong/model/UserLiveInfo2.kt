/*
 * Immutable data class holding thirteen values, all Strings except last_sales_price, which is a
 * BigDecimal.
 */
package com.mitaren.yinghuochong.model

import java.math.BigDecimal

/**
 * The generated equals compares last_sales_price with BigDecimal.equals, which also checks scale,
 * so 1.0 and 1.00 differ.
 */
data class UserLiveInfo2(
    val live_count: String,
    val live_goods_count: String,
    val fan_ticket: String,
    val user_pay_score: String,
    val last_sales_price: BigDecimal,
    val last_sales_grow: String,
    val goods_count: String,
    val avg_current_user: String,
    val total_user: String,
    val goods_total_user: String,
    val fans_club_today_new_fans_count: String,
    val fans_club_inc: String,
    val give_ticket: String
)
