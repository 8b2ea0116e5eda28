package com.mitaren.yinghuochong.model

import com.google.gson.annotations.SerializedName

/**
 * 实时跟踪数据
 */
data class RealTimeBean(
    @SerializedName("other_num")
    val otherNum: Int,
    @SerializedName("sell_goods_num")
    val sellGoodsNum: Int,
    @SerializedName("total_num")
    val totalNum: Int,
)
