/*
 * Loads membership data and starts purchase, gift and redemption requests for a member-upgrade
 * screen, publishing each outcome through its own StateLiveData. Every public method gives
 * executeResponse a block that calls the matching method on mRepository, plus a callback that
 * writes the returned BaseResult into that method's field. The methods share no state besides
 * these fields and the repository, so they can be called in any order, and a screen observes the
 * fields and reacts to whichever result arrives.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.BaseViewModel
import com.mitaren.library_base.network.executeResponse
import com.mitaren.yinghuochong.model.IsFirstPurchase
import com.mitaren.yinghuochong.model.MemberInfoModel
import com.mitaren.yinghuochong.model.OrderPreviewModel
import com.mitaren.yinghuochong.model.PayRetrieveModel
import com.mitaren.yinghuochong.model.ScrollPayInfoModel
import com.mitaren.yinghuochong.model.User
import com.mitaren.yinghuochong.model.WxPayModel
import com.mitaren.yinghuochong.model.ZfbPayModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

/**
 * BaseViewModel's type argument decides the class of mRepository, which every request below goes
 * through.
 */
class UpgradeMemberViewModel : BaseViewModel<UpgradeMemberRepository>() {

    /**
     * The fields are var, so an observer attached to one instance stops receiving results if the
     * field is later replaced by a new StateLiveData.
     */
    var getVipInfoLiveData: StateLiveData<BaseResult<MemberInfoModel>> = StateLiveData()
    var orderPreviewLiveData: StateLiveData<BaseResult<OrderPreviewModel>> = StateLiveData()
    var wxOrderPayLiveData: StateLiveData<BaseResult<WxPayModel>> = StateLiveData()
    var zfbOrderPayLiveData: StateLiveData<BaseResult<ZfbPayModel>> = StateLiveData()
    var infoLiveData: StateLiveData<BaseResult<User>> = StateLiveData()
    var cardExchangeLiveData: StateLiveData<BaseResult<Any>> = StateLiveData()
    var scrollPayInfoLiveData: StateLiveData<BaseResult<List<ScrollPayInfoModel>>> = StateLiveData()
    var subscribeLiveData: StateLiveData<BaseResult<Boolean>> = StateLiveData()
    var isFirstPurchaseData: StateLiveData<BaseResult<IsFirstPurchase>> = StateLiveData()
    var payRetrieveInfoData: StateLiveData<BaseResult<PayRetrieveModel>> = StateLiveData()
    /**
     * Typed with a star projection, so observers of this field get a BaseResult whose payload type
     * is unknown and must cast it to read any data.
     */
    var giveMemberVipData: StateLiveData<BaseResult<*>> = StateLiveData()




    fun giveMemberVip(id:Long,month:Int,payInfoId:String){
        executeResponse(this,{
            mRepository.giveMemberVip(id,month,payInfoId)
        },{
            giveMemberVipData.value=it
        })
    }


    fun getPayRetrieveInfo(grade:String,month:String){
        executeResponse(this,{
            mRepository.getPayRetrieveInfo(grade,month)
        },{
            payRetrieveInfoData.value=it
        })
    }


    fun isFirstPurchase() {
        executeResponse(this, {
            mRepository.isFirstPurchase()
        }, {
            isFirstPurchaseData.value = it
        })
    }

    /**
     * 获取会员信息
     */
    fun getVipInfo() {
        executeResponse(this, {
            mRepository.getVipInfo()
        }, {
            getVipInfoLiveData.value = it
        })
    }

    /**
     * 会员预览支付
     * */
    fun orderPreview(grade: String, month: String, pe: String? = null , isFirstPurchase: Boolean = false) {
        executeResponse(this, {
            // pe and isFirstPurchase are forwarded unchanged, so a caller that omits them sends
            // null and false.
            mRepository.orderPreview(grade, month, pe, isFirstPurchase)
        }, {
            orderPreviewLiveData.value = it
        })
    }

    fun wxOrderPay(payInfoId: String, couponLogId: String?) {
        executeResponse(this, {
            // couponLogId may be null and is passed through as is; zfbOrderPay forwards it the
            // same way.
            mRepository.wxOrderPay(payInfoId, couponLogId)
        }, {
            wxOrderPayLiveData.value = it
        })
    }

    /**
     * 支付宝订单支付
     */
    fun zfbOrderPay(payInfoId: String, couponLogId: String?) {
        executeResponse(this, {
            mRepository.zfbOrderPay(payInfoId, couponLogId)
        }, {
            zfbOrderPayLiveData.value = it
        })
    }


    /**
     * 用户信息
     */
    fun info() {
        executeResponse(this, {
            mRepository.info()
        }, {
            infoLiveData.value = it
        })
    }

    /**
     * 用户兑换会员卡
     */
    fun cardExchange(code: String) {
        executeResponse(this, {
            // The redemption code is forwarded as given, with no trimming or empty check in this
            // method.
            mRepository.cardExchange(code)
        }, {
            cardExchangeLiveData.value = it
        })
    }

    /**
     * 获取滚动支付信息
     */
    fun scrollPayInfo() {
        executeResponse(this, {
            mRepository.scrollPayInfo()
        }, {
            scrollPayInfoLiveData.value = it
        })
    }

    /**
     * 订阅
     */
    fun subscribe(userId:String) {
        executeResponse(this, {
            mRepository.subscribe(userId)
        }, {
            subscribeLiveData.value = it
        })
    }
}
