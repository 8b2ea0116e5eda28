/*
 * Pairs a numeric value with an integer level, compared by value.
 */
package com.mitaren.yinghuochong.model

data class ColumnarTableBean(
    val number: Double,
    val level: Int
)
