/*
 * Holds one row: a fixed level plus mutable, nullable fields that default to null.
 */
package com.mitaren.yinghuochong.model

data class RightsContrastModel(
        val level: Int,
        var title: String? = null,
        var icon: Int? = null,
        var key: String? = null,
        var value: Any? = null)
