/*
 * Holds one ranked user entry as a data class, with counts and growth figures stored as strings
 * and ranking, flags and scores stored as numbers; equals, hashCode, toString and copy cover every
 * property.
 */
package com.mitaren.yinghuochong.model

/**
 * No property is nullable or has a default, so every value must be passed when constructing.
 * Counts must be parsed before doing arithmetic on them.
 */
data class PersonRankModel(
    val avatar_larger: String,//头像
    val aweme_count: String,//创作
    val aweme_growth: String,
    val comment_count: String,//评论
    val comment_growth: String,
    val commerce_user_level: Int,
    val create_time: String,
    val dongtai_count: String,//动态
    val dongtai_growth: String,
    val favoriting_count: String,//喜欢
    val favoriting_growth: String,
    val follower_count: String,//粉丝
    val follower_growth: String,
    val following_count: String,//关注
    val following_growth: String,
    val forward_count: String,//转发
    val forward_growth: String,
    val good_count: String,//赞同
    val good_growth: String,
    val hm_score: Double,//热卖指数
    val is_gov_media_vip: Int,
    val is_star: Int,
    val nickname: String, //昵称
    val ranking: Int,//排名
    val ranking_increment: Int,
    val share_count: String,//分享
    val share_growth: String,
    val time: Int,
    val user_id: String, //抖音id
    val user_score: Double,
    val user_tag: String,
    val with_fusion_shop_entry: Int,
    val has_live: Int,
)
