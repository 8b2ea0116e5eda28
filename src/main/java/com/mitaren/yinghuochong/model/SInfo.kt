/*
 * Immutable data class holding an info string, an integer index and a time string.
 */
package com.mitaren.yinghuochong.model

data class SInfo(val info: String, val now_index: Int, val time: String)
