// Stand-in for JPush's UPS registration (cn.jpush.android.ups): registering answers at once with code 0 and the
// install's registration id as token.
package cn.jpush.android.ups

import android.content.Context
import cn.jpush.android.api.JPushInterface

class TokenResult(val returnCode: Int, val token: String)

fun interface UPSRegisterCallBack {
    fun onResult(result: TokenResult)
}

object JPushUPSManager {
    var registeredAppKey: String? = null
        private set

    fun registerToken(context: Context, appId: String, appKey: String?, appSecret: String?, callback: UPSRegisterCallBack) {
        registeredAppKey = appId
        callback.onResult(TokenResult(0, JPushInterface.getRegistrationID(context)))
    }
}
