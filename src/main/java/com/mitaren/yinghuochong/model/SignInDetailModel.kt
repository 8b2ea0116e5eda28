/*
 * Holds one change record: date string, two point integers, two type strings.
 */
package com.mitaren.yinghuochong.model

data class SignInDetailModel(
    val change_date: String,
    val change_points: Int,
    val now_points: Int,
    val type: String,
    val type_details: String
)
