/*
 * Holds a required period and value list; type may be omitted, defaulting to null.
 */
package com.mitaren.yinghuochong.model

data class PostGoodsCheckModel(
    val period: String,
    val period_value: List<String>,
    val type: String?= null
)
