/*
 * Holds one live-stream record for a single streamer as a value object, carrying viewer counts,
 * audience-source shares, sales figures and ability scores as constructor properties. Most counts
 * and times are typed as String, so arithmetic or numeric sorting on them needs parsing first.
 * Money-like values are spread across Long, Double and BigDecimal. The one mutable property,
 * is_show_detail, is also the only one with a default, so callers can build a record without it
 * and flip it later.
 */
package com.mitaren.yinghuochong.model

import java.math.BigDecimal

/**
 * As a data class, equals, hashCode, copy and toString cover every constructor property, including
 * is_show_detail. Toggling that flag therefore makes a record unequal to an otherwise identical
 * one and changes its hash, which matters while it sits in a HashSet or serves as a HashMap key.
 * Equality on last_sales_price follows BigDecimal.equals, which compares scale, so 1.0 and 1.00
 * differ. Because is_show_detail is the second parameter and has a default, positional calls must
 * still pass it; named arguments avoid that.
 */
data class AnchorLiveModel(
    val live_id: String,
    var is_show_detail: Boolean = false,
    val cover: String,
    val title: String,
    /** 在线人数 */
    val current_user_count: String,
    /** 在线峰值 */
    val max_user_count: String,
    /** 是否有橱窗商品 */
    val is_sell_goods: Boolean,
    /** 直播累计观看人数 */
    val total_user: String,
    /** 直播累计观看人次 */
    val total_user2: String,
    /** 累计进入直播间次数 */
    val enter_count: String,
    /** 累计支付金额 */
    val user_pay_score: String,
    /** 累计下单用户数 */
    val user_ticket_count: String,
    /** 抖音用户ID */
    val user_id: String,
    val nickname: String,
    /** 抖音号 */
    val user_tag: String,
    /** 分享链接 */
    val share_url: String,
    val fan_ticket: String,
    /** 累计点赞数 */
    val like_count: String,
    /** 累计送礼用户数 */
    val gift_uv_count: String,
    /** 同城观众 */
    val viewer_from_city: Double,
    /** 关注观众 */
    val viewer_from_follower: Double,
    /** 视频观众 */
    val viewer_from_video: Double,
    /** 其他 */
    val viewer_from_other: Double,
    val begin_follower_count: String,
    /** 累计关注 */
    val follower_count: String,
    /** 直播间关注数增量 */
    val follower_grow: String,
    /** 直播间自然商品渠道成交件数 */
    val platform_sales_count: String,
    /** 直播间自然商品渠道增量 */
    val platform_sales_grow: String,
    /** 是否直播结束 */
    val is_finish: Boolean,
    /** 直播结束时自然商品渠道成交金额 */
    val platform_sales_price: Long,
    /** 直播结束时优惠券渠道成交金额 */
    val coupon_platform_sales_price: Long,
    /**当前橱窗商品数 */
    val goods_count: String,
    /** 直播时长 */
    val during_time: String,
    val short_id: String,
    val unique_id: String,
    /** 带货产品所属类目 */
    val classifications: String,
    val sub_classifications: String,
    /** 最近更新时间 */
    val last_update_time: String,
    /** 最近自然商品渠道成交金额 */
    val last_sales_price: BigDecimal,
    /** 最近自然商品渠道增量 */
    val last_sales_grow: String,
    /** 最高单价 */
    val max_price: Long,
    /** 是否有连麦 */
    val with_linkmic: Boolean,
    /** 单人成交金额 */
    val per_people_price: Double,
    /** 平均在线人数 */
    val avg_current_user: String,
    /** 平均停留时长 */
    val avg_current_user_time: String,
    /** 是否是政务号 (机构号认证） */
    val is_gov_media_vip: String,
    val live_level_one: Int,
    val live_level_two: Int,
    /** 互动分 */
    val keep_score: Double,
    /** 互动等级 */
    val keep_level: Int,
    /** 互动类目 */
    val keep_type: Int,
    /** 卖货等级 */
    val sell_level: Int,
    /** 离开直播间用户百分比 */
    val leave_user_count_percent: Double,
    val live_fd_status: String,
    val live_fd_count: String,
    val live_ad_status: String,
    /** 坑位费 */
    val pit_earnings: Double,
    /** 成交转化率 */
    val buy_conversion: Double,
    /** 送礼转化率 */
    val gift_conversion: Double,
    /** 卖货能力：视频完播率 */
    val ability_video_retention: Int,
    /** 卖货能力：销售额 */
    val ability_gmv: Int,
    /** 卖货能力：互动率 */
    val ability_interaction: Int,
    /** 卖货能力：流量承接 */
    val ability_flow_traffic: Int,
    val create_time: String,
    val finish_time: String,
    /** 卖货能力：观看人数 */
    val ability_uv: Int,
)
