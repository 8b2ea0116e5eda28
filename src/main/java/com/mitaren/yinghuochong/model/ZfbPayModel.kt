/*
 * Holds an optional order id together with a required pay info string.
 */
package com.mitaren.yinghuochong.model

data class ZfbPayModel(
    val orderId: String?,
    val payInfo: String
)
