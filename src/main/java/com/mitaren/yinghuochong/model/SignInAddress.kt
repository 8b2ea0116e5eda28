/*
 * Holds four non-null mailing strings: name, phone, area and address.
 */
package com.mitaren.yinghuochong.model

data class SignInAddress(
    val mailing_address: String,
    val mailing_area: String,
    val mailing_name: String,
    val mailing_phone: String
)
