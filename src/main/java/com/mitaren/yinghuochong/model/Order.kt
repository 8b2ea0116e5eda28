/*
 * Holds an optional sort column and asc flag, both defaulting to null.
 */
package com.mitaren.yinghuochong.model

data class Order(
    val asc: Boolean? = null,
    val column: String? = null
)
