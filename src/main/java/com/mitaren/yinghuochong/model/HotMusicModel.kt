/*
 * Describes one music track: its metadata, play URL, source platform, user counts and their
 * increase kept as Strings, and a VideoTop3 list.
 */
package com.mitaren.yinghuochong.model

data class HotMusicModel(
    val album: String,
    val author: String,
    val cover_img: String,
    val duration: Int,
    val is_original: Boolean,
    val last_update_time: String,
    val music_id: String,
    val play_url: String,
    val source_platform: String,
    val title: String,
    val user_count: String,
    val user_count_increase: String,
    val user_id: String,
    val video_top3: List<VideoTop3>
)
