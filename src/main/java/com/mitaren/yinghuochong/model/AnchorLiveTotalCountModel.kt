/*
 * Data class of counts stored as strings, with sales_price stored as a Long.
 */
package com.mitaren.yinghuochong.model

data class AnchorLiveTotalCountModel(val goods_count:String,val tickets_count:String,val like_count:String,val live_goods_count:String,val sales:String,val sales_price:Long)
