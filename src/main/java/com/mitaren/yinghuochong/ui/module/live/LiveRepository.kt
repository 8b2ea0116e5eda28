/*
 * Wraps the live-stream, goods ranking, classification and share endpoints behind suspend
 * functions, each of which returns the endpoint's BaseResult unchanged. Every function gets the
 * RetrofitFactory instance, creates a proxy for LiveApi, TikTokApi, ClassifyApi or UserApi, and
 * makes one call; this class declares no fields, so calls do not depend on each other. Simple
 * lookups pass their arguments straight through. The paged ranking calls build a nested map of
 * page_no, page_size, orders and params_data and turn it into a request body through the inherited
 * getBody. In those calls the caller's filter map is merged last, and three of them first pull a
 * sort column out of it.
 */
package com.mitaren.yinghuochong.ui.module.live

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.repository.BaseRepository
import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.yinghuochong.api.ClassifyApi
import com.mitaren.yinghuochong.api.LiveApi
import com.mitaren.yinghuochong.api.TikTokApi
import com.mitaren.yinghuochong.api.UserApi
import com.mitaren.yinghuochong.model.GoodsClassifyModel
import com.mitaren.yinghuochong.model.GoodsHotRankModel
import com.mitaren.yinghuochong.model.GoodsUserRankModel
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.LiveAdRankModel
import com.mitaren.yinghuochong.model.LiveFlowDistributionModel
import com.mitaren.yinghuochong.model.LiveFlowDistributionRealTime
import com.mitaren.yinghuochong.model.LiveFlowMarketModel
import com.mitaren.yinghuochong.model.LiveGoodsRankModel
import com.mitaren.yinghuochong.model.LiveHotGoodsRankModel
import com.mitaren.yinghuochong.model.LiveHotRankModel
import com.mitaren.yinghuochong.model.LiveRealRankModel
import com.mitaren.yinghuochong.model.LiveRealTimeMode
import com.mitaren.yinghuochong.model.LiveSnapShootModel
import com.mitaren.yinghuochong.model.LiveTotalCountModel
import com.mitaren.yinghuochong.model.LiveUserRoute
import com.mitaren.yinghuochong.model.Order
import com.mitaren.yinghuochong.model.PostGoodsCheckModel
import com.mitaren.yinghuochong.model.ReclassifyModel
import com.mitaren.yinghuochong.model.TrafficLevelDistribution

class LiveRepository : BaseRepository() {
    /**
     * Lets any model or map be written as value.getBody(), which delegates to the inherited
     * getBody. As a member extension on Any, it would otherwise compile to a getBody method taking
     * one object, so JvmName gives the compiled method its own name.
     */
    @JvmName("bodyOf") private fun Any.getBody() = getBody(this)

    /**
     * 品类行情卡
     */
    suspend fun liveFlowMarket(key: String): BaseResult<List<LiveFlowMarketModel>> {
        return RetrofitFactory
            .getInstance()
            .createRetrofit(LiveApi::class.java).liveFlowMarket(key)
    }

    /**
     * 商品观看排行数据
     */
    suspend fun liveGoodsHotRank(): BaseResult<List<GoodsHotRankModel>> {
        return RetrofitFactory
            .getInstance()
            .createRetrofit(LiveApi::class.java).liveGoodsHotRank()
    }

    /**
     * 主播热度排行
     */
    suspend fun liveHotRank(): BaseResult<List<LiveHotRankModel>> {
        return RetrofitFactory
            .getInstance()
            .createRetrofit(LiveApi::class.java).liveHotRank()
    }

    /**
     * 用户逛直播路径大数据
     */
    suspend fun liveUserRoute(): BaseResult<LiveUserRoute> {
        return RetrofitFactory
            .getInstance()
            .createRetrofit(LiveApi::class.java).liveUserRoute()
    }
    /**
     * 用户逛直播路径列表
     */
    suspend fun liveUserRouteList(cycle: String): BaseResult<List<LiveUserRoute>> {
        return RetrofitFactory
            .getInstance()
            .createRetrofit(LiveApi::class.java).liveUserRouteList(cycle)
    }

    /**
     * The three Default variants take no arguments and differ from the parameterised calls below
     * only in which LiveApi endpoint they hit.
     */
    suspend fun liveFlowDistributionRealTimeDefault(): BaseResult<List<LiveFlowDistributionRealTime>> {
        return RetrofitFactory
            .getInstance()
            .createRetrofit(LiveApi::class.java).liveFlowDistributionRealTimeDefault()
    }

    suspend fun liveFlowDistributionDefault(): BaseResult<LiveFlowDistributionModel> {
        return RetrofitFactory
            .getInstance()
            .createRetrofit(LiveApi::class.java).liveFlowDistributionDefault()
    }

