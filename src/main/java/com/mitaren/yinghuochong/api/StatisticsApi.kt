package com.mitaren.yinghuochong.api

import com.mitaren.library_base.base.BaseResult

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Statistics are sent as GET query parameters, which Retrofit URL-encodes. Structured extras for
 * ce must first be turned into one string.
 */
interface StatisticsApi {

    /**
     * 用户行为
     * @param pe 埋点名称
     * @param uid 用户id
     * @param ce 额外参数
     */
    @GET("/api/stat/b_p")
    suspend fun statisticsBuriedSome(
        @Query("pe") pe: String,
        @Query("uid") uid: String,
        @Query("ce") ce: String?
    ): BaseResult<Any>


    /**
     * 推广记录
     * @param uid 用户id
     */
    @GET("/api/stat/o")
    suspend fun statisticsO(@Query("uid") uid: String): BaseResult<Any>

    /**
     * 活跃用户
     * @param uid 用户id
     */
    @GET("/api/stat/p")
    suspend fun statisticsP(@Query("uid") uid: String): BaseResult<Any>

}
