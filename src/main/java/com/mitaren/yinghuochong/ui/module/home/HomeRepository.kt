/*
 * Wraps the home screen's network calls: every suspend method asks RetrofitFactory for an API
 * interface and returns that call's BaseResult to the caller as it is. The ranking methods first
 * build a request body and pass it through BaseRepository's getBody before the call. That body is
 * either a PostBodyModel with a nested ParamsData or a plain map, with page_no fixed at 1 and a
 * small page_size for preview lists. The other methods forward their arguments or take none. The
 * class holds no fields, so its methods can be called in any order.
 */
package com.mitaren.yinghuochong.ui.module.home

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.repository.BaseRepository
import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.yinghuochong.api.CheckHasDate
import com.mitaren.yinghuochong.api.HomeApi
import com.mitaren.yinghuochong.api.LiveApi
import com.mitaren.yinghuochong.api.ObserveApi
import com.mitaren.yinghuochong.api.TikTokApi
import com.mitaren.yinghuochong.api.UserApi
import com.mitaren.yinghuochong.model.HomeCollectModel
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.LiveRankModel
import com.mitaren.yinghuochong.model.LiveRealRankModel
import com.mitaren.yinghuochong.model.Order
import com.mitaren.yinghuochong.model.ParamsData
import com.mitaren.yinghuochong.model.PostBodyModel
import com.mitaren.yinghuochong.model.PostGoodsCheckModel
import com.mitaren.yinghuochong.model.SignInConfigModel
import com.mitaren.yinghuochong.model.TikTokStoreRankModel
import com.mitaren.yinghuochong.model.VideoSoaringModel

