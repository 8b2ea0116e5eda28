package com.mitaren.yinghuochong.api

import com.mitaren.library_base.base.BaseResult
import com.mitaren.yinghuochong.model.PostGoodsCheckModel

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 是否有权限
 */
interface CheckHasDate {

    /**
     * 检查商家是否有权限
     */
    @POST("/api/tiktok/brand/check_has_date")
    suspend fun brandCheckHasDate(@Body body: RequestBody): BaseResult<PostGoodsCheckModel>


    /**
     * 检查商家详情是否有权限
     */
    @POST("/api/tiktok/brand/check_has_date2")
    suspend fun brandCheckHasDate2(
        @Body body: RequestBody
    ): BaseResult<PostGoodsCheckModel>


    /**
     * 检查商品是否有权限
     */
    @POST("/api/tiktok/ranking/goods_check_has_date")
    suspend fun goodsCheckHasDate(
        @Body body: RequestBody
    ): BaseResult<PostGoodsCheckModel>


}
