/*
 * Backs the business ranking screens: each public method asks BusinessRepository for one data set
 * through executeResponse and posts the returned BaseResult to its own StateLiveData for observers
 * to read. Four of the lists are paged, each with a private counter that the call moves before the
 * request and that the result callback steps back when a load-more fails. Callers pass isFirstPage
 * = true to refresh and false for later pages. The check and category calls keep no paging state.
 * Overlapping calls on one list share its counter, because the counter moves before any earlier
 * result arrives.
 */
package com.mitaren.yinghuochong.ui.module.business

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.BaseViewModel
import com.mitaren.library_base.network.executeResponse
import com.mitaren.yinghuochong.model.GoodsUserListModel
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.PostGoodsCheckModel
import com.mitaren.yinghuochong.model.ReclassifyModel
import com.mitaren.yinghuochong.model.TikTokGoodsRankModel
import com.mitaren.yinghuochong.model.TikTokSalesRankingListModel
import com.mitaren.yinghuochong.model.TiktokGoodGoods
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class BusinessViewModel : BaseViewModel<BusinessRepository>() {
    //是否有数据
    var goodsCheckHasDateLiveData: StateLiveData<BaseResult<PostGoodsCheckModel>> = StateLiveData()
    /**
     * Period, period values and type go to the repository unchanged. The whole BaseResult replaces
     * the LiveData value, success or not.
     */
    fun goodsCheckHasDate(period: String,periodValue: List<String>,type: String) {
        executeResponse({ mRepository.goodsCheckHasDate(period,periodValue,type) }, {
            goodsCheckHasDateLiveData.value = it
        })
    }

    //商品销量排行榜
    private var tiktokGoodsSalesRankPage = 0
    var tiktokGoodsSalesRankLiveData: StateLiveData<BaseResult<ListModel<TikTokSalesRankingListModel>>> = StateLiveData()
    fun tiktokGoodsSalesRank(isFirstPage: Boolean = false,period: String,period_value: String, cosFeeScale: String = "ALL", price: String = "ALL", has_coupon: String = "",paramsData: Map<String, Any>?=null) {
        // Starts at 0, so even without isFirstPage the first call asks for page 1; later calls add
        // 1, giving 1, 2, 3. The counter moves before the request runs; a failed load-more steps
        // it back.
        tiktokGoodsSalesRankPage = if (isFirstPage) 1 else 1 + tiktokGoodsSalesRankPage
        // Page size is fixed at 20. The counter read here is the one just set above, so the
        // requested page and any later decrement refer to the same page.
        executeResponse({ mRepository.tiktokGoodsSalesRank(tiktokGoodsSalesRankPage, 20,period,period_value,paramsData= paramsData) }, {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isFirstPage) tiktokGoodsSalesRankPage--
            tiktokGoodsSalesRankLiveData.value = it
        })
    }

    /**
     * Page counter for the TiktokGoodGoods list. These pages hold 10 items, while the other paged
     * lists ask for 20.
     */
    private var tiktokGoodGoodsPage = 0
    var tiktokGoodGoodsLiveData: StateLiveData<BaseResult<ListModel<TiktokGoodGoods>>> = StateLiveData()
    fun tiktokGoodGoods(period_value: String,isFirstPage: Boolean = false) {
        // Example: a refresh sets 1, and two load-mores give 2 and 3. If page 3 fails, the
        // callback returns the counter to 2, so the next call requests 3 again.
        tiktokGoodGoodsPage = if (isFirstPage) 1 else 1 + tiktokGoodGoodsPage
        executeResponse({ mRepository.tiktokGoodGoods(tiktokGoodGoodsPage, 10,period_value) }, {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isFirstPage) tiktokGoodGoodsPage--
            tiktokGoodGoodsLiveData.value = it
        })
    }

    //带货动态排行榜
    private var tikTokGoodsPage = 0
    var tikTokGoodsRankLiveData: StateLiveData<BaseResult<ListModel<TikTokGoodsRankModel>>> = StateLiveData()
    /**
     * Pages like the sales ranking. paramsData is forwarded as a named argument and may be null.
     */
    fun tikTokGoodsRank(isFirstPage: Boolean = false,period: String,period_value: String,paramsData: Map<String, Any>?=null) {
        tikTokGoodsPage = if (isFirstPage) 1 else 1 + tikTokGoodsPage
        executeResponse({ mRepository.tikTokGoodsRank(tikTokGoodsPage, 20,period,period_value,paramsData= paramsData) }, {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isFirstPage) tikTokGoodsPage--
            tikTokGoodsRankLiveData.value = it
        })
    }


    private var goodsUserListPage = 0
    var goodsUserListLiveData: StateLiveData<BaseResult<ListModel<GoodsUserListModel>>> = StateLiveData()
    fun goodsUserList(period: String,period_value: String,isFirstPage: Boolean = false) {
        // A refresh after a failed first page still starts at 1, since the callback never
        // decrements on a first-page call.
        goodsUserListPage = if (isFirstPage) 1 else 1 + goodsUserListPage
        executeResponse({ mRepository.goodsUserList(goodsUserListPage, 20,period,period_value) }, {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isFirstPage) goodsUserListPage--
            goodsUserListLiveData.value = it
        })
    }

    //品类划分 第二层
    var getKind2LiveData: StateLiveData<BaseResult<ArrayList<ReclassifyModel>>> = StateLiveData()
    /**
     * Loads the second-level category list with no arguments or paging. Each call replaces the
     * LiveData value.
     */
    fun getKind2() {
        executeResponse({ mRepository.getKind2() }, {
            getKind2LiveData.value = it
        })
    }
}
