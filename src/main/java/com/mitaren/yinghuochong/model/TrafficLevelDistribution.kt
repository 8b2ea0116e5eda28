/*
 * Holds live-stream traffic figures for one level. Gson's @SerializedName maps each snake_case
 * JSON key to a camelCase property, while level keeps its own name.
 */
package com.mitaren.yinghuochong.model

import com.google.gson.annotations.SerializedName

/**
 * Each Int total comes paired with a Double percent. Nothing here ties them together or fixes the
 * percent's scale, so callers must take both from the data source.
 */
data class TrafficLevelDistribution(
    val level: Int,
    @SerializedName("live_count")
    val liveCount: Int,
    @SerializedName("live_level_one")
    val liveLevelOne: Int,
    @SerializedName("live_total_current_user")
    val liveTotalCurrentUser: Int,
    @SerializedName("live_total_current_user_percent")
    val liveTotalCurrentUserPercent: Double,
    @SerializedName("live_total_fan_ticket")
    val liveTotalFanTicket: Int,
    @SerializedName("live_total_fan_ticket_percent")
    val liveTotalFanTicketPercent: Double,
    @SerializedName("live_total_sales")
    val liveTotalSales: Int,
    @SerializedName("live_total_sales_percent")
    val liveTotalSalesPercent: Double,
    @SerializedName("live_total_user")
    val liveTotalUser: Int,
    @SerializedName("live_total_user_percent")
    val liveTotalUserPercent: Double
)
