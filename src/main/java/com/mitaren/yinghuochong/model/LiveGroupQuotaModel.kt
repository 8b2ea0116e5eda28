/*
 * Immutable quota figures: six integer counters plus an ok flag.
 */
package com.mitaren.yinghuochong.model

data class LiveGroupQuotaModel(
    val data_max: Int,
    val pay_count: Int,
    val surplus_count: Int,
    val now: Int,
    val data_now: Int,
    val pay_now: Int,
    val ok: Boolean
)