    suspend fun trafficLevelDistributionDefault(): BaseResult<List<TrafficLevelDistribution>> {
        return RetrofitFactory
            .getInstance()
            .createRetrofit(LiveApi::class.java).trafficLevelDistributionDefault()
    }

    /**
     * isLiving is typed Any? but is only ever forwarded as a String.
     */
    suspend fun liveFlowDistributionRealTime(
        isLiving: Any? = null,
        time: String,
        type: String
    ): BaseResult<List<LiveFlowDistributionRealTime>> {
        return RetrofitFactory.getInstance().createRetrofit(LiveApi::class.java)
            .run {
                // A null isLiving picks the call that passes only time and type by name. Any other
                // value is cast to String, so a non-String value throws ClassCastException before
                // any request is made.
                if (isLiving == null) liveFlowDistributionRealTime(time = time, type = type)
                else liveFlowDistributionRealTime(isLiving as String, time, type)
            }
    }

    /**
     * Same null-or-String branching as liveFlowDistributionRealTime, but it returns a single
     * LiveFlowDistributionModel instead of a list.
     */
    suspend fun liveFlowDistribution(
        isLiving: Any? = null,
        time: String,
        type: String
    ): BaseResult<LiveFlowDistributionModel> {
        return RetrofitFactory.getInstance().createRetrofit(LiveApi::class.java)
            .run {
                if (isLiving == null) liveFlowDistribution(time = time, type = type)
                else liveFlowDistribution(isLiving as String, time, type)
            }
    }

    suspend fun trafficLevelDistribution(
        time: String
    ): BaseResult<List<TrafficLevelDistribution>> {
        return RetrofitFactory
            .getInstance()
            .createRetrofit(LiveApi::class.java)
            .trafficLevelDistribution(time)
    }

    /**
     * 实时指标数据
     */
    suspend fun liveRealTime(): BaseResult<LiveRealTimeMode> {
        return RetrofitFactory
            .getInstance()
            .createRetrofit(LiveApi::class.java).liveRealTime()
    }
    /**
     * 直播总量指标数据
     */
    suspend fun liveTotalCount(): BaseResult<LiveTotalCountModel> {
        return RetrofitFactory
            .getInstance()
            .createRetrofit(LiveApi::class.java).liveTotalCount()
    }

    /**
     * 直播快照
     */

    suspend fun liveSnapShoot(key: String, rankType: String): BaseResult<List<LiveSnapShootModel>> {
        return RetrofitFactory
            .getInstance()
            .createRetrofit(LiveApi::class.java).liveSnapShoot(key, rankType)
    }

    /**
     * 实时飙升榜
     */
    suspend fun liveRealRank(
        count: Int?,
        isToday: Boolean?,
        rankType: String,
    ): BaseResult<List<LiveRealRankModel>> {
        // count and isToday are nullable and are handed to LiveApi as they are, without defaults
        // filled in here.
        return RetrofitFactory
            .getInstance()
            .createRetrofit(LiveApi::class.java)
            .liveRealRank(count, isToday, rankType)
    }

    /**
     * 实时人气榜_直播大数据
     */

    suspend fun liveRealDataHour(
        key: String,
        rankType: String,
    ): BaseResult<List<LiveRealRankModel>> {
        return RetrofitFactory
            .getInstance()
            .createRetrofit(LiveApi::class.java)
            .liveRealDataHour(key, rankType)
    }

    /**
     * 时间维度是否存在数据
     */
    suspend fun liveCheckHasDate(
        period: String,
        periodValue: List<String>,
        type: String,
    ): BaseResult<PostGoodsCheckModel> {
        // The whole check model becomes the request body, and the response is parsed back into the
        // same PostGoodsCheckModel type.
        val paramsData =
            PostGoodsCheckModel(
                period = period,
                period_value = periodValue,
                type = type,
            )
        return RetrofitFactory
            .getInstance()
            .createRetrofit(TikTokApi::class.java).liveCheckHasDate(paramsData.getBody())
    }

