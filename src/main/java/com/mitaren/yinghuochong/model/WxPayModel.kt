/*
 * Holds payment parameters as strings; only appid is nullable, and `package` needs backticks
 * because it is a Kotlin keyword.
 */
package com.mitaren.yinghuochong.model

data class WxPayModel(
    val appid: String?,
    val noncestr: String,
    val orderId: String,
    val `package`: String,
    val partnerid: String,
    val paySign: String,
    val prepayid: String,
    val timestamp: String
)
