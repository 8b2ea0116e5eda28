package com.mitaren.yinghuochong.model

/**
* 蓝V排行榜
*/
data class BlueVModel(
        val avatar_larger: String,
        val aweme_count: String,
        val aweme_growth: String,
        val comment_count: String,
        val comment_growth: String,
        val commerce_user_level: Int,
        val create_time: String,
        val dongtai_count: String,
        val dongtai_growth: String,
        val favoriting_count: String,
        val favoriting_growth: String,
        val follower_count: String,
        val follower_growth: String,
        val following_count: String,
        val following_growth: String,
        val forward_count: String,
        val forward_growth: String,
        val good_count: String,
        val good_growth: String,
        val hm_score: Double,
        val is_gov_media_vip: Int,
        val is_star: Int,
        val nickname: String,
        val ranking: Int,
        val share_count: String,
        val share_growth: String,
        val time: Int,
        val user_id: String,
        val user_score: Double,
        val user_tag: String,
        val with_fusion_shop_entry: Int,
        val has_live:Int
)
