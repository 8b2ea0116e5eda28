/*
 * Declares the Retrofit endpoints for the app's ranking, library and search screens, each mapping
 * a server path to a suspend call that returns a BaseResult wrapper. Most calls are POSTs that
 * take a caller-built RequestBody and return a paged ListModel of one row type, while the check
 * calls return a single PostGoodsCheckModel or PostUserCheckModel. Each method must be called from
 * a coroutine, and Retrofit throws on network or non-2xx failures instead of returning a
 * BaseResult. Paths that start with a slash resolve from the host root; the two paths written
 * without one resolve against the base URL's own path.
 */
package com.mitaren.yinghuochong.api

import com.mitaren.library_base.base.BaseResult
import com.mitaren.yinghuochong.model.BlueVModel
import com.mitaren.yinghuochong.model.BrandLibModel
import com.mitaren.yinghuochong.model.BrandRankModel
import com.mitaren.yinghuochong.model.GoodsClassifyModel
import com.mitaren.yinghuochong.model.GoodsUserListModel
import com.mitaren.yinghuochong.model.GoodsUserRankModel
import com.mitaren.yinghuochong.model.HotLiveModel
import com.mitaren.yinghuochong.model.HotMusicModel
import com.mitaren.yinghuochong.model.HotMusicRankModel
import com.mitaren.yinghuochong.model.HotTopicModel
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.LiveAdRankModel
import com.mitaren.yinghuochong.model.LiveDrainageRankModel
import com.mitaren.yinghuochong.model.LiveGoodsRankModel
import com.mitaren.yinghuochong.model.LiveHotGoodsRankModel
import com.mitaren.yinghuochong.model.LiveRealRankModel
import com.mitaren.yinghuochong.model.LiveShareHotRankModel
import com.mitaren.yinghuochong.model.MCNModel
import com.mitaren.yinghuochong.model.PKRankModel
import com.mitaren.yinghuochong.model.PersonRankModel
import com.mitaren.yinghuochong.model.PostGoodsCheckModel
import com.mitaren.yinghuochong.model.PostUserCheckModel
import com.mitaren.yinghuochong.model.PunchSiteModel
import com.mitaren.yinghuochong.model.PureServantModel
import com.mitaren.yinghuochong.model.SoundHourRankModel
import com.mitaren.yinghuochong.model.StarListModel
import com.mitaren.yinghuochong.model.TakeGoodsVideo
import com.mitaren.yinghuochong.model.TikTokGoodsRankModel
import com.mitaren.yinghuochong.model.TikTokStoreLib
import com.mitaren.yinghuochong.model.TikTokStoreRankModel
import com.mitaren.yinghuochong.model.UserClassifyModel
import com.mitaren.yinghuochong.model.VideoRankModel
import com.mitaren.yinghuochong.model.VideoSoaringModel

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit builds the implementation from these annotations at runtime, so no Kotlin code calls
 * most of these methods directly; the suppression silences unused-member warnings for them. Every
 * body is an OkHttp RequestBody that is sent unchanged, so the caller chooses its content type and
 * builds its fields. Because no method declares a Response wrapper, callers see only the decoded
 * body or an exception.
 */
@Suppress("unused")
interface TikTokApi {


    /**
     * @name 团队认证列表
     */
    @POST("/api/tiktok/ranking/lanv_list")
    suspend fun blueVRank(@Body body: RequestBody): BaseResult<ListModel<BlueVModel>>


    /**
     * This call returns rows of the same GoodsUserRankModel type as goodsUserRank. Code that
     * parses or shows the general selling ranking can therefore handle this list too, provided the
     * two endpoints keep sending the same fields.
     */
    @POST("/api/tiktok/live/goods/brand_live_user_rank")
    suspend fun brandSelfBroadcastRank(@Body body: RequestBody): BaseResult<ListModel<GoodsUserRankModel>>


    /**
     * @name 品牌号榜单
     */
    @POST("/api/tiktok/brand/brand_list_rank")
    suspend fun brandListRank(@Body body: RequestBody): BaseResult<ListModel<BrandRankModel>>

    /**
     * @name 品牌号库
     */
    @POST("/api/tiktok/brand/brand_list_new")
    suspend fun brandStoreRank(@Body body: RequestBody): BaseResult<ListModel<BrandLibModel>>

    /**
     * @name 查询时间段内是否有数据
     */
    @POST("/api/tiktok_api/star/check_star_data")
    suspend fun checkStarData(@Body body: RequestBody): BaseResult<PostGoodsCheckModel>

    /**
     * @name 查询时间段内是否有数据
     */
    @POST("/api/tiktok/ranking/video/goods_check_has_date")
    suspend fun checkVideoRankHasDate(@Body body: RequestBody): BaseResult<PostGoodsCheckModel>


    /**
     * 抖出榜
     */
    @POST("/api/tiktok/ranking/user_list_drop")
    suspend fun userListDrop(@Body body: RequestBody): BaseResult<ListModel<PersonRankModel>>

