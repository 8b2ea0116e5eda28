// Stand-in for MobTech SecVerify one-click login (com.mob.secverify): preVerify succeeds once the privacy grant was
// submitted; verify "opens" the authorization page (page code 6119140), and hands the app a VerifyResult made from
// phoneNumber: opToken "op-<n>", operator, token "secverify-<phoneNumber>" (the backend stand-in reads the number from
// it); finishOAuthPage closes it (page code 6119150). Callbacks come on the main thread, as the SDK's do.
package com.mob.secverify

import android.os.Handler
import android.os.Looper
import android.view.View
import com.mob.MobSDK
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.UiSettings
import com.mob.secverify.datatype.VerifyResult

object SecVerify {
    const val PAGE_OPENED = 6119140
    const val PAGE_CLOSED = 6119150

    /** The number of the "SIM" that one-click login verifies; tests may change it. */
    var phoneNumber = "13800138000"
    var operator = "CMCC"

    var timeoutMillis = 0
        private set
    var logsToConsole = false
        private set
    var pageSettings: UiSettings? = null
        private set
    private var autoFinish = true
    private var preVerified = false
    private var openPage: PageCallback? = null
    private var opCount = 0
    private val main = Handler(Looper.getMainLooper())

    fun setTimeOut(ms: Int) { timeoutMillis = ms }
    fun setDebugMode(debug: Boolean) { logsToConsole = debug }
    fun setUiSettings(settings: UiSettings) { pageSettings = settings }
    fun autoFinishOAuthPage(auto: Boolean) { autoFinish = auto }

    fun preVerify(callback: PreVerifyCallback) {
        preVerified = MobSDK.isPolicyGranted
        main.post {
            if (preVerified) callback.onComplete(null)
            else callback.onFailure(VerifyException(6119001, "privacy policy not granted"))
        }
    }

    fun verify(pageCallback: PageCallback, tokenCallback: GetTokenCallback) {
        main.post {
            if (!preVerified) {
                tokenCallback.onFailure(VerifyException(6119002, "preVerify has not succeeded"))
                return@post
            }
            openPage = pageCallback
            pageCallback.pageCallback(PAGE_OPENED, "authorization page opened")
            tokenCallback.onComplete(VerifyResult("op-${++opCount}", operator, "secverify-$phoneNumber"))
            if (autoFinish) finishOAuthPage()
        }
    }

    fun finishOAuthPage() {
        main.post {
            val page = openPage ?: return@post
            openPage = null
            page.pageCallback(PAGE_CLOSED, "authorization page closed")
        }
    }
}

abstract class PreVerifyCallback {
    abstract fun onComplete(data: Void?)
    abstract fun onFailure(e: VerifyException)
}

interface PageCallback {
    fun pageCallback(code: Int, msg: String?)
}

interface GetTokenCallback {
    fun onComplete(result: VerifyResult)
    fun onFailure(e: VerifyException)
}

fun interface CustomViewClickListener {
    fun onClick(view: View)
}

object CustomUIRegister {
    /** The views the app added to the authorization page; a click on one goes to the app's listener. */
    var customizedViews: List<View> = emptyList()
        private set

    fun addCustomizedUi(views: List<View>, listener: CustomViewClickListener?) {
        customizedViews = views
        views.forEach { v -> v.setOnClickListener { listener?.onClick(it) } }
    }
}
