/*
 * Immutable data class of five values: the Boolean is_reg plus four Strings.
 */
package com.mitaren.yinghuochong.model

data class UserLoginModel(
    val is_reg: Boolean,
    val rf_certificate: String,
    val short_token: String,
    val token: String,
    val user_id: String
)
