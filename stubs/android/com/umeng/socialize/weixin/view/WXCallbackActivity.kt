// Stand-in for Umeng U-Share's WeChat callback screen (com.umeng.socialize.weixin.view.WXCallbackActivity): hands
// the WeChat intent it was started with to onReq/onResp through the WeChat SDK.
package com.umeng.socialize.weixin.view

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.PlatformConfig

open class WXCallbackActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appId = PlatformConfig.keys["weixin"]?.firstOrNull()
        WXAPIFactory.createWXAPI(this, appId, false).handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {}
}
