/*
 * Bridges the main screen's requests to MainRepository and publishes each reply through a
 * StateLiveData field. Every public method hands executeResponse two lambdas: one that calls the
 * matching repository method and one that writes the resulting BaseResult into that method's own
 * field. No state is shared between requests and the shown code imposes no call order, so the UI
 * observes the fields and triggers the methods in whatever order it needs.
 */
package com.mitaren.yinghuochong.ui.main

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.BaseViewModel
import com.mitaren.library_base.network.executeResponse
import com.mitaren.yinghuochong.model.ActiveDialogModel
import com.mitaren.yinghuochong.model.BuyGuide
import com.mitaren.yinghuochong.model.InviteInfoModel
import com.mitaren.yinghuochong.model.IsFirstPurchase
import com.mitaren.yinghuochong.model.MemberInfoModel
import com.mitaren.yinghuochong.model.RedPointModel
import com.mitaren.yinghuochong.model.SInfo
import com.mitaren.yinghuochong.model.User
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

/**
 * The repository is reached through mRepository, inherited from BaseViewModel and typed here by
 * the MainRepository parameter.
 */
class MainViewModel : BaseViewModel<MainRepository>() {

    /**
     * Each field is a var, so observers bind to the instance present when they subscribe;
     * assigning a new StateLiveData later would leave those observers attached to the old one.
     */
    var sInfoLiveData = StateLiveData<BaseResult<SInfo>>()

    // 邀请者信息
    var inviteInfoLiveData = StateLiveData<BaseResult<InviteInfoModel?>>()

    // 确认邀请信息
    var inviteConfirmLiveData = StateLiveData<BaseResult<Any?>>()

    //忽略邀请信息
    var inviteCancelLiveData = StateLiveData<BaseResult<Any?>>()

    // 获取个人信息
    var infoLiveData = StateLiveData<BaseResult<User?>>()

    //获取头像红点
    var redPointData = StateLiveData<BaseResult<RedPointModel>>()
    //获取消息红点
    var redPointMessageData = StateLiveData<BaseResult<Int>>()
    //判断极光推送
    var isCanJPushData = StateLiveData<BaseResult<Any?>>()

    //获取首页弹窗
    var activeDialogData = StateLiveData<BaseResult<ActiveDialogModel?>>()
    //获取会员信息
    var getVipInfoLiveData = StateLiveData<BaseResult<MemberInfoModel?>>()
    //是否是首次购买
    var isFirstPurchaseData = StateLiveData<BaseResult<IsFirstPurchase?>>()
    //购买引导
    var buyGuideData = StateLiveData<BaseResult<BuyGuide?>>()

    /**
     * Whether and when the second lambda runs is left to executeResponse; this class only decides
     * which field receives the result, and buyGuide is the one request that forwards a caller
     * argument.
     */
    fun sInfo() =
        executeResponse({ mRepository.sInfo() }, { sInfoLiveData.value = it })

    //获取头像红点
    fun isShowRedPoint() = executeResponse({ mRepository.getRedPointState() }, {redPointData.value = it})

    //获取消息红点
    fun isShowMessageRedPoint() = executeResponse({ mRepository.isShowMessageRedPoint() }, {redPointMessageData.value = it})

    //判断极光推送
    fun isCanJPush() = executeResponse({mRepository.isCanJPush()}, {isCanJPushData.value = it})

    //获取个人信息
    fun info() =
        executeResponse({ mRepository.info() }, { infoLiveData.value = it })

    // 邀请者信息
    fun inviteInfo() = executeResponse({ mRepository.inviteInfo() }, { inviteInfoLiveData.value = it })

    // 确认邀请
    fun inviteAssent() = executeResponse({ mRepository.inviteAssent() }, { inviteConfirmLiveData.value = it })

    //忽略邀请
    fun inviteRefuse() = executeResponse({ mRepository.inviteRefuse() }, { inviteCancelLiveData.value = it })

    //首页弹窗
    fun getActiveDialog() = executeResponse({mRepository.getActiveDialog()}, {activeDialogData.value = it})
    //获取会员信息
    fun getVipInfo() = executeResponse({mRepository.getVipInfo()}, {getVipInfoLiveData.value = it})
    //获取是否首次购买
    fun isFirstPurchase() = executeResponse({mRepository.isFirstPurchase()}, {isFirstPurchaseData.value = it})
    //购买引导
    fun buyGuide(type:String) = executeResponse({mRepository.buyGuide(type)}, {buyGuideData.value = it})
}
