/*
 * Immutable record of three required strings: created_at, phone and type.
 */
package com.mitaren.yinghuochong.model

data class ScrollPayInfoModel(
    val created_at: String,
    val phone: String,
    val type: String
)
