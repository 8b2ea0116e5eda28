/*
 * Builds request bodies for search, ranking, search-history and label endpoints and sends them
 * through Retrofit service interfaces from RetrofitFactory. Each method wraps its arguments in a
 * map or a PostBodyModel, passes that through getBody inherited from BaseRepository, and returns
 * the result of the suspend API call unchanged. The "hot" methods fix page 1 and size 6, use DAY
 * as the date type and a date from DateUtil.somedayDate(-1) formatted as yyyyMMdd. The searchX
 * methods instead take paging and filter values from the caller. The repository keeps no state of
 * its own, and it asks createRetrofit for the service interface again on every call.
 */
package com.mitaren.yinghuochong.ui.module.home.search

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.repository.BaseRepository
import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.yinghuochong.api.ClassifyApi
import com.mitaren.yinghuochong.api.SearchApi
import com.mitaren.yinghuochong.api.TikTokApi
import com.mitaren.yinghuochong.model.GoodsUserRankModel
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.LiveGoodsRankModel
import com.mitaren.yinghuochong.model.Order
import com.mitaren.yinghuochong.model.ParamsData
import com.mitaren.yinghuochong.model.PersonRankModel
import com.mitaren.yinghuochong.model.PostBodyModel
import com.mitaren.yinghuochong.model.ReclassifyModel
import com.mitaren.yinghuochong.model.SearchGoodsModel
import com.mitaren.yinghuochong.model.SearchGoodsUserModel
import com.mitaren.yinghuochong.model.SearchIncludeUserModel
import com.mitaren.yinghuochong.model.SearchLiveModel
import com.mitaren.yinghuochong.model.SearchLogModel
import com.mitaren.yinghuochong.model.SearchUserModel
import com.mitaren.yinghuochong.model.TikTokGoodsRankModel
import com.mitaren.yinghuochong.model.UserClassifyModel
import com.ralvatec.recoups.common.util.DateUtil
import com.ralvatec.recoups.common.util.format

/**
 * Every method is a suspend function, so it must be called from a coroutine or another suspend
 * function. Because the class holds no fields, calls may run in any order.
 */
class SearchRepository : BaseRepository() {
    /**
     * 搜索词插入更新
     * */
    suspend fun inputInsertionUpdate(keyword: String) =
        RetrofitFactory.getInstance()
            .createRetrofit(SearchApi::class.java)
            .inputInsertionUpdate(getBody(mapOf("keyword" to keyword)))

    /**
     * 抖音主播收益榜
     * */
    suspend fun searchUserHot() =
        RetrofitFactory.getInstance()
            .createRetrofit(TikTokApi::class.java)
            .userListGain(
                getBody(PostBodyModel(
                    page_no = 1,
                    page_size = 6,
                    params_data = ParamsData(
                        date_type = "DAY",
                        date_info = format(DateUtil.somedayDate(-1), "yyyyMMdd"),
                        douyin_id = ""
                    )
                ))
            )

    /**
     * 搜索用户列表
     * */
    suspend fun searchUser(page_no: Int, page_size: Int, paramsData: Map<String, Any>): BaseResult<ListModel<SearchUserModel>> {
        // The map is typed MutableMap<String, Any>, so every value put here must be non-null. The
        // body therefore carries page_no, page_size and params_data as its top-level keys.
        val params: MutableMap<String, Any> = mutableMapOf()
        params["page_no"] = page_no
        params["page_size"] = page_size
        // The caller's filter map is placed as a nested object under params_data rather than
        // merged into the top level. For example, a filter map containing keyword becomes
        // params_data.keyword next to page_no and page_size.
        params["params_data"] = paramsData
        return RetrofitFactory.getInstance()
            .createRetrofit(SearchApi::class.java)
            .searchUser(getBody(params))
    }

    /**
     * 抖音商品销量榜
     * */
    suspend fun searchGoodsHot() =
        RetrofitFactory.getInstance()
            .createRetrofit(TikTokApi::class.java)
            .tikTokGoodsRank(
                getBody(PostBodyModel(
                    page_no = 1,
                    page_size = 6,
                    params_data = ParamsData(
                        "ALL", "", "", "ALL", null,
                        "DAY",
                        format(DateUtil.somedayDate(-1), "yyyyMMdd"),
                        null, null, null, null, null, null, null,
                        "", "ALL", "", "ALL", ""
                    )
                ))
            )

    /**
     * 搜索商品列表
     * @param column 排序字段
     * */
    suspend fun searchGoods(page_no: Int, page_size: Int, column: String?, paramsData: Map<String, Any>): BaseResult<ListModel<SearchGoodsModel>> {
        // The body has the same shape as in searchUser, plus an orders list placed ahead of the
        // paging keys.
        val params: MutableMap<String, Any> = mutableMapOf()
        // This is a one-element orders list whose single Order carries false and the sort column.
        // When column is null, the column name business_total_sales is used, so callers that pass
        // no column still send an orders entry.
        params["orders"] = arrayListOf(Order(false, column?:"business_total_sales"))
        params["page_no"] = page_no
        params["page_size"] = page_size
        // The filter map is nested unchanged, so its keys must already use the names the server
        // expects inside params_data.
        params["params_data"] = paramsData
        return RetrofitFactory.getInstance()
            .createRetrofit(SearchApi::class.java)
            .searchGoods(getBody(params))
    }

