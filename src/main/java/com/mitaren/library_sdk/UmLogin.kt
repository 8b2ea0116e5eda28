/*
 * Starts third-party sign-in. QQ and Sina Weibo go through Umeng's UMShareAPI.getPlatformInfo with
 * the shared umAuthListener. WeChat instead builds a SendAuth request and sends it through the
 * WeChat OpenSDK. Every login method first stores its caller's listener in mOnCompleteListener, so
 * a newer call replaces the listener of an older one that is still waiting. Only
 * umAuthListener.onComplete forwards data to that listener; nothing in this object passes the
 * WeChat response to it.
 */
package com.mitaren.library_sdk

import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_base.util.LogUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 友盟登录
 */
object UmLogin {

    const val TAG = "友盟登录"


    /**
     * 登录完成回调
     */
    var mOnCompleteListener: OnCompleteListener? = null

    /**
     * qq 新浪 友盟登录回调
     */
    private val umAuthListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {}
        // Hands the platform's key-value result map to the stored listener unchanged; with no
        // listener stored, the success is only logged.
        override fun onComplete(
            platform: SHARE_MEDIA,
            action: Int,
            data: Map<String, String>
        ) {
            LogUtils.e(TAG, "友盟第三方登录成功了")
            if (mOnCompleteListener != null) {
                mOnCompleteListener!!.onComplete(data)
            }
        }

        // Failures and cancellations are only logged, so the stored listener is never called and
        // the caller gets no signal for them.
        override fun onError(
            platform: SHARE_MEDIA,
            action: Int,
            t: Throwable
        ) {
            LogUtils.e(TAG, "友盟第三方登录失败了 " + t.message)
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            LogUtils.e(TAG, "友盟第三方登录取消了 ")
        }
    }

    /**
     * 接口类型
     */
    fun interface OnCompleteListener {
        /**
         * 完成后的回调
         */
        fun onComplete(data: Map<String, String>)
    }

    /**
     * qq 登录
     */
    fun loginQQ(onCompleteListener: OnCompleteListener?) {
        mOnCompleteListener = onCompleteListener
        UMShareAPI.get(AppUtils.getApplication())
            .getPlatformInfo(AppUtils.getGlobleActivity(), SHARE_MEDIA.QQ, umAuthListener)
    }


    /**
     * 微信 登录
     */
    fun loginWX(onCompleteListener: OnCompleteListener?) {
        mOnCompleteListener = onCompleteListener
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(AppUtils.getApplication(), "YOUR_WX_APP_ID", true)
        iwxapi.registerApp("YOUR_WX_APP_ID")
        val req = SendAuth.Req()
        // Scope snsapi_userinfo asks for user-info authorization, and WeChat returns the state
        // value unchanged in its response.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        iwxapi.sendReq(req)
    }


    /**
     * 新浪 登录
     */
    fun loginWEIBO(onCompleteListener: OnCompleteListener?) {
        mOnCompleteListener = onCompleteListener
        UMShareAPI.get(AppUtils.getApplication())
            .getPlatformInfo(AppUtils.getGlobleActivity(), SHARE_MEDIA.SINA, umAuthListener)
    }

}
