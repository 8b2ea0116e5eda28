/*
 * Holds one immutable record of eighteen text fields; as a data class it gets value equality,
 * hashing, copy and componentN functions from its constructor properties.
 */
package com.mitaren.yinghuochong.model

/**
 * Every property is a non-null String, so the count, latitude, longitude and time fields stay text
 * and must be parsed before any arithmetic or ordering.
 */
data class PunchSiteModel(
    val last_update_time: String,
    val poi_address_info_address: String,
    val poi_address_info_city: String,
    val poi_address_info_city_code: String,
    val poi_address_info_country: String,
    val poi_address_info_country_code: String,
    val poi_address_info_district: String,
    val poi_address_info_province: String,
    val poi_address_info_simple_addr: String,
    val poi_cover_url: String,
    val poi_id: String,
    val poi_item_count: String,
    val poi_latitude: String,
    val poi_longitude: String,
    val poi_name: String,
    val poi_type_code: String,
    val poi_user_count: String,
    val poi_view_count: String
)
