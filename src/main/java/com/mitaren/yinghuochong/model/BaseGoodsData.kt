/*
 * Holds one goods entry's id, image, titles and classification as immutable strings.
 */
package com.mitaren.yinghuochong.model

data class BaseGoodsData(
        val big_title: String,
        val classification: String,
        val goods_id: String,
        val image: String,
        val title: String
)
