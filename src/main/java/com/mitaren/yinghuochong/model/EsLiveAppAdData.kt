package com.mitaren.yinghuochong.model

/**
 * PackageName:com.mitaren.yinghuochong.model
 * description: app广告model
 */
data class EsLiveAppAdData(
        val card_id: String,
        val card_style: Int,
        val card_type: Int,
        val card_url: String,
        val download_url: String,
        val event_tag: String,
        val insert_time: Long,
        val live_id: String,
        val name: String,
        val pkg_name: String,
        val show_duration: Long,
        val show_seconds: Long,
        val source: String,
        val title: String,
        val user_id: String,
        val version_name: String,
        val web_title: String,
        val web_url: String
)
