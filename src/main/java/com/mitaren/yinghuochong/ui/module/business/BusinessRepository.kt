/*
 * Builds request bodies for the ranking and goods list screens and sends them through Retrofit
 * services from RetrofitFactory's shared instance. Every method returns the service's BaseResult
 * unchanged. Some bodies are typed models (PostGoodsCheckModel, PostBodyModel with ParamsData).
 * Others are built as nested maps, with paging at the top level and filters under params_data.
 * Each body goes through the inherited getBody before the call, and the class keeps no state of
 * its own between calls.
 */
package com.mitaren.yinghuochong.ui.module.business

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.repository.BaseRepository
import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.yinghuochong.api.BusinessApi
import com.mitaren.yinghuochong.api.ClassifyApi
import com.mitaren.yinghuochong.api.TikTokApi
import com.mitaren.yinghuochong.model.GoodsUserListModel
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.Order
import com.mitaren.yinghuochong.model.ParamsData
import com.mitaren.yinghuochong.model.PostBodyModel
import com.mitaren.yinghuochong.model.PostGoodsCheckModel
import com.mitaren.yinghuochong.model.ReclassifyModel
import com.mitaren.yinghuochong.model.TikTokGoodsRankModel
import com.mitaren.yinghuochong.model.TikTokSalesRankingListModel
import com.mitaren.yinghuochong.model.TiktokGoodGoods

class BusinessRepository : BaseRepository() {


    suspend fun goodsCheckHasDate(
        period: String,
        periodValue: List<String>,
        type: String,
    ): BaseResult<PostGoodsCheckModel> {
        // The three arguments are packed into one PostGoodsCheckModel, and the reply is typed as
        // that same model.
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .goodsCheckHasDate(getBody(PostGoodsCheckModel(period, periodValue, type)))
    }

    suspend fun tiktokGoodsSalesRank(
        page_no: Int,
        page_size: Int,
        period: String,
        period_value: String,
        cosFeeScale: String = "ALL",
        price: String = "ALL",
        has_coupon: String = "",
        paramsData: Map<String, Any>? = null,

    ): BaseResult<ListModel<TikTokSalesRankingListModel>> {
        // Only the exact string "DAY" sorts by today_product_order_account; any other period, such
        // as "WEEK", sorts by total_product_order_account.
        val orderkey=if (period == "DAY")"today_product_order_account" else "total_product_order_account"
        // The defaults go in first, so caller filters can replace them later; for example,
        // classification and sub_classification are empty unless paramsData supplies them.
        val params = LinkedHashMap<String, Any?>()
        params["period"] = period
        params["period_value"] = period_value
        params["has_coupon"] = has_coupon
        params["sub_classification"] = ""
        params["classification"] = ""
        params["cos_fee_scale"] = cosFeeScale
        params["price"] = price
        // putAll runs after the defaults, so a caller entry with the same key wins; for example, a
        // "price" entry of "0-50" replaces "ALL".
        if (paramsData != null) {
            params.putAll(paramsData)
        }
        val map = LinkedHashMap<String, Any?>()
        map["page_no"] = page_no
        map["page_size"] = page_size
        // The list holds exactly one Order, so results are sorted on the single key chosen above.
        map["orders"] = arrayListOf(
            Order(false, orderkey),
        )
        map["params_data"] = params
        return RetrofitFactory.getInstance().createRetrofit(
            BusinessApi::class.java
        )
            .tiktokGoodsSalesRank(
                getBody(map)
            )
    }

    suspend fun tiktokGoodGoods(
        page_no: Int,
        page_size: Int,
        period_value: String,
    ): BaseResult<ListModel<TiktokGoodGoods>> {
        // No period is sent here, only period_value. rank_type is fixed to "FOLLOWER" and keyword
        // is empty, and the first PostBodyModel argument is left null.
        return RetrofitFactory.getInstance().createRetrofit(BusinessApi::class.java)
            .tiktokGoodGoods(
                getBody(
                    PostBodyModel(
                        null, page_no, page_size,
                        ParamsData(
                            period_value = period_value,
                            rank_type = "FOLLOWER",
                            keyword = "",
                        ),
                    )
                )
            )
    }

    suspend fun tikTokGoodsRank(
        page_no: Int,
        page_size: Int,
        period: String,
        period_value: String,
        paramsData: Map<String, Any>? = null,

        ): BaseResult<ListModel<TikTokGoodsRankModel>> {
        // This has the same map shape as tiktokGoodsSalesRank, but with no orders list and no
        // default filters beyond period and period_value, and it is sent to TikTokApi instead of
        // BusinessApi.
        val params = LinkedHashMap<String, Any?>()
        params["period"] = period
        params["period_value"] = period_value
        if (paramsData != null) {
            params.putAll(paramsData)
        }
        val map = LinkedHashMap<String, Any?>()
        map["page_no"] = page_no
        map["page_size"] = page_size
        map["params_data"] = params

        // Without paramsData, the body carries only paging plus period and period_value.
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .tikTokGoodsRank(getBody(map))
    }

    suspend fun goodsUserList(
        page_no: Int,
        page_size: Int,
        period: String,
        period_value: String,
    ): BaseResult<ListModel<GoodsUserListModel>> {
        // Price and sub_classification are fixed to "ALL" and rank_type to "FOLLOWER", so callers
        // can vary only paging and the period pair.
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .goodsUserList(
                getBody(
                    PostBodyModel(
                        null, page_no, page_size,
                        ParamsData(
                            price = "ALL", period = period,
                            period_value = period_value,
                            sub_classification = "ALL",
                            rank_type = "FOLLOWER",
                            keyword = "",
                        )
                    )
                )
            )
    }

    //获取行业分类
    suspend fun getKind2(): BaseResult<List<ReclassifyModel>> =//二级分类
        RetrofitFactory.getInstance().createRetrofit(ClassifyApi::class.java).getKind2()
}
