/*
 * Describes one live-stream ranking record with its ad delivery data: the stream's identity, cover
 * and timing, audience and follower counts, sales counts and amounts, ad and influencer status
 * codes, an optional author summary and a nested ad data object.
 */
package com.mitaren.yinghuochong.model

/**
 * All properties are read-only vals. Only user_simple_dto may be null, so every other field,
 * including the nested ad data, must be supplied. Counts are Strings, so sorting or summing them
 * needs parsing, while money amounts are Doubles.
 */
data class LiveAdRankModel(
    val begin_follower_count: String, // 原始粉丝数
    val begin_platform_sales_count: String, // 期初销量
    val coupon_platform_after_sales_price: Double, // 当前售后后总优惠券销售金额
    val cover: String, // 直播封面
    val create_time: String,
    val current_user_count: String, // 当前直播热度
    val during_time: String, // 直播时长
    val enter_count: String, // 观看人次
    val finish_time: String, // 结束时间
    val follower_count: String,
    val follower_grow: String,
    val has_commerce_goods: Boolean, // 是否开橱窗
    val insert_time: String,
    val is_finish: Boolean,
    val last_sales_grow: String,
    val last_sales_price: Double,
    val last_update_time: String,
    val live_id: String, // 直播id
    val max_user_count: String, // 最高同时在线
    val platform_sales_count: String, // 平台总销量
    val platform_sales_grow: String,
    val platform_sales_price: Double, // 售后后gmv
    val title: String,
    val total_user: String, // 累计观看
    val user_id: String, // 用户id
    val user_simple_dto: UserSimpleData?, // 作者详情
    val user_tag: String,
    val live_ad_status: Int, // 广告状态
    val live_fd_status: Int, // 达人状态
    val fix_after_platform_sales_price: Double, // 平台销售总金额
    val like_count: Int, // 点赞数量
    val es_live_app_ad_data: EsLiveAppAdData, // 广告投放数据
)