    /**
     * 抖入榜
     */
    @POST("/api/tiktok/ranking/user_list_gain")
    suspend fun userListGain(@Body body: RequestBody): BaseResult<ListModel<PersonRankModel>>

    /**
     * 黑马榜
     */
    @POST("/api/tiktok/ranking/dark_horse_list")
    suspend fun darkHorseList(@Body body: RequestBody): BaseResult<ListModel<PersonRankModel>>

    /**
     * 直播时长
     */
    @POST("/api/tiktok/live/list_hour")
    suspend fun soundHourList(@Body body: RequestBody): BaseResult<ListModel<SoundHourRankModel>>

    /**
     * 直播广告
     */
    @POST("/api/tiktok/live/ad_rank")
    suspend fun liveAdRank(@Body body: RequestBody): BaseResult<ListModel<LiveAdRankModel>>

    /**
     * @name 检查是否存在数据
     */
    @POST("/api/tiktok/live/goods/check_has_date_live")
    suspend fun liveCheckHasDate(@Body body: RequestBody): BaseResult<PostGoodsCheckModel>


    /**
     * @name 直播带货
     */
    @POST("/api/tiktok/live/goods/rank")
    suspend fun liveGoodsRank(@Body body: RequestBody): BaseResult<ListModel<LiveGoodsRankModel>>

    /**
     * The path shares the live/goods prefix with liveCheckHasDate and liveGoodsRank. The rows use
     * their own LiveHotGoodsRankModel, so a change to the fields this endpoint returns affects
     * only that model and not the live selling ranking rows.
     */
    @POST("/api/tiktok/live/goods/hot_sale_goods")
    suspend fun liveHotGoodsRank(@Body body: RequestBody): BaseResult<ListModel<LiveHotGoodsRankModel>>

    /**
     * @name 直播视频分享热度榜
     */
    @POST("api/tiktok/live/share_hot")
    suspend fun liveShareHotRank(@Body body: RequestBody): BaseResult<ListModel<LiveShareHotRankModel>>

    /**
     * @name 直播视频带货热度榜
     */
    @POST("/api/tiktok/live/goods/live_video_rank")
    suspend fun liveVideoDrainageRank(@Body body: RequestBody): BaseResult<ListModel<LiveDrainageRankModel>>

    /**
     * This call reuses LiveGoodsRankModel from liveGoodsRank, so one row layout serves both live
     * goods rankings. Renaming or retyping a field in that model changes how both responses are
     * decoded.
     */
    @POST("/api/tiktok/live/goods/black_horse_rank")
    suspend fun liveHorseRank(@Body body: RequestBody): BaseResult<ListModel<LiveGoodsRankModel>>

    /**
     * @name 直播视频--流量分布
     */
    @POST("/api/tiktok/live/square/retention_live_list")
    suspend fun liveFlowDistributionList(@Body body: RequestBody): BaseResult<ListModel<LiveRealRankModel>>


    /**
     * @name 商品专属视频
     */
    @POST("/api/tiktok/ranking/goods_video_rank")
    suspend fun goodsVideoRank(@Body body: RequestBody): BaseResult<ListModel<TakeGoodsVideo>>

    /**
     * @name 带货榜
     */
    @POST("/api/tiktok/live/goods/rank_user")
    suspend fun goodsUserRank(@Body body: RequestBody): BaseResult<ListModel<GoodsUserRankModel>>

    /**
     * @name 检查是否存在数据
     */
    @POST("/api/tiktok/ranking/goods_check_has_date")
    suspend fun goodsCheckHasDate(@Body body: RequestBody): BaseResult<PostGoodsCheckModel>

    /**
     * @name 检查是否存在数据
     */
    @POST("/api/tiktok/live/check_has_date")
    suspend fun soundHourCheckHasDate(@Body body: RequestBody): BaseResult<PostGoodsCheckModel>

    /**
     * @name 检查是否有数据
     */
    @POST("/api/tiktok/ranking/check_has_date")
    suspend fun userCheckHasDate(@Body body: RequestBody): BaseResult<PostUserCheckModel>


    /**
     * The rows are GoodsUserListModel, not the GoodsUserRankModel returned by goodsUserRank, even
     * though both lists are about selling users. The path also sits under ranking/, next to
     * goodsCheckHasDate, and not under live/goods/, so the two lists cannot share row-handling
     * code.
     */
    @POST("/api/tiktok/ranking/goods_user_list")
    suspend fun goodsUserList(@Body body: RequestBody): BaseResult<ListModel<GoodsUserListModel>>

    /**
     * @name PK排行榜接口
     */
    @POST("/api/tiktok/pk/rank")
    suspend fun pkRank(@Body body: RequestBody): BaseResult<ListModel<PKRankModel>>

