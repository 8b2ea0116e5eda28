/*
 * Holds four required, non-null values; unlike PostGoodsCheckModel, type has no default.
 */
package com.mitaren.yinghuochong.model

data class PostUserCheckModel (
    val period: String,
    val period_value : List<String>,
    val list_type: String,
    val type: String
)