class HomeRepository : BaseRepository() {
    //首页数据配置
    suspend fun bannerList(type: String) =
        RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java).bannerList(type)

    //功能配置
    suspend fun functionList() =
        RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java).functionList()

    //首页数据配置
    suspend fun liveRank(periodValue: String?): BaseResult<ListModel<LiveRankModel>> {
        // A single ordering entry on last_sales_price, with the boolean passed positionally as
        // Order's first constructor argument.
        val orders = arrayListOf<Order>()
        val order = Order(false, "last_sales_price")
        orders.add(order)

        // ParamsData is built positionally from 32 arguments: "DAY" and periodValue sit in slots 6
        // and 7, and "FOLLOWER" and "" sit in slots 27 and 28. Adding or reordering ParamsData
        // constructor parameters would shift these values silently wherever neighbouring slots
        // share a type. A page_size of 3 limits the result to a three-item preview.
        val postBodyModel = PostBodyModel(
            orders = orders,
            page_no = 1,
            page_size = 3,
            params_data = ParamsData(
                null, null, null, null, null, "DAY", periodValue, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, "FOLLOWER", "",
                null, null, null, null
            )

        )
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
            .liveRank(getBody(postBodyModel))
    }

    //达人榜-首页
    suspend fun userRank(period_value: String):  BaseResult<ListModel<LiveRankModel>> {

        // Named ParamsData arguments are used here, so every slot not named keeps its constructor
        // default, and live_type is set to an empty string.
        val postBodyModel = PostBodyModel(
            page_no = 1,
            page_size = 3,
            params_data = ParamsData(
                period = "DAY",
                period_value = period_value,
                live_type = ""
            )
        )
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
            .userRank(getBody(postBodyModel))
    }


    //商品带货热度榜
    suspend fun hotGoodsRank(periodValue: String?): BaseResult<ListModel<LiveRankModel>> {

        // Uses the same 32-slot positional layout as liveRank, but with "ALL", "", "", "ALL" in
        // the first four slots and nothing in slots 27 and 28. It sends no orders list and uses a
        // page_size of 5.
        val postBodyModel = PostBodyModel(
            page_no = 1,
            page_size = 5,
            params_data = ParamsData(
                "ALL", "", "", "ALL", null, "DAY", periodValue, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null
            )

        )
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
            .hotGoodsRank(getBody(postBodyModel))
    }

    suspend fun goodsCheckHasDate(
        period: String,
        periodValue: List<String>,
        type: String
    ): BaseResult<PostGoodsCheckModel> {


        // The same PostGoodsCheckModel type serves as the request body here and as the response
        // type in the signature.
        val postBodyModel = PostGoodsCheckModel(
            period = period,
            period_value = periodValue,
            type = type,

        )
        return RetrofitFactory.getInstance().createRetrofit(CheckHasDate::class.java)
            .goodsCheckHasDate(getBody(postBodyModel))
    }

    //TikTok店铺榜
    suspend fun tikTokStoreRank(periodValue: String?): BaseResult<ListModel<TikTokStoreRankModel>> {

        // A plain map replaces PostBodyModel, so these key strings are exactly the field names
        // handed to getBody. The single orders entry uses sell_price with asc false. A null
        // periodValue stays in params_data as a null entry.
        val postBodyModel = mapOf(
            "orders" to arrayListOf(mapOf("column" to "sell_price", "asc" to false)),
            "page_no" to 1,
            "page_size" to 5,
            "params_data" to mapOf(
                "classification" to "",//无分类
                "keyword" to "",
                "period" to "DAY",
                "period_value" to periodValue,
            )
        )
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .tikTokStoreRank(getBody(postBodyModel))
    }


    //GMV增长榜
    suspend fun userListGain(periodValue: String?): BaseResult<ListModel<LiveRankModel>> {
        // The params_data is identical to liveRank's, but no orders list is sent and page_size is
        // 5.
        val postBodyModel = PostBodyModel(
            page_no = 1,
            page_size = 5,
            params_data = ParamsData(
                null, null, null, null, null, "DAY", periodValue, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, "FOLLOWER", "",
                null, null, null, null
            )
        )
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
            .userListGain(getBody(postBodyModel))
    }

    /**
     * 黑马主播
     */
    suspend fun darkHorseList(periodValue: String?): BaseResult<ListModel<LiveRankModel>> {
        // Uses the same params_data as liveRank and userListGain, with no orders list and a
        // page_size of 3.
        val postBodyModel = PostBodyModel(
            page_no = 1,
            page_size = 3,
            params_data = ParamsData(
                null, null, null, null, null, "DAY", periodValue, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, "FOLLOWER", "",
                null, null, null, null
            )
        )
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
            .darkHorseList(getBody(postBodyModel))
    }

    /**
     * 明星主播
     */
    suspend fun starList(
        page_no: Int,
        page_size: Int,
        period: String,
        period_value: String,
    ): BaseResult<List<LiveRankModel>> {
        // Here param_type, period and period_value sit on PostBodyModel itself rather than in a
        // ParamsData. The response is a bare List instead of a ListModel.
        val postBodyModel = PostBodyModel(
            page_no = 1,
            page_size = 3,
            param_type = "STAR",
            period = "DAY",
            period_value = period_value
        )
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
            .starList(getBody(postBodyModel))
    }


    //短视频飙升榜
    suspend fun videoSoaring(): BaseResult<ListModel<VideoSoaringModel>> {

        // Takes no period argument: every slot is a fixed literal, with "H72" and "H24" in slots 8
        // and 9, false in slots 11, 12, 13, 31 and 32, and a page_size of 10.
        val postBodyModel = PostBodyModel(
            page_no = 1,
            page_size = 10,
            params_data = ParamsData(
                "ALL", "", "", "ALL", null, null, null, "H72", "H24", "ALL", false,
                false, false, "ALL", null, null, null, null, null, null, "", null,
                null, null, null, null, null, null, null, null, false, false
            )
        )
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .videoSoaring(getBody(postBodyModel))
    }


    /**
     * 总体、昨日、本周、本月、全网展示数据
     */
    suspend fun observation() =
        RetrofitFactory.getInstance().createRetrofit(ObserveApi::class.java).observation()

    /**
     * 昨日、本周、本月、全网直播范围数据
     */
    suspend fun liveRange() =
        RetrofitFactory.getInstance().createRetrofit(ObserveApi::class.java).liveRange()

    /**
     * 昨日、本周、本月、全网观察次数及范围
     */
    suspend fun observationRange() =
        RetrofitFactory.getInstance().createRetrofit(ObserveApi::class.java).observationRange()

    suspend fun hotLive() =
        RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java).hotLive()

    suspend fun liveRealRank(
        count: Int?,
        isToday: Boolean?,
        rankType: String?
    ): BaseResult<List<LiveRealRankModel>> {
        // The three nullable arguments pass unchanged to LiveApi.liveRealRank, with no request
        // body built.
        return RetrofitFactory.getInstance().createRetrofit(LiveApi::class.java)
            .liveRealRank(count, isToday, rankType)
    }

    suspend fun homeCollect(): BaseResult<HomeCollectModel> {
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java).homeCollect()
    }

    /**
     * This method and the two sign-in methods below call UserApi directly and return its
     * BaseResult untouched.
     */
    suspend fun signCheck(): BaseResult<Boolean> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).signCheck()
    }

    suspend fun signInRemind(): BaseResult<Boolean> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).signInRemind()
    }

    suspend fun signInConfig(): BaseResult<SignInConfigModel> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).signInConfig()

    }
}
