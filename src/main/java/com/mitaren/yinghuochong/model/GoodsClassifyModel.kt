/*
 * Holds name–value pairs grouped under each period value, with the overall period and type
 * alongside.
 */
package com.mitaren.yinghuochong.model

data class GoodsClassifyModel(
    val data: List<DataX>,
    val period: String,
    val period_value: List<String>,
    val type: String,
) {
    data class DataX(
        val `data`: List<DataXX>,
        val period_value: String
    )

    data class DataXX(
        val name: String,
        val value: String
    )
}
