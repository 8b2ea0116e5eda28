/*
 * Pairs a live ID and finished flag with its nested Live record.
 */
package com.mitaren.yinghuochong.model

data class NewLive(
    val is_finish: Boolean,
    val live_id: String,
    val live: Live
)
