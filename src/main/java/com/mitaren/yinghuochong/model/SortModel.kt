/*
 * Option record whose isSelect is the only mutable field, defaulting to false.
 */
package com.mitaren.yinghuochong.model

data class SortModel(
    val key: String,
    val value:String,
    val text: String,
    var isSelect: Boolean=false
)
