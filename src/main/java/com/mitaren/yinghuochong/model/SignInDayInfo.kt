/*
 * Pairs a day number with a grade, both plain integers.
 */
package com.mitaren.yinghuochong.model

data class SignInDayInfo(
    val day: Int,
    val grade: Int
)
