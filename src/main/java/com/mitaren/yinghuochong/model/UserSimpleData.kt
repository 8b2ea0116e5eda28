/*
 * Holds one user's profile and statistics as a single immutable record, with counts, averages,
 * flags and location text side by side, and no behaviour beyond what a Kotlin data class
 * generates.
 */
package com.mitaren.yinghuochong.model

/**
 * Every property is non-nullable and has no default, so each one must be given when the object is
 * built. Most counts are String and must be parsed before any arithmetic, while the averages and
 * user_score are Double. The is_ flags are Int, except is_living, which is Boolean. The generated
 * equals, hashCode and copy use all of the fields.
 */
data class UserSimpleData(
    val age_flag: Int,
    val avatar_larger: String,
    val avg_live_goods_count: String,//直播平均商品数量
    val avg_live_goods_price: Double,
    val avg_live_sales_price: Double,
    val avg_live_total_user: String,
    val avg_live_user_price: Double,
    val aweme_count: String,//视频
    val birthday: String,
    val city: String,
    val commerce_user_level: Int,
    val constellation: Int,
    val country: String,
    val custom_verify: String,
    val district: String,
    val dongtai_count: String,
    val enterprise_verify_reason: String,
    val favoriting_count: String,
    val follower_count: String,//粉丝
    val following_count: String,//关注
    val gender: Int,
    val goods_count: String,
    val goods_live_count: String,
    val is_gov_media_vip: Int,
    val is_living: Boolean,
    val is_reset_user: Int,
    val is_star: Int,
    val is_verified: Int,
    val last_update_time: String,//最后更新时间戳
    val live_classifications: String,
    val live_count: String,
    val live_price_stage: Int,
    val location: String,
    val mcn_id: String,
    val nickname: String,
    val province: String,//省份
    val self_video_count: String,
    val share_url: String,
    val short_id: String,//抖音号
    val signature: String,//简介
    val total_favorited: String,//总喜欢
    val total_follower_count: String,
    val unique_id: String,//唯一标识
    val user_id: String,
    val user_score: Double,
    val user_tag: String,
    val video_comment_total_count: String,
    val video_download_total_count: String,
    val video_forward_total_count: String,
    val video_good_total_count: String,
    val video_share_total_count: String,
    val with_fusion_shop_entry: Int
)
