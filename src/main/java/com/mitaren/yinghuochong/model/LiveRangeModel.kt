/*
 * Holds one dated sample of live and user counts, both stored as strings.
 */
package com.mitaren.yinghuochong.model

data class LiveRangeModel(
        val create_time: String,
        val live_count: String,
        val user_count: String
)
