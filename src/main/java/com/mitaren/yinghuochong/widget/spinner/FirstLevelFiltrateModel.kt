package com.mitaren.yinghuochong.widget.spinner

/**
 * 一层筛选表
 */
data class FirstLevelFiltrateModel(
    val content: String = "",
    val period: String = "",
    var isSelect: Boolean = false
)
