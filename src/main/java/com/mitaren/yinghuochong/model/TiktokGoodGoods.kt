/*
 * Holds one product ranking record. The property names are in snake_case, so a mapper that matches
 * by name needs the keys spelled exactly as written here.
 */
package com.mitaren.yinghuochong.model

/**
 * Counts such as sales, live_count, video_count and user_count are Strings, while rank, ranking
 * and ranking_increment are Ints. Parse the strings before doing arithmetic on them.
 */
data class TiktokGoodGoods(
    val avatar:String,
    val cos_fee:String,//佣金
    val create_time:String,
    val goods_id:String,
    val goods_score:String,
    val goods_source_type:Int,
    val goods_title:String,
    val live_count:String,//直播场数
    val market_price:String,
    val price:String,
    val rank:Int,
    val ranking:Int,
    val ranking_increment:Int,
    val sales:String,//销量
    val user_count:String,
    val user_id:String,
    val video_count:String,
)
