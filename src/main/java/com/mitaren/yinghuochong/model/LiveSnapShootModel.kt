/*
 * Live count snapshot held as strings, plus isSelect, the only field changeable after creation.
 */
package com.mitaren.yinghuochong.model

data class LiveSnapShootModel(
    val down_count: String,
    val key: String,
    val new_count: String,
    val old_count: String,
    val timestamp: String,
    val up_count: String,
    var isSelect:Boolean
)
