/*
 * Gives JavaScript in the web view the app token, but only while the current page's host equals
 * host.
 */
package com.mitaren.library_debug

import android.net.Uri
import android.webkit.JavascriptInterface

class DetailsJsMethod(private val web: X5WebView) {

    /** 输入地址的主机：token 只给这个主机上的页面，跳到别的网站后取不到 */
    @Volatile
    var host: String? = null

    /**
     * 供网页获取当前 token
     */
    @JavascriptInterface
    fun getAppToken(): String {
       // A null pageUrl yields a null host and an empty result.
       val pageHost = Uri.parse(web.pageUrl ?: "").host
       return if (pageHost != null && pageHost == host) DebugManage.token else ""
    }
}
