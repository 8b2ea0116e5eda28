/*
 * Holds one entry of a hot-goods ranking as read-only values; live, sales and user counts are kept
 * as strings, while prices and scales are doubles.
 */
package com.mitaren.yinghuochong.model

/**
 * Only title may be null, and equality compares all eighteen fields.
 */
data class LiveHotGoodsRankModel(
        val classification: String,
        val cos_fee_scale: Double,
        val detail_url: String,
        val goods_id: String,
        val goods_source_type: Int,
        val image: String,
        val last_update_time: String,
        val live_count: String,
        val max_cos_fee_scale: Double,
        val max_price: Double,
        val min_cos_fee_scale: Double,
        val min_price: Double,
        val partition_time: String,
        val sales_count: String,
        val sales_price: Double,
        val title: String?,
        val update_time: String,
        val user_count: String
)
