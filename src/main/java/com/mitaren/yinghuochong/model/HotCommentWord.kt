/*
 * Pairs a name with its count, which is kept as a String.
 */
package com.mitaren.yinghuochong.model

data class HotCommentWord(
    val count: String,
    val name: String,
)
