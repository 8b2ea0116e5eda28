/*
 * Holds one user's profile together with aggregate video, live and goods statistics as a flat,
 * mutable record with no logic of its own; every field is a non-null constructor parameter without
 * a default, so all values must be supplied on construction.
 */
package com.mitaren.yinghuochong.model

/**
 * As a data class, equals, hashCode, toString, copy and componentN are generated over all fields
 * in declaration order; the count fields are typed String, so they must be parsed before comparing
 * or summing, and the is_ fields are Int while isIs_living is Boolean.
 */
data class UserSimpleDataBean(
    var user_id: String,
    var nickname: String,
    var avatar_larger: String,
    var user_score: Double,
    var follower_count: String,//粉丝数量
    var user_tag: String,
    var unique_id: String,//抖音id
    var short_id: String,
    var birthday: String,
    var aweme_count: String,
    var dongtai_count: String,
    var following_count: String,//关注数
    var favoriting_count: String,
    var total_favorited: String,
    var country: String,
    var province: String,
    var city: String,
    var district: String,
    var location: String,
    var constellation: Int,
    var custom_verify: String,
    var is_verified: Int,
    var signature: String,//抖音简介
    var share_url: String,
    var gender: Int,
    var enterprise_verify_reason: String,
    var is_gov_media_vip: Int,
    var is_star: Int,
    var commerce_user_level: Int,
    var last_update_time: String,
    var with_fusion_shop_entry: Int,
    var self_video_count: String,
    var is_reset_user: Int,
    var mcn_id: String,
    var video_comment_total_count: String,
    var video_forward_total_count: String,
    var video_share_total_count: String,
    var video_good_total_count: String,
    var video_download_total_count: String,
    var goods_count: String,
    var live_count: String,
    var isIs_living: Boolean,
    var goods_live_count: String,
    var avg_live_goods_count: String,
    var avg_live_goods_price: Double,
    var avg_live_sales_price: Double,
    var avg_live_total_user: String,
    var avg_live_user_price: Double,
    var live_classifications: String,
    var live_price_stage: Int
)
