package com.mitaren.library_debug

import android.webkit.JavascriptInterface

class DetailsJsMethod {

    /**
     * 供网页获取当前 token
     */
    @JavascriptInterface
    fun getAppToken(): String {
       return DebugManage.token
    }
}