    /**
     * This call is a GET with no body, so it cannot be filtered by request fields. It returns a
     * plain List, not a paged ListModel, with the same UserClassifyModel element type as
     * getVideoAllLabels, so both label lists can feed the same picker code.
     */
    @GET("/api/tiktok/goods/get_kind")
    suspend fun getGoodsVideoAllLabels(): BaseResult<List<UserClassifyModel>>

    /**
     * Despite the similar name, this call differs from getGoodsVideoAllLabels in three ways: it
     * uses POST with a body, it targets live/goods/get_kind and not goods/get_kind, and it decodes
     * one GoodsClassifyModel object, not a list. Callers must therefore build a request body and
     * read the labels from inside that object.
     */
    @POST("/api/tiktok/live/goods/get_kind")
    suspend fun getGoodsAllLabels(@Body body: RequestBody): BaseResult<GoodsClassifyModel>

    /**
     * @name 获星球数据
     */
    @POST("api/tiktok_api/star/hot_list_new")
    suspend fun starList(@Body body: RequestBody): BaseResult<List<StarListModel>>

    /**
     * @name 视频飙升榜
     */
    @POST("/api/tiktok/hot/video_list")
    suspend fun hotVideoList(@Body body: RequestBody): BaseResult<ListModel<VideoSoaringModel>>

    /**
     * @name 音乐排行榜
     */
    @POST("/api/tiktok/hot/music_list")
    suspend fun hotMusicList(@Body body: RequestBody): BaseResult<ListModel<HotMusicModel>>

    /**
     * @name 音乐搜索
     */
    @POST("/api/tiktok/hot/music_search")
    suspend fun hotMusicSearchList(@Body body: RequestBody): BaseResult<ListModel<HotMusicModel>>

    /**
     * @name 话题榜
     */
    @POST("/api/tiktok/hot/challenge_list")
    suspend fun hotTopicList(@Body body: RequestBody): BaseResult<ListModel<HotTopicModel>>

    /**
     * @name 搜索话题
     */
    @POST("/api/tiktok/hot/challenge_search")
    suspend fun hotTopicSearchList(@Body body: RequestBody): BaseResult<ListModel<HotTopicModel>>

    /**
     * The ranking/videos path returns VideoRankModel rows. The nearby ranking/video_list path,
     * used by videoSoaring, returns VideoSoaringModel instead, so mixing up the two paths would
     * make the responses decode into the wrong row type.
     */
    @POST("/api/tiktok/ranking/videos")
    suspend fun videoRankList(@Body body: RequestBody): BaseResult<ListModel<VideoRankModel>>

    /**
     * @name 音乐热度榜
     */
    @POST("/api/tiktok/music/music_hot_rank")
    suspend fun hotMusicRankList(@Body body: RequestBody): BaseResult<List<HotMusicRankModel>>

    /**
     * @name 当日暴涨
     */
    @POST("/api/tiktok/ranking/video_list")
    suspend fun videoSoaring(@Body body: RequestBody): BaseResult<ListModel<VideoSoaringModel>>

    /**
     * @name 当日暴涨一级标签列表
     */
    @GET("/api/tiktok/ranking/get_video_kind")
    suspend fun getVideoAllLabels(): BaseResult<List<UserClassifyModel>>

    /**
     * The request goes to ranking/video_poi/list and returns a paged ListModel of PunchSiteModel.
     * The caller sends paging and filter fields in the body, just as the other ranking POSTs do.
     */
    @POST("/api/tiktok/ranking/video_poi/list")
    suspend fun punchSiteList(@Body body: RequestBody): BaseResult<ListModel<PunchSiteModel>>

    /**
     * @name 抖音MCN榜
     */
    @POST("/api/tiktok/ranking/mcn/mcn_list")
    suspend fun mcnListRank(@Body body: RequestBody): BaseResult<ListModel<MCNModel>>


    /**
     * @name 抖音店铺库
     */
    @POST("/api/tiktok/store/base_list")
    suspend fun tikTokStoreLib(@Body body: RequestBody): BaseResult<ListModel<TikTokStoreLib>>

    /**
     * @name 抖音店铺榜
     */
    @POST("/api/tiktok/store/dy_list")
    suspend fun tikTokStoreRank(@Body body: RequestBody): BaseResult<ListModel<TikTokStoreRankModel>>


    /**
     * @name 抖音商品
     */
    @POST("/api/tiktok/ranking/tiktok_goods_rank")
    suspend fun tikTokGoodsRank(@Body body: RequestBody): BaseResult<ListModel<TikTokGoodsRankModel>>


    /**
     * 直播热门
     */
    @GET("/api/tiktok/hot/statistics_count")
    suspend fun hotLive(): BaseResult<HotLiveModel>

    /**
     * @name 纯佣
     */
    @POST("/api/tiktok/circle/user/list_new")
    suspend fun pureServant(@Body body: RequestBody): BaseResult<ListModel<PureServantModel>>

}
