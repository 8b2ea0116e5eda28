/*
 * Immutable data class for one goods search result. Every field is a required constructor
 * parameter, and only coupon_price may be null.
 */
package com.mitaren.yinghuochong.model

/**
 * The fields mix types: sales, live_count, user_count and video_count are Strings, while the
 * business_total values are Doubles, so the String counts need parsing before any arithmetic.
 */
data class SearchGoodsModel(
        val age_flag: Int,
        val big_title: String,
        val brand: String,
        val business_total_pv: Double,
        val business_total_sales: Double,
        val business_total_user: Double,
        val city_flag: String,
        val classification: String,
        val constellation_flag: Int,
        val cos_fee: Double,
        val cos_fee_scale: Double,
        val coupon_price: Double?,
        val detail_url: String,
        val goods_id: String,
        val goods_source_type: Int,
        val image: String,
        val last_update_time: String,
        val live_count: String,
        val market_price: Double,
        val price: Double,
        val province_flag: String,
        val sales: String,
        val sex_flag: Int,
        val sub_classification: String,
        val title: String,
        val user_count: String,
        val video_count: String
)
