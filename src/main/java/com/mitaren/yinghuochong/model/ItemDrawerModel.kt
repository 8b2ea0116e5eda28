/*
 * Holds one selectable entry; content, value and isSelect can change, but key cannot.
 */
package com.mitaren.yinghuochong.model

data class ItemDrawerModel(
    var content: String,
    val key: String,
    var value: String,
    var isSelect: Boolean = false
)
