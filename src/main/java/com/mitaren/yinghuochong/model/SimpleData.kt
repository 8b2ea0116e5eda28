/*
 * Plain class rather than a data class, so equals compares references, not field values.
 */
package com.mitaren.yinghuochong.model

class SimpleData(
    val avatar_larger: String,
    val nickname: String,
    val short_id: String,
    val unique_id: String,
    val user_id: String,
    val user_tag: String,
    val follower_count:Int,
    val  user_score: Double
)
