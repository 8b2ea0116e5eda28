/*
 * Pairs a bind flag and open id with a nested user login record.
 */
package com.mitaren.yinghuochong.model

data class WxLoginModel(
    val need_bind: Boolean,
    val open_id: String,
    val user_info: UserLoginModel
)
