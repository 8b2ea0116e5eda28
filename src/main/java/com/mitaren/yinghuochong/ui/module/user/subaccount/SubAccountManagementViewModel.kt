/*
 * Connects the sub-account screen to SubAccountManagementRepository. Each public method hands one
 * repository call to executeResponse, and its resultState callback posts the BaseResult into a
 * LiveData reserved for that operation. The screen observes these holders to react separately to
 * usage, bind, retry, cancel, unbind and list results. The only shared state is the page counter
 * in getSubAccountList, and a refresh passes isFirstPage = true to restart it at page 1.
 */
package com.mitaren.yinghuochong.ui.module.user.subaccount

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.BaseViewModel
import com.mitaren.library_base.network.executeResponse
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.SubAccountModel
import com.mitaren.yinghuochong.model.SubAccountUsageModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class SubAccountManagementViewModel : BaseViewModel<SubAccountManagementRepository>() {
    /**
     * Each operation has its own holder so that one result is never taken for another; bind and
     * retry both return usage data but land in different holders.
     */
    var subAccountUsageModelData: StateLiveData<BaseResult<SubAccountUsageModel>> = StateLiveData()

    var againSubAccountUsageModelData: StateLiveData<BaseResult<SubAccountUsageModel>> =
        StateLiveData()
    var bindSubAccountUsageModelData: StateLiveData<BaseResult<SubAccountUsageModel>> =
        StateLiveData()
    var cancelSubAccountUsageModelData: StateLiveData<BaseResult<String>> = StateLiveData()
    var unbindSubAccountUsageModelData: StateLiveData<BaseResult<String>> = StateLiveData()

    var subAccountModelListData: StateLiveData<BaseResult<ListModel<SubAccountModel>>> =
        StateLiveData()

    /**
     * Number of the page most recently requested; it starts at 1 and is reset there on every
     * first-page load.
     */
    private var pageNo: Int = 1
    /**
     * Fixed page size sent with every list request.
     */
    private val pageSize: Int = 20

    fun getSubAccountUsage() {
        executeResponse(this,
            { mRepository.getSubAccountUsage() },
            resultState = {
                subAccountUsageModelData.value = it
            })
    }

    fun bindSubAccount(userName: String, phone: String) {
        executeResponse(this,
            { mRepository.bindSubAccount(userName, phone) },
            resultState = {
                bindSubAccountUsageModelData.value = it
            })
    }


    fun cancelBindSubAccount(logId: String) {
        executeResponse(this,
            { mRepository.cancelBindSubAccount(logId) },
            resultState = {
                cancelSubAccountUsageModelData.value = it
            })
    }

    fun againBindSubAccount(logId: String) {
        executeResponse(this,
            { mRepository.againBindSubAccount(logId) },
            resultState = {
                againSubAccountUsageModelData.value = it
            })
    }


    fun unbindSubAccount(logId: String) {
        executeResponse(this,
            { mRepository.unbindSubAccount(logId) },
            resultState = {
                unbindSubAccountUsageModelData.value = it
            })
    }

    /**
     * Example: after pages 1 and 2 have loaded, a load-more sends page 3; if that fails, pageNo
     * returns to 2. A failed first-page load leaves pageNo at 1.
     */
    fun getSubAccountList(isFirstPage: Boolean = false) {
        if (isFirstPage) {
            pageNo = 1
        } else {
            // The page is advanced before the request goes out and stepped back if a load-more fails.
            pageNo++
        }
        executeResponse(this,
            { mRepository.getSubAccountList(pageNo, pageSize) },
            resultState = {
                // A failed load-more asks for the same page next time.
                if (!it.success && !isFirstPage) pageNo--
                subAccountModelListData.value = it
            })
    }
}
