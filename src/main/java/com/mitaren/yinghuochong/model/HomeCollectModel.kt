/*
 * Holds a collection summary: a user count kept as a String, two Int monitor counts, and lists of
 * TalentModel and LiveModel entries.
 */
package com.mitaren.yinghuochong.model

data class HomeCollectModel(
    val collect_user_count: String,
    val monitor_live_count: Int,
    val monitor_user_count: Int,
    val user: ArrayList<TalentModel>,
    val live_vo_list: ArrayList<LiveModel>,
)
