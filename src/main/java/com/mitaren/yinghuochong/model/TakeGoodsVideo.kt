/*
 * Holds one immutable record that ties a video to the goods it promotes, its ranking and growth
 * figures, and the user who posted it, with goods and user details nested as separate types.
 */
package com.mitaren.yinghuochong.model

/**
 * Counts such as sales_count and good_count are Strings, while ranking fields are Int, so
 * arithmetic on counts needs parsing first.
 */
data class TakeGoodsVideo(
    val base_goods_data: BaseGoodsData,
    val brand: String,
    val classification: String,
    val create_time: String,
    val good_count: String,
    val goods_id: String,
    val goods_sales_grow_count: String,
    val goods_source_type: Int,
    val goods_title: String,
    val ranking: Int,
    val ranking_increment: Int,
    val sales_count: String,
    val share_url: String,
    val user_data: UserData,
    val user_id: String,
    val user_nick_name: String,
    val video_dynamic_image: String,
    val video_good_grow_count: String,
    val video_id: String,
    val video_image: String,
    val video_title: String,
    val video_type: Int
)
