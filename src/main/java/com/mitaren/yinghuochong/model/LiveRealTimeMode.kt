/*
 * Groups five real-time live statistics, each a RealTimeBean, read by Gson from the snake_case
 * JSON keys named in SerializedName.
 */
package com.mitaren.yinghuochong.model

import com.google.gson.annotations.SerializedName

/**
 * Fields are non-null types, but Gson can leave them null when a key is missing.
 */
data class LiveRealTimeMode(
    @SerializedName("current_user_count")
    val currentUserCount: RealTimeBean,
    @SerializedName("fan_ticket_count")
    val fanTicketCount: RealTimeBean,
    @SerializedName("like_count")
    val likeCount: RealTimeBean,
    @SerializedName("live_count")
    val liveCount: RealTimeBean,
    @SerializedName("total_user_count")
    val totalUserCount: RealTimeBean
)
