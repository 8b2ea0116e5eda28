/*
 * Holds a set of optional filter and sorting values; every one is nullable and defaults to null,
 * so a caller passes named arguments for only the values it has and leaves the rest unset.
 */
package com.mitaren.yinghuochong.model

/**
 * As a data class it gets value-based equals and copy, so copy(sort = ...) changes one value and
 * keeps the others. Ranges such as price are strings, while the Boolean flags are nullable, so
 * null stays distinct from false.
 */
data class ParamsData(

    val age: String? = null,
    val city: String? = null,
    val keyword: String? = null,
    val sex: String? = null,

    val category: String? = null,

    val period: String? = null,
    val period_value: String? = null,

    val cycle: String? = null,
    val digg_cycle: String? = null,

    val duration: String? = null,

    val with_goods: Boolean? = null,
    val creative_video: Boolean? = null,
    val ad_fake: Boolean? = null,
    val digg_count: String? = null,

    val classification: String? = null,
    val cos_fee_scale: String? = null,
    val has_coupon: String? = null,
    val price: String? = null,
    val sub_classification: String? = null,

    val label_name: String? = null,
    val label_kind: String? = null,
    val follower_count: String? = null,
    val avg_sales: String? = null,
    val end_time: String? = null,
    val servant_tag: String? = null,
    val sort_type: String? = null,
    val sort: String? = null,
    val user_tag: String? = null,
    val source_type: String? = null,
    val sub_category: String? = null,
    val video_type: Boolean? = null,
    val not_gov_media_vip: Boolean? = null,
    val date_type: String? = null,
    val date_info: String? = null,
    val douyin_id: String? = null,
    val shop_name: String? = null,
    val rank_type: String? = null,
    val live_type: String? = null,
    val hot_kind: String? = null


    )
