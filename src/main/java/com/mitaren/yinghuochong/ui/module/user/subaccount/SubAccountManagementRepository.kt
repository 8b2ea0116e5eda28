/*
 * Thin data layer for the sub-account screens: each suspend method obtains a UserApi
 * implementation from RetrofitFactory and returns that endpoint's BaseResult unchanged. The view
 * model in this package calls these methods through executeResponse. No state is kept between
 * calls, so the methods can run in any order.
 */
package com.mitaren.yinghuochong.ui.module.user.subaccount

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.repository.BaseRepository
import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.yinghuochong.api.UserApi
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.PostSubAccountList
import com.mitaren.yinghuochong.model.SubAccountModel
import com.mitaren.yinghuochong.model.SubAccountUsageModel

/**
 * Extends BaseRepository to reach its getBody helper, which only the list request uses.
 */
class SubAccountManagementRepository : BaseRepository() {
    /**
     * 获取子账号使用情况
     */
    suspend fun getSubAccountUsage(): BaseResult<SubAccountUsageModel> {
        // The service is requested from the factory on every call rather than held in a field.
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).getSubAccountNow()
    }

    /**
     * 创建子账号
     */
    suspend fun bindSubAccount(
        userName: String,
        phone: String
    ): BaseResult<SubAccountUsageModel> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).bindSubAccount(userName, phone)
    }

    /**
     * 取消创建子账号
     */
    suspend fun cancelBindSubAccount(logId: String): BaseResult<String> {
        // Cancel, retry and unbind all identify the binding by the same logId value.
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).cancelBindSubAccount(logId)
    }

    /**
     * 再次创建子账号
     */
    suspend fun againBindSubAccount(logId: String): BaseResult<SubAccountUsageModel> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).againBindSubAccount(logId)
    }

    /**
     * 解绑子账号
     */
    suspend fun unbindSubAccount(logId: String): BaseResult<String> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).unbindSubAccount(logId)
    }

    /**
     * 获取子账号列表
     */
    suspend fun getSubAccountList(
        pageNo: Int,
        pageSize: Int,
    ): BaseResult<ListModel<SubAccountModel>> {
        // Paging numbers travel in a request body built from PostSubAccountList, not as separate
        // arguments like the other calls.
        val modle = PostSubAccountList(pageNo, pageSize)
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java)
            .getSubAccountList(getBody(modle))
    }

}
