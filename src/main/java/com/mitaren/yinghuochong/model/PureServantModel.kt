/*
 * Holds one servant record parsed from raw fields, with two helpers that turn fields into display
 * text: a platform label and a validity label.
 */
package com.mitaren.yinghuochong.model

import com.ralvatec.recoups.common.util.DateUtil

data class PureServantModel(
    val avatar_larger: String,
    val commission_end: Int,
    val commission_start: Int,
    val ding: String,
    val end_time: String,
    val follower_count: String,
    val id: String,
    val name: String?,
    val platform: String,
    val platforms: List<String>,
    val qq: String,
    val sales: String,
    val servant_tag: String,
    val short_id: String,
    val tiktok_id: String,
    val unique_id: String,
    val user_id: String,
    val user_name: String,
    val user_phone: String,
    val user_tag: String,
    val wang: String,
    val wx_num: String
) {
    fun platformTest(): String {
        // Only the first entry is read, so ["KUAI", "DOU"] gives the KUAI label; an empty list or
        // unknown code gives an empty string.
        return if ( platforms.isNullOrEmpty()) "" else when(platforms[0]){
            "DOU" -> "抖音"
            "TAO" -> "淘宝"
            "KUAI" -> "快手"
            else -> ""
        }
    }

    fun validity(): String {
        // "1" means no expiry; any other value must parse as a Long, or toLong throws before
        // formatting.
        return if (end_time == "1") "长期" else DateUtil.format3(end_time.toLong())
    }
}
