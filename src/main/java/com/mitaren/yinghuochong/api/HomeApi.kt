/*
 * Declares the Retrofit suspend calls behind the home screen: header statistics, banners filtered
 * by a type query, the function list and its update, and several ranking lists posted with a
 * caller-built RequestBody.
 */
package com.mitaren.yinghuochong.api

import com.mitaren.library_base.base.BaseResult
import com.mitaren.yinghuochong.model.BannerModel
import com.mitaren.yinghuochong.model.FunctionResposeModel
import com.mitaren.yinghuochong.model.HomeCollectModel
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.LiveRankModel

import java.util.Objects

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The functions path is used twice, GET to read the list and POST to change it, and Retrofit tells
 * them apart by HTTP method. The ranking calls return a ListModel of LiveRankModel, except
 * starList, which returns a plain List. homeCollect and starList have no leading slash, so
 * Retrofit resolves them against the base URL's path instead of the host root.
 */
interface HomeApi {
    /**
     * 获取主页头部统计数据
     */
    @GET("api/web/home_collect")
    suspend fun homeCollect(): BaseResult<HomeCollectModel>

    /**
     * 获取头部banner
     */
    @GET("/api/web/banner_list")
    suspend fun bannerList(@Query("type") type: String): BaseResult<List<BannerModel>>

    /**
     * 获取功能类型
     */
    @GET("/api/v2/app/functions")
    suspend fun functionList(): BaseResult<FunctionResposeModel>

    /**
     * 更改首页功能列表
     */
    @POST("/api/v2/app/functions")
    suspend fun changeHomeFunctionList(@Body body: RequestBody): BaseResult<Objects>



    /**
     * 直播排行榜
     */
    @POST("/api/tiktok/live/goods/rank")
    suspend fun liveRank(@Body body: RequestBody): BaseResult<ListModel<LiveRankModel>>

    /**
     * 热门商品排行
     */
    @POST("/api/tiktok/ranking/tiktok_goods_rank")
    suspend fun hotGoodsRank(@Body body: RequestBody): BaseResult<ListModel<LiveRankModel>>

    /**
     * 黑马达人
     */
    @POST("/api/tiktok/ranking/dark_horse_list")
    suspend fun darkHorseList(@Body body: RequestBody): BaseResult<ListModel<LiveRankModel>>

    /**
     * 达人推广收入
     */
    @POST("/api/tiktok/ranking/user_list_gain")
    suspend fun userListGain(@Body body: RequestBody): BaseResult<ListModel<LiveRankModel>>

    /**
     * 带货达人排行
     */
    @POST("/api/tiktok/ranking/goods_user_list")
    suspend fun userRank(@Body body: RequestBody): BaseResult<ListModel<LiveRankModel>>

    /**
     * 达人热榜
     */
    @POST("api/tiktok_api/star/hot_list_new")
    suspend fun starList(@Body body: RequestBody): BaseResult<List<LiveRankModel>>
}
