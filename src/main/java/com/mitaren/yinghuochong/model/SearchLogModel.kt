/*
 * Pairs a list of log strings with one type string.
 */
package com.mitaren.yinghuochong.model

data class SearchLogModel(
    val logs: List<String>,
    val type: String
)
