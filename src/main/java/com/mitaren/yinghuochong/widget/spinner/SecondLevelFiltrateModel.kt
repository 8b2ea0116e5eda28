/*
 * Describes one second-level filter entry whose period code (DAY, HOUR, WEEK or MONTH) decides how
 * its dates become a compact key and a display label, and any other code gives empty strings for
 * both.
 */
package com.mitaren.yinghuochong.widget.spinner

import com.ralvatec.recoups.common.util.format

import java.util.Date

/**
 * 二层筛选表
 */
data class SecondLevelFiltrateModel(
    val startDate: Date,
    val period: String,
    val endDate: Date? = null,
    var isSelect: Boolean = false
) {
    /**
     * JvmName renames this getter so it does not clash with the explicit getPeriodValue() on the
     * JVM.
     */
    val periodValue: String @JvmName("periodValueOf") get() = getPeriodValue()

    /**
     * For WEEK the key is taken from endDate, so WEEK entries must have endDate set or this
     * throws.
     */
    fun getPeriodValue(): String {
        return when (period) {
            "DAY" -> startDate.format("yyyyMMdd")
            "HOUR" -> startDate.format("yyyyMMddHHmm")
            "WEEK" -> endDate!!.format("yyyyMMdd")
            "MONTH" -> startDate.format("yyyyMM")
            else -> ""
        }
    }

    val text: String get() {
        return when (period) {
            "DAY" -> startDate.format("MM月dd日")
            "HOUR" -> startDate.format("HH:00")
            "WEEK" -> "${startDate.format("MM月dd日")}-${endDate?.format("MM月dd日")}"
            "MONTH" -> startDate.format("yyyy年MM月")
            else -> ""
        }
    }
}
