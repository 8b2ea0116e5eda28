/*
 * Immutable pairing of a current and a paused grade, each with a day count and an expiry string.
 */
package com.mitaren.yinghuochong.model

data class GradeInfo(
    val current_day: Int,
    val current_grade: String,
    val current_grade_expire_time: String,
    val paused_day: Int,
    val paused_grade: String,
    val paused_grade_expire_time: String,
    val service_time: String
)
