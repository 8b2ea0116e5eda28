/*
 * Holds one ranked store record: shop identity, counts and sales totals kept as strings, and
 * rating scores with their gaps as doubles, compared by value as a data class.
 */
package com.mitaren.yinghuochong.model

/**
 * Only cnames may be null; sell_price is a Double while all_sell_price is a String.
 */
data class TikTokStoreRankModel(
    val all_goods_count: String,
    val all_sell_num: String,
    val all_sell_price: String,
    val cnames: String?,
    val dsr_info_gap_logistics: Double,
    val dsr_info_gap_product: Double,
    val dsr_info_gap_shop: Double,
    val dsr_info_logistics: Double,
    val dsr_info_public_praise: Double,
    val dsr_info_service: Double,
    val dsr_score: Double,
    val goods_count: String,
    val insert_time: String,
    val live_count: String,
    val partition_time: String,
    val sell_num: String,
    val sell_price: Double,
    val shop_id: String,
    val shop_logo: String,
    val shop_name: String,
    val user_count: String,
    val video_count: String
)
