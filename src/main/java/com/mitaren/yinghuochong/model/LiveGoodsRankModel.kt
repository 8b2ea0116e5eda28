/*
 * Holds one live-session record as an immutable value with no logic of its own: counts, times and
 * identifiers are kept as strings, prices and sales totals as doubles, and the two status fields
 * as integers.
 */
package com.mitaren.yinghuochong.model

/**
 * Every property is a required constructor parameter with no default, so each must be supplied;
 * only user_simple_data may be null, and the generated equals, hashCode and copy cover all of
 * them.
 */
data class LiveGoodsRankModel(
    val begin_follower_count: String,
    val begin_platform_sales_count: String,
    val coupon_platform_after_sales_price: Double,
    val coupon_platform_sales_price: Double,
    val cover: String,
    val create_time: String,
    val current_user_count: String,
    val during_time: String,
    val enter_count: String,
    val finish_time: String,
    val follower_count: String,
    val follower_grow: String,
    val has_commerce_goods: Boolean,
    val insert_time: String,
    val is_finish: Boolean,
    val last_sales_grow: String,
    val fix_after_platform_sales_grow: String,
    val business_sales: String,
    val last_sales_price: Double,
    val total_fix_after_platform_sales_price: Double,
    val total_business_sales_price: Double,
    val total_coupon_after_sales_price: Double,
    val total_platform_sales_price: Double,
    val last_update_time: String,
    val live_id: String,
    val max_user_count: String,
    val platform_sales_count: String,
    val platform_sales_grow: String,
    val platform_sales_price: Double,
    val title: String,
    val total_user: String,
    val user_id: String,
    val user_simple_data: UserSimpleData?,
    val user_tag: String,
    val live_ad_status : Int,
    val live_fd_status : Int,
    val fix_after_platform_sales_price: Double,
    val business_sales_price: Double,
)
