/*
 * Declares two Retrofit POST calls, one for sales ranking and one for the good-goods list. Each is
 * a suspend function that takes a caller-built RequestBody and returns a BaseResult wrapping a
 * ListModel of its item type, so it must run inside a coroutine.
 */
package com.mitaren.yinghuochong.api

import com.mitaren.library_base.base.BaseResult
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.TikTokSalesRankingListModel
import com.mitaren.yinghuochong.model.TiktokGoodGoods

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface BusinessApi {

    /**
     * 商品销量排行
     */
    @POST("/api/tiktok/ranking/tiktok_goods_sales_rank")
    suspend fun tiktokGoodsSalesRank(@Body body: RequestBody): BaseResult<ListModel<TikTokSalesRankingListModel>>

    /**
     * 好物列表
     */
    @POST("/api/tiktok/good_goods/list")
    suspend fun tiktokGoodGoods(@Body body: RequestBody): BaseResult<ListModel<TiktokGoodGoods>>
}
