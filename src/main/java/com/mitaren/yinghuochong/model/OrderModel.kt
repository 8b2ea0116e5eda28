/*
 * Holds one order's fields; as a data class, it gets equality, hashing, copy and toString from
 * these constructor properties.
 */
package com.mitaren.yinghuochong.model

/**
 * Every property is a read-only val, so a changed value needs copy() rather than assignment.
 */
data class OrderModel(
    val channel_tag: String,
    val coupon_discount_money: Int,
    val created_at: String,
    val discount_money: Int,
    val id: String,
    val invoice_status: String,
    val order_id: String,
    val order_pay_type: String,
    val pay_method: Int,
    val pay_money: Int,
    val pay_money_str: String,
    val payment_origin: String,
    val share_code: String,
    val status: Int,
    val time_out: String,
    val title: String,
    val user_id: String,
    val web_type: String
)
