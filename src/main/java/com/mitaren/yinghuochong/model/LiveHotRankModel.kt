/*
 * Holds one entry of a live-stream ranking as read-only values, with times as Long and counts and
 * scores as Int.
 */
package com.mitaren.yinghuochong.model

/**
 * A plain class rather than a data class, so instances with equal fields still compare unequal.
 */
class LiveHotRankModel(
        val avatar: String,
        val city: String,
        val label: String,
        val live_id: String,
        val live_type_url: String,
        val nickname: String,
        val pic_url: String,
        val title: String,
        val topic: String,
        val user_id: String,
        val is_finish: Boolean,
        val during_time: Long,
        val live_begin_time: Long,
        val on_rank_time: Long,
        val rank_time: Long,
        val spider_time: Long,
        val follower_count: Int,
        val gender: Int,
        val pay_score: Int,
        val rank: Int,
        val score: Int,
        val ticket_count: Int,
        val user_count: Int
)
