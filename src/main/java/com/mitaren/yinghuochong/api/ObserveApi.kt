/*
 * Declares three parameterless Retrofit GET suspend calls for live range, observation data and
 * observation range, each returning its model inside BaseResult.
 */
package com.mitaren.yinghuochong.api

import com.mitaren.library_base.base.BaseResult
import com.mitaren.yinghuochong.model.LiveRangeModel
import com.mitaren.yinghuochong.model.NewObservationModel
import com.mitaren.yinghuochong.model.ObservationRangeModel

import retrofit2.http.GET

interface ObserveApi {

    /**
     * 获取 直播范围
     */
    @GET("/api/web/live_range")
    suspend fun liveRange(): BaseResult<List<LiveRangeModel>>

    /**
     * 获取 观察数据
     */
    @GET("/api/web/observation")
    suspend fun observation(): BaseResult<NewObservationModel>

    /**
     * 获取 观察范围
     */
    @GET("/api/web/observation_range")
    suspend fun observationRange(): BaseResult<List<ObservationRangeModel>>

}
