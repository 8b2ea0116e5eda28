/*
 * Backs the live-broadcast group screens. Each public method passes its arguments to the
 * repository through executeResponse and puts the returned BaseResult into one StateLiveData field
 * for the UI to observe. The view model tracks page numbers for the two paged lists itself: a
 * refresh resets the page to 1 and a load-more moves it up by one. A failed load-more puts its
 * page back. Every other call is a single unpaged request, and no call needs another to run first.
 */
package com.mitaren.yinghuochong.ui.module.user.livebroadcast

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.BaseViewModel
import com.mitaren.library_base.network.executeResponse
import com.mitaren.yinghuochong.model.AnchorLiveModel
import com.mitaren.yinghuochong.model.AnchorLiveSnapShootModel
import com.mitaren.yinghuochong.model.AnchorLiveTotalCountModel
import com.mitaren.yinghuochong.model.AnchorModel
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.LiveGroupQuotaModel
import com.mitaren.yinghuochong.model.LiveRealRankModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class MyLiveBroadcastGroupViewModel : BaseViewModel<MyLiveBroadcastGroupRepository>() {

    /**
     * Each of these fields is written by exactly one method below, and it receives whatever result
     * comes back, whether it succeeded or failed.
     */
    var anchorListData = StateLiveData<BaseResult<List<AnchorModel>>>()
    var deleteAnchorData = StateLiveData<BaseResult<*>>()
    var addAnchorData = StateLiveData<BaseResult<*>>()
    var searchToAddAnchorData = StateLiveData<BaseResult<ListModel<AnchorModel>>>()
    var anchorLiveListData = StateLiveData<BaseResult<ListModel<AnchorLiveModel>>>()
    var liveGroupQuotaModelData = StateLiveData<BaseResult<LiveGroupQuotaModel>>()

    var myLiveTotalCountLiveData = StateLiveData<BaseResult<AnchorLiveTotalCountModel>>()
    var myLiveSnapShootLiveData = StateLiveData<BaseResult<List<AnchorLiveSnapShootModel>>>()
    var myLiveRealRankLiveData = StateLiveData<BaseResult<List<LiveRealRankModel>>>()
    /**
     * Uses the same element type as the real-rank list, but only myLiveRealDataHour fills it.
     */
    var myLiveRealDataHourLiveData = StateLiveData<BaseResult<List<LiveRealRankModel>>>()

    fun myLiveTotalCount() {
        executeResponse(this, {
            mRepository.myLiveTotalCount()
        }, {
            myLiveTotalCountLiveData.value = it
        })
    }

    fun myLiveSnapShoot(key: String, rankType: String) {
        executeResponse(this, {
            mRepository.myLiveSnapShoot(key, rankType)
        }, {
            myLiveSnapShootLiveData.value = it
        })
    }

    fun myLiveRealRank(rankType: String) {
        executeResponse(this, {
            mRepository.myLiveRealRank(rankType)
        }, {
            myLiveRealRankLiveData.value = it
        })
    }

    fun myLiveRealDataHour(key: String, rankType: String) {
        executeResponse(this, {
            mRepository.myLiveRealDataHour(key, rankType)
        }, {
            myLiveRealDataHourLiveData.value = it
        })
    }


    /**
     * Asks for the whole anchor list at once with no page number, so each call replaces the
     * previous result.
     */
    fun anchorList(startTime: Long, keyword: String = "") {
        executeResponse(this, {
            mRepository.anchorList(startTime, keyword)
        }, {
            anchorListData.value = it
        })
    }

    /**
     * Both counters start at 1, so a load-more that comes before any refresh asks for page 2.
     */
    private var searchToAddAnchorPage = 1

    private var anchorLiveListPage = 1

    /**
     * Worked example: a refresh asks for page 1, and two load-mores then ask for pages 2 and 3,
     * each holding 20 items. If page 3 fails, the counter goes back to 2, so the next load-more
     * asks for 3 again.
     */
    fun anchorLiveList(isRefresh: Boolean, user_id: String, startTime: Long, isGoods: Boolean) {
        if (isRefresh) {
            anchorLiveListPage = 1

        } else {
            anchorLiveListPage++
        }
        executeResponse(this, {
            mRepository.anchorLiveList(anchorLiveListPage, 20, user_id, startTime, isGoods)
        }, {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isRefresh) anchorLiveListPage--
            anchorLiveListData.value = it
        })
    }

    /**
     * Follows the same paging rules as anchorLiveList, but with 5 items per page.
     */
    fun searchToAddAnchor(isRefresh: Boolean, keyword: String = "") {
        if (isRefresh) {
            searchToAddAnchorPage = 1
        } else {
            searchToAddAnchorPage++
        }
        executeResponse(this, {
            mRepository.searchToAddAnchor(searchToAddAnchorPage, 5, keyword)
        }, {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isRefresh) searchToAddAnchorPage--
            searchToAddAnchorData.value = it
        })
    }


    fun addAnchor(userId: String) {
        executeResponse(this, {
            mRepository.addAnchor(userId)
        }, {
            addAnchorData.value = it
        })
    }

    /**
     * userIds is passed to the repository as one unchanged string, so any list format is decided
     * there.
     */
    fun deleteAnchor(userIds: String) {
        executeResponse(this, {
            mRepository.deleteAnchor(userIds)
        }, {
            deleteAnchorData.value = it
        })
    }

    fun liveGroupQuota() {
        executeResponse(this, {
            mRepository.liveGroupQuota()
        }, {
            liveGroupQuotaModelData.value = it
        })
    }


}
