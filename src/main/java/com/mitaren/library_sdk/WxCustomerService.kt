/*
 * Opens a WeChat customer-service chat or launches a WeChat mini program through the shared
 * CommonKey.wxApi, but only when UMManage.isWeXin() returns true; otherwise both methods show a
 * toast asking the user to install WeChat.
 */
package com.mitaren.library_sdk

import com.mitaren.library_base.util.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat

object WxCustomerService {
    /**
     * 微信客服能力
     */
    fun wxCustomerService() {
        val isWeXinAble = UMManage.isWeXin()
        if (isWeXinAble) {
            // Below this threshold nothing is sent and no message is shown, so the call ends
            // silently.
            val supportApi = CommonKey.wxApi.wxAppSupportAPI
            // 微信版本需支持客服会话
            if (supportApi >= 671090490) {
                val req = WXOpenCustomerServiceChat.Req()
                req.corpId = "YOUR_CORP_ID"
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                CommonKey.wxApi.sendReq(req)
            }
        } else {
            ToastUtils.showShortToast("请安装微信后再试")
        }
    }

    /**
     * 微信小程序
     */
    fun wxMiniProgram(id: String, path: String?) {
        val isWeXinAble = UMManage.isWeXin()
        if (isWeXinAble) {
            val req = WXLaunchMiniProgram.Req()
            req.userName = id
            // A null or empty path is left unset on the request.
            if (!path.isNullOrEmpty()) {
                req.path = path
            }
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            CommonKey.wxApi.sendReq(req)
        } else {
            ToastUtils.showShortToast("请安装微信后再试")
        }
    }
}
