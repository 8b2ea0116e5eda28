/*
 * Backs a search screen: each method sends one request to the repository through executeResponse
 * and puts the response on its own StateLiveData for the screen to observe. Four paged searches
 * (users, goods, live, goods users) each keep a separate page counter and ask for 20 items per
 * page. Hot lists, search logs, user inclusion and label lookups are single requests with no
 * paging state. A counter changes only through its own search method, so paging one list never
 * shifts another.
 */
package com.mitaren.yinghuochong.ui.module.home.search

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.BaseViewModel
import com.mitaren.library_base.network.executeResponse
import com.mitaren.yinghuochong.model.GoodsUserRankModel
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.LiveGoodsRankModel
import com.mitaren.yinghuochong.model.PersonRankModel
import com.mitaren.yinghuochong.model.ReclassifyModel
import com.mitaren.yinghuochong.model.SearchGoodsModel
import com.mitaren.yinghuochong.model.SearchGoodsUserModel
import com.mitaren.yinghuochong.model.SearchIncludeUserModel
import com.mitaren.yinghuochong.model.SearchLiveModel
import com.mitaren.yinghuochong.model.SearchLogModel
import com.mitaren.yinghuochong.model.SearchUserModel
import com.mitaren.yinghuochong.model.TikTokGoodsRankModel
import com.mitaren.yinghuochong.model.UserClassifyModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData
import java.util.ArrayList

class SearchViewModel : BaseViewModel<SearchRepository>() {
    /**
     * Page counters for the paged searches, each holding the last page requested. They start at 0,
     * so even a first call without isFirstPage asks for page 1.
     */
    var searchUser = 0
    var searchGoods = 0
    var searchLive = 0
    var searchGoodsUser = 0
    /**
     * One StateLiveData per request, so the screen can observe each result apart from the others.
     */
    var searchUserHotLiveData = StateLiveData<BaseResult<ListModel<PersonRankModel>>>()
    var searchUserLiveData = StateLiveData<BaseResult<ListModel<SearchUserModel>>>()
    var searchGoodsHotLiveData = StateLiveData<BaseResult<ListModel<TikTokGoodsRankModel>>>()
    var searchGoodsLiveData = StateLiveData<BaseResult<ListModel<SearchGoodsModel>>>()
    var searchLiveHotLiveData = StateLiveData<BaseResult<ListModel<LiveGoodsRankModel>>>()
    var searchLiveLiveData = StateLiveData<BaseResult<ListModel<SearchLiveModel>>>()
    var searchLogLiveData = StateLiveData<BaseResult<MutableList<SearchLogModel>>>()
    var clearLogLiveData = StateLiveData<BaseResult<Any>>()
    var userIncludeLiveData = StateLiveData<BaseResult<SearchIncludeUserModel>>()
    var userIncludeConfirmLiveData = StateLiveData<BaseResult<Any>>()
    var allLabelsLiveData = StateLiveData<BaseResult<ArrayList<UserClassifyModel>>>()
    var getKind2LiveData = StateLiveData<BaseResult<ArrayList<ReclassifyModel>>>()
    var goodsUserRankLiveData =
        StateLiveData<BaseResult<ListModel<GoodsUserRankModel>>>()
    var searchGoodsUserLiveData =
        StateLiveData<BaseResult<ListModel<SearchGoodsUserModel>>>()

    var inputInsertionUpdateData = StateLiveData<BaseResult<Any>>()

    /**
     * Passes the keyword straight to the repository and publishes the response unchanged.
     */
    fun inputInsertionUpdate(keyword: String) {
        executeResponse(this, { mRepository.inputInsertionUpdate(keyword) }) {
            inputInsertionUpdateData.value = it
        }
    }

    fun searchUserHot() {
        executeResponse(this, { mRepository.searchUserHot() }) {
            searchUserHotLiveData.value = it
        }
    }

