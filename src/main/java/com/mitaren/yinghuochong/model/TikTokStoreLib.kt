/*
 * Holds one immutable record of shop, company, category, rating and goods fields, all set through
 * the constructor with no defaults, nullability or checks.
 */
package com.mitaren.yinghuochong.model

/**
 * Only the dsr fields are Double; counts, prices, sales, ids and times stay String, so callers
 * must parse them before comparing or summing. As a data class, equals, hashCode and copy use
 * every property.
 */
data class TikTokStoreLib(
    val business_num: String,
    val company_name: String,
    val dsr_info_gap_logistics: Double,
    val dsr_info_gap_product: Double,
    val dsr_info_gap_shop: Double,
    val dsr_info_logistics: Double,
    val dsr_info_public_praise: Double,
    val dsr_info_service: Double,
    val dsr_score: Double,
    val first_cid: String,
    val first_name: String,
    val follow_count: String,
    val goods_count: String,
    val goods_id: String,
    val goods_name: String,
    val goods_source_type: String,
    val image: String,
    val insert_time: String,
    val partition_time: String,
    val sales: String,
    val sales_price: String,
    val second_cid: String,
    val second_name: String,
    val shop_id: String,
    val shop_id_str: String,
    val shop_license_imgs: String,
    val shop_logo: String,
    val shop_name: String,
    val third_cid: String,
    val third_name: String,
    val user_count: String
)
