/*
 * Loads TikTok store data through the repository and publishes each result on its own
 * StateLiveData for the UI to observe. Each public method wraps one repository call in
 * executeResponse, passing this view model and a callback that stores the result. The rank list
 * and the library list share one page counter, which each first-page call resets to 1. Both kind
 * fetches post to the same LiveData.
 */
package com.mitaren.yinghuochong.ui.module.business.tiktok

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.BaseViewModel
import com.mitaren.library_base.network.executeResponse
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.PostGoodsCheckModel
import com.mitaren.yinghuochong.model.ReclassifyModel
import com.mitaren.yinghuochong.model.TikTokStoreLib
import com.mitaren.yinghuochong.model.TikTokStoreRankModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class TikTokStoreViewModel: BaseViewModel<TikTokStoreRepository>() {
    var goodsCheckHasDateLiveData = StateLiveData<BaseResult<PostGoodsCheckModel>>()
    var tikTokStoreRankLiveData = StateLiveData<BaseResult<ListModel<TikTokStoreRankModel>>>()
    var tikTokStoreLibLiveData = StateLiveData<BaseResult<ListModel<TikTokStoreLib>>>()
    var getKind2LiveData = StateLiveData<BaseResult<ArrayList<ReclassifyModel>>>()
    /**
     * The page counter shared by tikTokStoreRank and tikTokStoreLib. It starts at 0, so a first
     * call without isFirstPage requests page 1.
     */
    private var tikTokStoreRankPage = 0

    fun goodsCheckHasDate(period: String, periodValue: List<String>, type: String) {
        executeResponse(this, {
            mRepository.goodsCheckHasDate(period, periodValue, type)
        }, {
            goodsCheckHasDateLiveData.value = it
        })
    }

    fun tikTokStoreRank(period: String, periodValue: String, classification: String, isFirstPage: Boolean = false) {
        // isFirstPage resets the counter to page 1; otherwise it advances, so page 2 becomes 3.
        // Each page holds 20 items.
        tikTokStoreRankPage = if (isFirstPage) 1 else tikTokStoreRankPage+1
        executeResponse(this, {
            mRepository.tikTokStoreRank(tikTokStoreRankPage, 20, period, periodValue, classification)
        }, {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isFirstPage) tikTokStoreRankPage--
            tikTokStoreRankLiveData.value = it
        })
    }

    fun tikTokStoreLib(keyword: String, kinds: List<String>, isFirstPage: Boolean = false) {
        // This uses the same counter as the rank list, so a library load-more continues from
        // whatever page the last rank call reached.
        tikTokStoreRankPage = if (isFirstPage) 1 else tikTokStoreRankPage+1
        executeResponse(this, {
            mRepository.tikTokStoreLib(tikTokStoreRankPage, 20, keyword, kinds)
        }, {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isFirstPage) tikTokStoreRankPage--
            tikTokStoreLibLiveData.value = it
        })
    }

    fun getKind2Top() {
        executeResponse(this, {
            mRepository.getKind2Top()
        }, {
            getKind2LiveData.value = it
        })
    }

    /**
     * This posts to the same LiveData as getKind2Top, so observers can't tell which fetch produced
     * a value.
     */
    fun getKind2() {
        executeResponse(this, {
            mRepository.getKind2()
        }, {
            getKind2LiveData.value = it
        })
    }
}
