/*
 * Receives WeChat callbacks for login and sharing, passes their results to the app's listeners,
 * and then closes. A successful authorization response sends its code, wrapped in a map, to the
 * login listener. Any other response reports 0 for a successful share or -1 for a cancelled one,
 * and the activity finishes on every path.
 */
package com.mitaren.yinghuochong.wxapi

import android.os.Bundle
import com.mitaren.library_sdk.UMShare
import com.mitaren.library_sdk.UmLogin
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResp(resp: BaseResp?) {
        if (resp == null) {
            finish()
            return
        }
        if (resp is SendAuth.Resp) {
            if (resp.errCode == 0) {
                val code = resp.code
                UmLogin.mOnCompleteListener?.onComplete(mapOf("code" to code))
            }

        } else {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    UMShare.mOnShareListener.invoke(-1)
                    finish()
                }

                BaseResp.ErrCode.ERR_OK -> {
                    UMShare.mOnShareListener.invoke(0)
                    finish()
                }
                else -> {
                    finish()
                }
            }
        }
        finish()
    }


}