    /**
     * 抖音直播间热销商品
     * */
    suspend fun searchLiveHot() =
        RetrofitFactory.getInstance()
            .createRetrofit(TikTokApi::class.java)
            .liveGoodsRank(
                getBody(PostBodyModel(
                    orders = arrayListOf(Order(false, "last_sales_price")),
                    page_no = 1,
                    page_size = 6,
                    params_data = ParamsData(
                        shop_name = "",
                        date_type = "DAY",
                        date_info = format(DateUtil.somedayDate(-1), "yyyyMMdd")
                    )
                ))
            )

    /**
     * 搜索直播间列表
     * @param column 排序字段
     * */
    suspend fun searchLive(page_no: Int, page_size: Int, column: String?, paramsData: Map<String, Any>): BaseResult<ListModel<SearchLiveModel>> {
        // This follows the same order-plus-paging layout as searchGoods, but with its own fallback
        // column.
        val params: MutableMap<String, Any> = mutableMapOf()
        // When column is null, this falls back to the column name lastSalesPrice, written exactly
        // as shown. Any other non-null string is passed through as given.
        params["orders"] = arrayListOf(Order(false, column?:"lastSalesPrice"))
        params["page_no"] = page_no
        params["page_size"] = page_size
        // The caller's filters are nested under params_data and are not checked here.
        params["params_data"] = paramsData
        return RetrofitFactory.getInstance()
            .createRetrofit(SearchApi::class.java)
            .searchLive(getBody(params))
    }

    /**
     * 搜索卖货用户列表
     * */
    suspend fun searchGoodsUser(page_no: Int, page_size: Int, paramsData: Map<String, Any>): BaseResult<ListModel<SearchGoodsUserModel>> {
        // The body has the same layout as searchUser, with no orders entry, so the server receives
        // only the paging keys and the nested filters.
        val params: MutableMap<String, Any> = mutableMapOf()
        params["page_no"] = page_no
        params["page_size"] = page_size
        // The filter map is passed through unchanged as params_data.
        params["params_data"] = paramsData
        return RetrofitFactory.getInstance()
            .createRetrofit(SearchApi::class.java)
            .searchGoodsUser(getBody(params))
    }

    /**
     * 搜索历史
     * */
    suspend fun searchLog(types: String): BaseResult<List<SearchLogModel>> {
        // Unlike the searchX methods, this body has no paging keys and no params_data.
        val params: MutableMap<String, Any> = mutableMapOf()
        // The size is fixed at 10, so callers cannot ask for a longer history through this method.
        params["size"] = 10
        // The single types string is wrapped in a one-element list, so the body always carries an
        // array under types even though only one value is accepted. By contrast, clearLog passes
        // its types string straight to the API without building a body.
        params["types"] = arrayListOf(types)
        return RetrofitFactory.getInstance()
            .createRetrofit(SearchApi::class.java)
            .searchLog(getBody(params))
    }
    /**
     * 清除搜索历史
     * */
    suspend fun clearLog(types: String) =
        RetrofitFactory.getInstance()
            .createRetrofit(SearchApi::class.java)
            .clearLog(types)

    /**
     * 添加|查询用户收录
     * */
    suspend fun userInclude(keyword: String): BaseResult<SearchIncludeUserModel> =
        RetrofitFactory.getInstance()
            .createRetrofit(SearchApi::class.java)
            .userInclude(getBody(mapOf("keyword" to keyword)))

    /**
     * 用户收录确认
     * */
    suspend fun userIncludeConfirm(userId: String) =
        RetrofitFactory.getInstance()
            .createRetrofit(SearchApi::class.java)
            .userIncludeConfirm(userId)

    /**
     * 所有标签（抖音号用）
     * */
    suspend fun getAllLabels(): BaseResult<List<UserClassifyModel>> =
        RetrofitFactory.getInstance()
            .createRetrofit(ClassifyApi::class.java)
            .getAllLabels()

    /**
     * 所有标签（商品用）
     * */
    suspend fun getGoodsVideoAllLabels(): BaseResult<List<UserClassifyModel>> =
        RetrofitFactory.getInstance()
            .createRetrofit(TikTokApi::class.java)
            .getGoodsVideoAllLabels()

    /**
     * 所有标签（视频用）
     * */
    suspend fun getVideoAllLabels(): BaseResult<List<UserClassifyModel>> =
        RetrofitFactory.getInstance()
            .createRetrofit(TikTokApi::class.java)
            .getVideoAllLabels()

    /**
     * 获取分类
     * */
    suspend fun getKind2(): BaseResult<List<ReclassifyModel>> =
        RetrofitFactory.getInstance()
            .createRetrofit(ClassifyApi::class.java)
            .getKind2()

    /**
     * 我卖我推用户
     * */
    suspend fun goodsUserRank(): BaseResult<ListModel<GoodsUserRankModel>> =
        RetrofitFactory.getInstance()
            .createRetrofit(TikTokApi::class.java)
            .goodsUserRank(
                getBody(PostBodyModel(
                    orders = arrayListOf(
                        Order(false, "last_sales_price"),
                        Order(false, "create_time")
                    ),
                    page_no = 1,
                    page_size = 6,
                    params_data = ParamsData(
                        shop_name = "",
                        date_type = "DAY",
                        date_info = format(DateUtil.somedayDate(-1), "yyyyMMdd")
                    )
                ))
            )
}
