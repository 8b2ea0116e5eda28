/*
 * Holds one immutable ranked-goods record, with ranking, sales, price and audience fields and
 * generated equality, copy and destructuring over every property.
 */
package com.mitaren.yinghuochong.model

/**
 * Only big_title and coupon_price are nullable; the other properties need a value. Prices, sales
 * and counts are Strings, so they must be parsed before arithmetic.
 */
data class TikTokGoodsRankModel(
    val age_flag: Int,
    val big_title: String?,
    val brand: String,
    val city_flag: String,
    val classification: String,
    val constellation_flag: String,
    val cos_fee_scale: Double,
    val coupon_price: Double?,
    val create_time: String,
    val detail_url: String,
    val goods_id: String,
    val goods_source_type: Int,
    val image: String,
    val live_count: Int,
    val market_price: String,
    val price: String,
    val province_flag: String,
    val rank_count: String,
    val ranking: Int,
    val ranking_increment: Int,
    val sales: String,
    val sales_grow: String,
    val sex_flag: Int,
    val title: String,
    val user_count: String,
    val video_count: String,
    val has_coupon: Boolean,

    )
