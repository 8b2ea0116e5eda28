/*
 * Describes one ranked music entry; unlike HotMusicModel, numeric fields such as rank, heat,
 * duration and user_count are Long, alongside a VideoTop3 list.
 */
package com.mitaren.yinghuochong.model

data class HotMusicRankModel(
    val author: String,
    val avatar_large: String,
    val duration: Long,
    val heat: Long,
    val message_time: Long,
    val music_id: String,
    val partition_time: String,
    val play_url: String,
    val rank: Long,
    val title: String,
    val user_count: Long,
    val user_id: String,
    val video_top3: List<VideoTop3>
)
