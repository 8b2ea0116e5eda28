/*
 * Declares Retrofit GET calls for live-stream analytics: total counts, audience paths and trends,
 * industry flow, goods heat distribution, audience retention, real-time flow scatter data, current
 * top lists, hourly snapshots and a real-time ranking. All inputs travel as query parameters, and
 * each result comes wrapped in BaseResult. Several data sets have a parameterless default endpoint
 * beside a filtered one, for example traffic_level_distribution_all next to
 * traffic_level_distribution, which takes time.
 */
package com.mitaren.yinghuochong.api

import com.mitaren.library_base.base.BaseResult
import com.mitaren.yinghuochong.model.GoodsHotRankModel
import com.mitaren.yinghuochong.model.LiveFlowDistributionModel
import com.mitaren.yinghuochong.model.LiveFlowDistributionRealTime
import com.mitaren.yinghuochong.model.LiveFlowMarketModel
import com.mitaren.yinghuochong.model.LiveHotRankModel
import com.mitaren.yinghuochong.model.LiveRealRankModel
import com.mitaren.yinghuochong.model.LiveRealTimeMode
import com.mitaren.yinghuochong.model.LiveSnapShootModel
import com.mitaren.yinghuochong.model.LiveTotalCountModel
import com.mitaren.yinghuochong.model.LiveUserRoute
import com.mitaren.yinghuochong.model.TrafficLevelDistribution

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * In liveRealRank every query is nullable. Retrofit leaves a query parameter out of the URL when
 * its value is null, so passing null for count, isToday or rankType drops that filter. Non-null
 * Int and Boolean values are sent as their string forms, for example count=20&isToday=true.
 * liveRealDataHour and liveSnapShoot share the same key and rankType pair.
 */
interface LiveApi {

    /**
     * 获取受众总数据
     */
    @GET("/api/tiktok/live/total_count")
    suspend fun liveTotalCount(): BaseResult<LiveTotalCountModel>


    /**
     * 获取当前时间段受众路径数据
     */
    @GET("/api/tiktok/live/square/audience_path")
    suspend fun liveUserRoute(): BaseResult<LiveUserRoute>

    /**
     *获取受众路径趋势列表
     */
    @GET("/api/tiktok/live/square/audience_trend")
    suspend fun liveUserRouteList(@Query("cycle") cycle: String): BaseResult<List<LiveUserRoute>>


    /**
     * 获取行业流量分布
     */
    @GET("/api/tiktok/live/market/flow_trend")
    suspend fun liveFlowMarket(@Query("key") key: String): BaseResult<List<LiveFlowMarketModel>>

    /**
     * 商品热度分布
     */
    @GET("/api/tiktok/live/square/traffic_level_distribution")
    suspend fun trafficLevelDistribution(@Query("time") time: String): BaseResult<List<TrafficLevelDistribution>>

    /**
     * 商品热度分布默认
     */
    @GET("/api/tiktok/live/square/traffic_level_distribution_all")
    suspend fun trafficLevelDistributionDefault(): BaseResult<List<TrafficLevelDistribution>>

    /**
     * 获取 受众留存分布
     */
    @GET("/api/tiktok/live/square/retention_distribution")
    suspend fun liveFlowDistributionDefault(): BaseResult<LiveFlowDistributionModel>

    /**
     * 实时流量数据散点图
     */
    @GET("/api/tiktok/live/square/flow_distribution")
    suspend fun liveFlowDistributionRealTime(
        @Query("isLiving") isLiving: String,
        @Query("time") time: String,
        @Query("type") type: String
    ): BaseResult<List<LiveFlowDistributionRealTime>>

    /**
     * Overload of the call above for the same flow_distribution endpoint with isLiving omitted, so
     * the request carries only time and type. Kotlin picks between the two forms by the number of
     * arguments passed.
     */
    @GET("/api/tiktok/live/square/flow_distribution")
    suspend fun liveFlowDistributionRealTime(
        @Query("time") time: String,
        @Query("type") type: String
    ): BaseResult<List<LiveFlowDistributionRealTime>>


    /**
     * 获取 流量数据默认数据
     */
    @GET("/api/tiktok/live/square/flow_distribution_all")
    suspend fun liveFlowDistributionRealTimeDefault(): BaseResult<List<LiveFlowDistributionRealTime>>

    /**
     * 获取 按类型的受众留存分布
     */
    @GET("/api/tiktok/live/square/retention_distribution_type")
    suspend fun liveFlowDistribution(
        @Query("isLiving") isLiving: String,
        @Query("time") time: String,
        @Query("type") type: String
    ): BaseResult<LiveFlowDistributionModel>

    /**
     * Same pattern for retention_distribution_type: this overload sends only time and type and
     * leaves isLiving out of the query string, while the three-argument form above includes it.
     */
    @GET("/api/tiktok/live/square/retention_distribution_type")
    suspend fun liveFlowDistribution(
        @Query("time") time: String,
        @Query("type") type: String
    ): BaseResult<LiveFlowDistributionModel>

    /**
     * 获取 总数据的实时数据
     */
    @GET("/api/tiktok/live/square/real_time")
    suspend fun liveRealTime(): BaseResult<LiveRealTimeMode>

    /**
     * 获取当前正在直播的带货top
     */
    @GET("/api/tiktok/live/live_goods_now_rank")
    suspend fun liveGoodsHotRank(): BaseResult<List<GoodsHotRankModel>>

    /**
     * 获取当前直播top
     */
    @GET("/api/tiktok/live/live_now_rank")
    suspend fun liveHotRank(): BaseResult<List<LiveHotRankModel>>

    /**
     * 获取 小时快照排行数据
     */
    @GET("/api/tiktok/live/snapshot/list_data_hour")
    suspend fun liveRealDataHour(
        @Query("key") key: String,
        @Query("rankType") rankType: String
    ): BaseResult<List<LiveRealRankModel>>

    /**
     *获取 24小时的折线图数据
     */
    @GET("/api/tiktok/live/snapshot/time_list_hour")
    suspend fun liveSnapShoot(
        @Query("key") key: String,
        @Query("rankType") rankType: String
    ): BaseResult<List<LiveSnapShootModel>>


    /**
     * 实时排行榜
     */
    @GET("/api/tiktok/live/real_time_rank")
    suspend fun liveRealRank(
        @Query("count") count: Int?,
        @Query("isToday") isToday: Boolean?,
        @Query("rankType") rankType: String?
    ): BaseResult<List<LiveRealRankModel>>

}
