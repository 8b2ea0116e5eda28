/*
 * Immutable ranking record for one user: counts, growth figures and ids stay strings, while sales
 * amounts are Doubles.
 */
package com.mitaren.yinghuochong.model

/**
 * No property is nullable or defaulted, so every value must be given at construction; equals and
 * copy cover them all.
 */
data class GoodsUserRankModel(
    val create_time: String,
    val follower_count: String,
    val follower_grow: String,
    val last_sales_grow: String,
    val last_sales_price: Double,
    val total_fix_after_platform_sales_price: Double,
    val total_business_sales_price: Double,
    val live_count_now: String,
    val is_oneself_live: Boolean,
    val max_total_user: String,
    val max_user_count: String,
    val hot_cids: List<String>,
    val simple_dto: SimpleDto,
    val total_coupon_after_sales_price: Double,
    val total_coupon_platform_after_sales_price: Double,
    val total_goods_count: String,
    val total_platform_sales_count: String,
    val total_platform_sales_grow: String,
    val total_platform_sales_price: Double,
    val user_id: String,
    val user_tag: String
)
