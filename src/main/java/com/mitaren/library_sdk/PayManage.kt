/*
 * Starts WeChat or Alipay payments and reports the outcome as an Int code: 0 success, -1 failure,
 * -2 cancel. wxPay only sends the request and stores its callback in completeListener; nothing
 * here reads the result. zfbPay waits for PayTask on an IO thread and calls its listener itself.
 */
package com.mitaren.library_sdk

import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.mitaren.library_base.util.AppUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PayManage {
    /**
     * Only wxPay sets this, so reading it before any wxPay call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var completeListener: (code: Int) -> Unit

    /**
     *code
     * 0成功
     * -1失败
     * -2取消
     */
    fun wxPay(
        appid: String,
        partnerid: String,
        prepayid: String,
        noncestr: String,
        sign: String,
        timestamp: String,
        packageValue: String,
        listener: (Int) -> Unit) {

        val req = PayReq()
        req.appId = appid
        //商户号
        req.partnerId = partnerid
        //预支付订单号
        req.prepayId = prepayid
       //随机字符串
        req.nonceStr = noncestr
        //时间戳
        req.timeStamp = timestamp
        //商家根据财付通文档填写的数据和签名
        req.packageValue = packageValue
        //签名
        req.sign = sign
        CommonKey.wxApi.sendReq(req)
        // Set after sendReq, so each wxPay call replaces the listener from any earlier call.
        completeListener = listener

    }

    /**
     *code
     * 0成功
     * -1失败
     * -2取消
     */
    fun zfbPay(orderInfo:String, listener: (Int) -> Unit) {
        // Launched on Main so the listener runs on the UI thread. GlobalScope ties this job to no
        // screen's lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            var result: Map<String, String>? = null

            //必须异步调用
            withContext(Dispatchers.IO) {
                val alipay = PayTask(AppUtils.getGlobleActivity())
                result = alipay.payV2(orderInfo, true)
            }

            val payResult = PayResult(result)

            // 支付宝返回此次支付结果及加签
            val resultInfo = payResult.result
            val resultStatus = payResult.resultStatus

            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                listener.invoke(0)
            }else if (TextUtils.equals(resultStatus, "6001")) {
                listener.invoke(-2)
            } else {
                listener.invoke(-1)
            }
        }
    }
}
