/*
 * Carries eight optional values; each defaults to null, so a caller names only the fields it sets.
 */
package com.mitaren.yinghuochong.model

data class PostBodyModel(
    val orders: ArrayList<Order>? = null,
    val page_no: Int? = null,
    val page_size: Int? = null,
    val params_data: ParamsData? = null,
    val type: String? = null,
    val period: String?=null,
    val period_value: String?=null,
    val param_type: String? = null,
)
