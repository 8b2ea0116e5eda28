/*
 * Holds a success flag, reason, day count, points string and one SignInDayInfo.
 */
package com.mitaren.yinghuochong.model

data class SignInModel(
    val continuous_days: Int,
    val points: String,
    val reason: String,
    val success: Boolean,
    val give_grade_config: SignInDayInfo
)
