/*
 * Holds counts and last-update times for goods, music, topic, user and video, plus two lists of
 * live entries. HotLive and HotLiveBusines both reference the shared User type, and only HotLive
 * carries the detailed LiveData record. No logic runs here: every type is a data class, so its
 * equals, hashCode, toString and copy come from its constructor properties.
 */
package com.mitaren.yinghuochong.model

/**
 * Every property is a declared non-null val, so Kotlin callers must supply all twelve values.
 * Counts and times are kept as String rather than numbers, so any arithmetic on them needs parsing
 * first.
 */
data class HotLiveModel(
    val goods_count: String,
    val goods_last_update_time: String,
    val hot_live: List<HotLive>,
    val hot_live_business: List<HotLiveBusines>,
    val music_count: String,
    val music_last_update_time: String,
    val topic_count: String,
    val topic_last_update_time: String,
    val user_count: String,
    val user_last_update_time: String,
    val video_count: String,
    val video_last_update_time: String
) {
    /**
     * Has the same id, business_status and User as HotLive but no live_data. It is a nested class,
     * not an inner one, so it can be created without a HotLiveModel instance.
     */
    data class HotLiveBusines(
        val business_status: Boolean,
        val id: String,
        val user: User
    )

    /**
     * Two HotLive values are equal only when id, business_status, live_data and user all match,
     * because data-class equality compares every constructor property.
     */
    data class HotLive(
        val business_status: Boolean,
        val id: String,
        val live_data: LiveData,
        val user: User
    ) {
        /**
         * Field types are mixed. Most counts, growth figures and times are String, including
         * fix_after_platform_sales_price, while platform_sales_price, max_price and the
         * viewer_from_* values are Double, the levels are Int and the flags are Boolean. Parse the
         * String fields before comparing them, since string order differs from numeric order ("9"
         * sorts after "10").
         */
        data class LiveData(
            val begin_follower_count: String,
            val classifications: String,
            val coupon_platform_sales_price: Double,
            val cover: String,
            val create_time: String,
            val current_user_count: String,
            val during_time: String,
            val enter_count: String,
            val fan_ticket: String,
            val fans_club_active_fans_count: String,
            val fans_club_today_new_fans_count: String,
            val fans_club_total_fans_count: String,
            val finish_time: String,
            val fix_after_goods_count: String,
            val fix_after_platform_sales_grow: String,
            val fix_after_platform_sales_price: String,
            val follower_count: String,
            val follower_grow: String,
            val gift_uv_count: String,
            val goods_count: String,
            val insert_time: String,
            val is_finish: Boolean,
            val is_gov_media_vip: String,
            val is_sell_goods: Boolean,
            val last_sales_grow: String,
            val last_sales_price: Double,
            val last_update_time: String,
            val like_count: String,
            val live_id: String,
            val live_level_one: Int,
            val live_level_two: Int,
            val max_price: Double,
            val max_user_count: String,
            val nickname: String,
            val per_people_price: Double,
            val platform_sales_count: String,
            val platform_sales_grow: String,
            val platform_sales_price: Double,
            val sell_level: Int,
            val share_url: String,
            val short_id: String,
            val sub_classifications: String,
            val title: String,
            val total_user: String,
            val unique_id: String,
            val user_id: String,
            val user_pay_score: String,
            val user_tag: String,
            val user_ticket_count: String,
            val viewer_from_city: Double,
            val viewer_from_follower: Double,
            val viewer_from_other: Double,
            val viewer_from_video: Double,
            val with_linkmic: Boolean
        )
    }

    /**
     * Shared by HotLive and HotLiveBusines. user_score is a Double, while follower_count is a
     * String and needs parsing before numeric use.
     */
    data class User(
        val avatar_larger: String,
        val follower_count: String,
        val nickname: String,
        val short_id: String,
        val unique_id: String,
        val user_id: String,
        val user_score: Double,
        val user_tag: String
    )
}
