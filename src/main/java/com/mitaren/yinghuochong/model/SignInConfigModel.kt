/*
 * Groups configuration values: two strings, SignInDayInfo entries, a list of point integers and
 * SignInTaskInfo items.
 */
package com.mitaren.yinghuochong.model

data class SignInConfigModel(
    val clear_points_time: String,
    val description: String,
    val day_give_grade_config: List<SignInDayInfo>,
    val day_points_config: List<Int>,
    val type_vo: List<SignInTaskInfo>
)