    /**
     * 马上涨
     */
    suspend fun liveHorseRank(
        page_no: Int,
        page_size: Int,
        period: String,
        periodValue: String,
        paramsData: MutableMap<String, Any>?
    ): BaseResult<ListModel<LiveGoodsRankModel>> {
        // Fixed filter fields are written first, so a caller map that also holds period or
        // period_value overwrites them through putAll below.
        val params_data = mutableMapOf<String, Any>()
        params_data["period"] = period
        params_data["period_value"] = periodValue
        // This is the sort column used when the caller gives no "column" entry.
        var column_name: String = "last_sales_price"
        paramsData?.let {
            // A non-null "column" entry selects the sort field and must be a String, or the cast
            // throws. For example, {"column": "total_user", "x": 1} sorts on total_user and sends
            // only x as an extra filter.
            if (it["column"] != null) {
                column_name = it["column"] as String
                // The key is removed from the caller's own map, which changes that map. This keeps
                // the sort column out of params_data, but a caller that reuses the map loses its
                // column choice on the next call.
                it.remove("column")
            }
            params_data.putAll(it)
        }

        // LinkedHashMap keeps the top-level keys in insertion order: page_no, page_size, orders,
        // params_data.
        val params = LinkedHashMap<String, Any>()
        params["page_no"] = page_no
        params["page_size"] = page_size
        // Exactly one Order is sent, built from the chosen column. The meaning of the false flag
        // is defined by Order.
        params["orders"] = arrayListOf(Order(false, column_name))
        params["params_data"] = params_data
        return RetrofitFactory
            .getInstance()
            .createRetrofit(TikTokApi::class.java)
            .liveHorseRank(params.getBody())
    }

    /**
     * Same construction as liveHorseRank, with category added to params_data and a second Order on
     * create_time after the chosen column.
     */
    suspend fun liveGoodsRank(
        page_no: Int,
        page_size: Int,
        period: String,
        periodValue: String,
        category: String,
        paramsData: MutableMap<String, Any>?
    ): BaseResult<ListModel<LiveGoodsRankModel>> {
        val params_data = mutableMapOf<String, Any>()
        params_data["period"] = period
        params_data["category"] = category
        params_data["period_value"] = periodValue
        var column_name: String = "last_sales_price"
        // The same rules apply here: "column" is extracted and removed from the caller's map, and
        // the remaining entries override period, category and period_value.
        paramsData?.let {
            if (it["column"] != null) {
                column_name = it["column"] as String
                it.remove("column")
            }
            params_data.putAll(it)
        }

        val params = LinkedHashMap<String, Any>()
        params["page_no"] = page_no
        params["page_size"] = page_size
        params["orders"] = arrayListOf(Order(false, column_name), Order(false, "create_time"))
        params["params_data"] = params_data
        return RetrofitFactory
            .getInstance()
            .createRetrofit(TikTokApi::class.java)
            .liveGoodsRank(params.getBody())
    }

    /**
     * Sends no fixed filters, so params_data holds only what the caller passes. A null map sends
     * an empty params_data, and the sort is always on total_user.
     */
    suspend fun liveFlowDistributionList(
        page_no: Int,
        page_size: Int,
        paramsData: Map<String, Any>?
    ): BaseResult<ListModel<LiveRealRankModel>> {
        val params_data = mutableMapOf<String, Any>()
        paramsData?.let {
            params_data.putAll(it)
        }

        val params = LinkedHashMap<String, Any>()
        params["page_no"] = page_no
        params["page_size"] = page_size
        params["orders"] = arrayListOf(Order(false, "total_user"))
        params["params_data"] = params_data
        return RetrofitFactory
            .getInstance()
            .createRetrofit(TikTokApi::class.java)
            .liveFlowDistributionList(params.getBody())
    }

    /**
     * The caller's map is read-only here and no "column" key is extracted. Any such entry is sent
     * inside params_data, and the sort stays on total_user.
     */
    suspend fun liveAdRank(
        page_no: Int,
        page_size: Int,
        period: String,
        periodValue: String,
        category: String,
        paramsData: Map<String, Any>?
    ): BaseResult<ListModel<LiveAdRankModel>> {
        val params_data = mutableMapOf<String, Any>()
        params_data["period"] = period
        params_data["category"] = category
        params_data["period_value"] = periodValue
        paramsData?.let {
            params_data.putAll(it)
        }

        val params = LinkedHashMap<String, Any>()
        params["page_no"] = page_no
        params["page_size"] = page_size
        params["orders"] = arrayListOf(Order(false, "total_user"))
        params["params_data"] = params_data
        return RetrofitFactory
            .getInstance()
            .createRetrofit(TikTokApi::class.java)
            .liveAdRank(params.getBody())
    }

    /**
     * The request is built the same way as liveGoodsRank, with two orders (the chosen column, then
     * create_time), but it calls the goodsUserRank endpoint.
     */
    suspend fun goodsUserRank(
        page_no: Int,
        page_size: Int, period: String,
        periodValue: String,
        category: String,
        paramsData: MutableMap<String, Any>?
    ): BaseResult<ListModel<GoodsUserRankModel>> {
        val params_data = mutableMapOf<String, Any>()
        params_data["period"] = period
        params_data["category"] = category
        params_data["period_value"] = periodValue
        var column_name: String = "last_sales_price"
        paramsData?.let {
            if (it["column"] != null) {
                column_name = it["column"] as String
                it.remove("column")
            }
            params_data.putAll(it)
        }

        val params = LinkedHashMap<String, Any>()
        params["page_no"] = page_no
        params["page_size"] = page_size
        params["orders"] = arrayListOf(Order(false, column_name), Order(false, "create_time"))
        params["params_data"] = params_data
        return RetrofitFactory
            .getInstance()
            .createRetrofit(TikTokApi::class.java)
            .goodsUserRank(params.getBody())
    }

