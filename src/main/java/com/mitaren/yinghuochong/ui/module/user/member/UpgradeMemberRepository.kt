/*
 * Wraps the user API's membership, card and payment endpoints as suspend calls. Each call builds a
 * fresh UserApi service from RetrofitFactory and returns its BaseResult unchanged. Only
 * giveMemberVip builds a request body; the other calls pass their arguments straight through.
 * Nothing here catches errors, so a thrown network exception reaches the coroutine that called the
 * method.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.repository.BaseRepository
import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.yinghuochong.api.UserApi
import com.mitaren.yinghuochong.model.IsFirstPurchase
import com.mitaren.yinghuochong.model.MemberInfoModel
import com.mitaren.yinghuochong.model.OrderPreviewModel
import com.mitaren.yinghuochong.model.PayRetrieveModel
import com.mitaren.yinghuochong.model.ScrollPayInfoModel
import com.mitaren.yinghuochong.model.User
import com.mitaren.yinghuochong.model.WxPayModel
import com.mitaren.yinghuochong.model.ZfbPayModel

class UpgradeMemberRepository: BaseRepository() {
    suspend fun giveMemberVip(id:Long,month:Int,payInfoId:String) :BaseResult<*> {
        // Sends id, month and pay_info_id as one map, which getBody from BaseRepository turns into
        // the request body. The key names must match what the endpoint reads.
        val map = mutableMapOf<String,Any>()
        map["id"] = id
        map["month"] = month
        map["pay_info_id"] = payInfoId
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .giveMemberVip(getBody(map))
    }

    suspend fun getPayRetrieveInfo(grade: String, month: String) : BaseResult<PayRetrieveModel> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .getPayRetrieveInfo(grade, month)
    }

    suspend fun isFirstPurchase() : BaseResult<IsFirstPurchase> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .isFirstPurchase()
    }

    suspend fun getVipInfo() : BaseResult<MemberInfoModel> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .getVipInfo()
    }

    /**
     * pe defaults to null and isFirstPurchase to false, so a caller that omits them asks for a
     * preview with no pe and not as a first purchase.
     */
    suspend fun orderPreview(
        grade: String, month: String, pe: String? = null,
        isFirstPurchase: Boolean = false
    ) : BaseResult<OrderPreviewModel>{
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .orderPreview(grade,month,pe,isFirstPurchase)
    }

    /**
     * couponLogId is nullable and is forwarded as is. zfbOrderPay below takes the same two
     * arguments.
     */
    suspend fun wxOrderPay(payInfoId: String, couponLogId: String?) : BaseResult<WxPayModel> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .wxOrderPay(payInfoId,couponLogId)
    }

    suspend fun zfbOrderPay(payInfoId: String,couponLogId:String?) : BaseResult<ZfbPayModel> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .zfbOrderPay(payInfoId,couponLogId)
    }

    suspend fun info()  : BaseResult<User>{
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .info()
    }

    /**
     * The code string is sent unchanged, and the result's data is typed Any, so callers can rely
     * only on code and msg.
     */
    suspend fun cardExchange(code: String)  : BaseResult<Any>{
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .cardExchange(code)
    }

    suspend fun scrollPayInfo()  : BaseResult<List<ScrollPayInfoModel>>{
        // The argument is always the string "100", so callers cannot change it.
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .scrollPayInfo("100")
    }

    suspend fun subscribe(userId :String)  : BaseResult<Boolean>{
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .subscribe(userId)
    }
}
