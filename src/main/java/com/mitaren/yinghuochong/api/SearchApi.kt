/*
 * Declares Retrofit calls for search. Users, lives, goods and goods-by-creator are POSTed with a
 * caller-built RequestBody and return a ListModel of results inside BaseResult. Search history is
 * fetched by POST and cleared by a GET that carries a types query.
 */
package com.mitaren.yinghuochong.api

import com.mitaren.library_base.base.BaseResult
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.SearchGoodsModel
import com.mitaren.yinghuochong.model.SearchGoodsUserModel
import com.mitaren.yinghuochong.model.SearchIncludeUserModel
import com.mitaren.yinghuochong.model.SearchLiveModel
import com.mitaren.yinghuochong.model.SearchLogModel
import com.mitaren.yinghuochong.model.SearchUserModel

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The insertion-pool calls fetch insertion data with userInclude, submit with
 * inputInsertionUpdate, and confirm per user with userIncludeConfirm, passing userId as a query.
 * The submit, confirm and clear calls are typed BaseResult<Any>, so callers read no typed payload
 * from them.
 */
interface SearchApi {

    /**
     * 用户搜索
     */
    @POST("/api/tiktok/search/user")
    suspend fun searchUser(@Body body: RequestBody): BaseResult<ListModel<SearchUserModel>>

    /**
     * 直播搜索
     */
    @POST("/api/tiktok/search/live")
    suspend fun searchLive(@Body body: RequestBody): BaseResult<ListModel<SearchLiveModel>>

    /**
     * 商品搜索
     */
    @POST("/api/tiktok/search/goods")
    suspend fun searchGoods(@Body body: RequestBody): BaseResult<ListModel<SearchGoodsModel>>


    /**
     * 带货搜索商品列表
     */
    @POST("/api/tiktok/search/goods_user")
    suspend fun searchGoodsUser(@Body body: RequestBody): BaseResult<ListModel<SearchGoodsUserModel>>

    /**
     * 加入插单池
     */
    @POST("/api/tiktok/search/user_include_submit")
    suspend fun inputInsertionUpdate(@Body body: RequestBody): BaseResult<Any>

    /**
     * 插单数据
     */
    @POST("/api/tiktok/search/user_include")
    suspend fun userInclude(@Body body: RequestBody): BaseResult<SearchIncludeUserModel>

    /**
     * 确认插单
     */
    @GET("/api/tiktok/search/user_include_confirm")
    suspend fun userIncludeConfirm(@Query("userId") userId: String): BaseResult<Any>


    /**
     * 获取搜索日志列表
     */
    @POST("/api/web/search_log")
    suspend fun searchLog(@Body body: RequestBody): BaseResult<List<SearchLogModel>>


    /**
     * 清空搜索日志
     */
    @GET("/api/web/clear_log")
    suspend fun clearLog(@Query("types") types: String): BaseResult<Any>

}