    /**
     * The category argument is sent under the key hot_cids, not category, and the sort column is
     * fixed to last_sales_price.
     */
    suspend fun brandSelfBroadcastRank(
        page_no: Int,
        page_size: Int,
        period: String,
        periodValue: String,
        category: String,
        paramsData: Map<String, Any>?
    ): BaseResult<ListModel<GoodsUserRankModel>> {
        val params_data = mutableMapOf<String, Any>()
        params_data["period"] = period
        // Caller entries merged below can still replace hot_cids, period or period_value.
        params_data["hot_cids"] = category
        params_data["period_value"] = periodValue
        paramsData?.let {
            params_data.putAll(it)
        }

        val params = LinkedHashMap<String, Any>()
        params["page_no"] = page_no
        params["page_size"] = page_size
        params["orders"] = arrayListOf(Order(false, "last_sales_price"))
        params["params_data"] = params_data
        return RetrofitFactory
            .getInstance()
            .createRetrofit(TikTokApi::class.java)
            .brandSelfBroadcastRank(params.getBody())
    }

    //直播热销商品
    suspend fun liveHotGoodsRank(
        page_no: Int,
        page_size: Int,
        period: String,
        periodValue: String,
        paramsData: Map<String, Any>? = null
    ): BaseResult<ListModel<LiveHotGoodsRankModel>> {
        // Any caller map is merged after period and period_value, and the sort is fixed to
        // sales_price.
        val params_data = mutableMapOf<String, Any>()
        params_data["period"] = period
        params_data["period_value"] = periodValue

        paramsData?.let {
            params_data.putAll(it)
        }
        // mutableMapOf also preserves insertion order, so here the keys are page_no, orders,
        // page_size, params_data, which differs from the other paged calls.
        val params = mutableMapOf<String, Any>()
        params["page_no"] = page_no
        params["orders"] = arrayListOf(Order(false, "sales_price"))
        params["page_size"] = page_size
        params["params_data"] = params_data
        return RetrofitFactory
            .getInstance()
            .createRetrofit(TikTokApi::class.java)
            .liveHotGoodsRank(params.getBody())
    }



    /**
     * The single periodValue is wrapped in a one-element list to fit
     * PostGoodsCheckModel.period_value. It is sent with type AdRank to the same getGoodsAllLabels
     * endpoint used by getGoodsAllLabels below.
     */
    suspend fun getAdAllLabels(
        period: String,
        periodValue: String
    ): BaseResult<GoodsClassifyModel> {
        val paramsData = PostGoodsCheckModel(
            period = period,
            period_value = arrayListOf(periodValue),
            type = "AdRank"
        )
        return RetrofitFactory
            .getInstance()
            .createRetrofit(TikTokApi::class.java).getGoodsAllLabels(paramsData.getBody())
    }

    suspend fun getGoodsAllLabels(
    ): BaseResult<GoodsClassifyModel> {
        // Period, period value and type are all constants here, so every call sends the same body
        // whatever the current date or selection.
        val paramsData = PostGoodsCheckModel(
            period = "DAY",
            period_value = arrayListOf("20200629"),
            type = "Goods"
        )
        return RetrofitFactory
            .getInstance()
            .createRetrofit(TikTokApi::class.java).getGoodsAllLabels(paramsData.getBody())
    }


    /**
     * getKind2 and getKind2Top take no arguments and return ClassifyApi's lists as they are.
     */
    suspend fun getKind2(): BaseResult<List<ReclassifyModel>> {
        return RetrofitFactory
            .getInstance()
            .createRetrofit(ClassifyApi::class.java).getKind2()
    }

    suspend fun getKind2Top(): BaseResult<List<ReclassifyModel>> {
        return RetrofitFactory
            .getInstance()
            .createRetrofit(ClassifyApi::class.java).getKind2Top()
    }

    /**
     * 分享
     */
    suspend fun shareList(
        type: Int
    ): BaseResult<String> {
        // type is forwarded to UserApi without checks, and the BaseResult payload is a plain
        // String.
        return RetrofitFactory
            .getInstance()
            .createRetrofit(UserApi::class.java).shareList(type)
    }
}
