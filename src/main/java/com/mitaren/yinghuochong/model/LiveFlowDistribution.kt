/*
 * Holds live user totals, averages, a leave percentage and timestamps; every field has a default,
 * so it can be built with no arguments.
 */
package com.mitaren.yinghuochong.model

/**
 * Only name is a var, so it can be reassigned after construction; the other fields stay fixed and
 * default to empty strings, 0 or 0.0.
 */
data class LiveFlowDistribution(
    val namePosition: String = "",
    var name: String= "",
    val liveUserCount: Int= 0,
    val liveTotalUser: Int= 0,
    val liveEnterUser: Int= 0,
    val liveCount: Int= 0,
    val avgEnterUser: Int= 0,
    val createTime: String= "",
    val liveLeaveUser: Int= 0,
    val avgCurrentUser: Int= 0,
    val updateTime: String= "",
    val userLeavePercent: Double= 0.0,
    val avgTotalUser: Int= 0,
    val liveTotalCurrentUser: Int= 0
)
