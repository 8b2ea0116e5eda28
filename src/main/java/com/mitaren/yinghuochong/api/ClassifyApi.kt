/*
 * Declares Retrofit calls for category data. Goods kinds come from a POST with a caller-built
 * RequestBody, while creator labels, city kinds and the two second-level goods category lists are
 * plain GETs that return lists inside BaseResult.
 */
package com.mitaren.yinghuochong.api

import com.mitaren.library_base.base.BaseResult
import com.mitaren.yinghuochong.model.GoodsClassifyModel
import com.mitaren.yinghuochong.model.ReclassifyModel
import com.mitaren.yinghuochong.model.UserClassifyModel

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The getCityKind path has no leading slash, so Retrofit resolves it against the base URL's path
 * rather than the host root; every other path here starts at the host root.
 */
interface ClassifyApi {

    /**
     * 获取商品的类型
     */
    @POST("/api/tiktok/live/goods/get_kind")
    suspend fun getGoodsKind(@Body body: RequestBody): BaseResult<GoodsClassifyModel>

    /**
     * 获取达人分类标签（新）
     */
    @GET("/api/tiktok/user/get_all_labels")
    suspend fun getAllLabels(): BaseResult<List<UserClassifyModel>>

    /**
     * 获取城市分类
     */
    @GET("api/tiktok/ranking/mcn/get_city_kind")
    suspend fun getCityKind(): BaseResult<List<UserClassifyModel>>

    /**
     * 带货分类2级
     */
    @GET("/api/tiktok/goods/get_kind2")
    suspend fun getKind2(): BaseResult<List<ReclassifyModel>>

    /**
     * 带货分类二级(top)
     */
    @GET("/api/tiktok/goods/get_kind2_top")
    suspend fun getKind2Top(): BaseResult<List<ReclassifyModel>>
}
