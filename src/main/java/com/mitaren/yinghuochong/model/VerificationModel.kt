/*
 * Plain data holder for a verification result's appid, randstr, ret and ticket values.
 */
package com.mitaren.yinghuochong.model

data class VerificationModel(
        val appid: String,
        val randstr: String,
        val ret: Int,
        val ticket: String
)
