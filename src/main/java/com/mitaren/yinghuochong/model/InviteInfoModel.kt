/*
 * Pairs a grade with a phone number, both kept as plain strings.
 */
package com.mitaren.yinghuochong.model

data class InviteInfoModel(
    val grade: String,
    val phone: String
)