    fun searchUser(paramsData: Map<String, Any>, isFirstPage: Boolean = false) {
        // The page counter advances before the request is sent and steps back if a load-more
        // fails. Calling with isFirstPage restarts at page 1; otherwise the next page is one past
        // the last one fetched, e.g. 1, 2, 3 for three calls.
        searchUser = if (isFirstPage) 1 else searchUser + 1
        // The page size is fixed at 20 here and in the other paged searches.
        executeResponse(this, { mRepository.searchUser(searchUser, 20, paramsData) }) {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isFirstPage) searchUser--
            searchUserLiveData.value = it
        }
    }

    fun searchGoodsHot() {
        executeResponse(this, { mRepository.searchGoodsHot() }) {
            searchGoodsHotLiveData.value = it
        }
    }

    /**
     * Pages like searchUser but uses its own searchGoods counter, and passes column through even
     * when it is null. Example: pages 1 and 2 succeed, then the load-more for page 3 fails and the
     * counter drops back to 2, so the next call asks for page 3 again.
     */
    fun searchGoods(column: String?, paramsData: Map<String, Any>, isFirstPage: Boolean = false) {
        searchGoods = if (isFirstPage) 1 else searchGoods + 1
        executeResponse(
            this,
            { mRepository.searchGoods(searchGoods, 20, column, paramsData) }) {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isFirstPage) searchGoods--
            searchGoodsLiveData.value = it
        }
    }

    fun searchLiveHot() {
        executeResponse(this, { mRepository.searchLiveHot() }) {
            searchLiveHotLiveData.value = it
        }
    }

    /**
     * Pages like searchGoods with its own searchLive counter, passing column through unchanged.
     */
    fun searchLive(column: String?, paramsData: Map<String, Any>, isFirstPage: Boolean = false) {
        searchLive = if (isFirstPage) 1 else searchLive + 1
        executeResponse(this, { mRepository.searchLive(searchLive, 20, column, paramsData) }) {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isFirstPage) searchLive--
            searchLiveLiveData.value = it
        }
    }

    /**
     * Pages like searchUser with its own searchGoodsUser counter and no column argument.
     */
    fun searchGoodsUser(paramsData: Map<String, Any>, isFirstPage: Boolean = false) {
        searchGoodsUser = if (isFirstPage) 1 else searchGoodsUser + 1
        executeResponse(this, { mRepository.searchGoodsUser(searchGoodsUser, 20, paramsData) }) {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isFirstPage) searchGoodsUser--
            searchGoodsUserLiveData.value = it
        }
    }

    /**
     * The types string picks which search history the repository returns.
     */
    fun searchLog(types: String) {
        executeResponse(this, { mRepository.searchLog(types) }) {
            searchLogLiveData.value = it
        }
    }

    /**
     * Takes the same types string as searchLog, and reports on clearLogLiveData rather than
     * reloading the log.
     */
    fun clearLog(types: String) {
        executeResponse(this, { mRepository.clearLog(types) }) {
            clearLogLiveData.value = it
        }
    }

    /**
     * Looks a user up by keyword; confirming is a separate call, userIncludeConfirm, which takes a
     * user id.
     */
    fun userInclude(keyword: String) {
        executeResponse(this, { mRepository.userInclude(keyword) }) {
            userIncludeLiveData.value = it
        }
    }

    /**
     * The response carries no typed payload, so observers get only the call's outcome.
     */
    fun userIncludeConfirm(userId: String) {
        executeResponse(this, { mRepository.userIncludeConfirm(userId) }) {
            userIncludeConfirmLiveData.value = it
        }
    }

    /**
     * Single request with no arguments or paging; the whole label list arrives in one response.
     */
    fun getAllLabels() {
        executeResponse(this, { mRepository.getAllLabels() }) {
            allLabelsLiveData.value = it
        }
    }

    /**
     * Single request with no arguments or paging, like getAllLabels.
     */
    fun getKind2() {
        executeResponse(this, { mRepository.getKind2() }) {
            getKind2LiveData.value = it
        }
    }

    /**
     * Unpaged, unlike searchGoodsUser, although both return lists of goods users.
     */
    fun goodsUserRank() {
        executeResponse(this, { mRepository.goodsUserRank() }) {
            goodsUserRankLiveData.value = it
        }
    }
}
