/*
 * Holds the app keys shared by the payment and analytics code. It also builds one IWXAPI on first
 * read of wxApi, registers the app id on it and caches it for later reads.
 */
package com.mitaren.library_sdk

import com.mitaren.library_base.util.AppUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object CommonKey {

    const val WX_APP_ID = "YOUR_WX_APP_ID"
    const val WX_APP_SECRET = "YOUR_WX_APP_SECRET"
    const val UM_APP_ID = "YOUR_UM_APP_ID"

    private var instance : IWXAPI? = null
    val wxApi: IWXAPI
        get() {
            if (instance == null){
                instance = WXAPIFactory.createWXAPI(AppUtils.getApplication(),WX_APP_ID,true)
                instance?.registerApp(WX_APP_ID)
            }
            // Only falls back to a new, unregistered instance if the cached one is still null
            // after the block above.
            return instance?:WXAPIFactory.createWXAPI(AppUtils.getApplication(),WX_APP_ID,true)
        }
}
