/*
 * Describes one coupon; every field has a default, so it can be built without arguments.
 */
package com.mitaren.yinghuochong.model

data class Coupon(
    val confirm: Boolean = false,
    val coupon_id: String = "",
    val coupon_type: Int = 0,
    val coupon_types: List<String>? = null,
    val created_at: String = "",
    val cycle: Int = 0,
    val cycles: List<String>? = null,
    val discount: Double = 0.0,
    val end_time: String = "",
    val get_method: String = "",
    val id: String = "",
    val low_money: Int = 0,
    val name: String = "",
    val pop_ups: Boolean = false,
    val start_time: String = "",
    val status: String = "",
    val updated_at: String = "",
    val user_id: String = "",
    var isSelect:Boolean=false
)
