package com.mitaren.yinghuochong.model

/**
 * Counts and IDs are held as strings; user_score is the only numeric field.
 */
data class UserSimple(
        val avatar_larger: String,// 头像大图
        val follower_count: String,// 粉丝数量
        val nickname: String,// 昵称
        val short_id: String,// 抖音唯一ID
        val unique_id: String,// 抖音唯一ID，但可修改唯一，未修改过值与short_id一样
        val user_id: String,// user id
        val user_score: Double,// 用户评分
        val user_tag: String // 用户签名
)
