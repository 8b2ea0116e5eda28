package com.mitaren.yinghuochong.model

/**
 * 抖音热销榜
 */
data class TikTokSalesRankingListModel(
    val big_title: String,
    val classification: String,
    val conversion_rate: Double,
    val cos_fee: String,
    val cos_fee_scale: Double,
    val coupon: Double?,
    val detail_url: String,
    val goods_id: String,
    val goods_source_type: Int,
    val image: String,
    val market_price: String,
    val price: String,
    val ranking: Int,
    val ranking_increment: Int,
    val sub_classification: String,
    val title: String,
    val today_conversion_rate: Double,
    val today_product_order_account: String,
    val today_promotion_user_account: String,
    val today_pv: String,
    val total_product_order_account: String,
    val total_promotion_user_account: String,
    val total_pv: String,
    val has_coupon: Boolean
)
