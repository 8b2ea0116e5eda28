/*
 * A WebView from the Tencent X5 SDK with JavaScript and DOM storage turned on. init installs a
 * WebViewClient that records the URL when a page starts and reports when it finishes. It also
 * installs a WebChromeClient that forwards load progress. Both clients read the single listener on
 * every event, so the listener can be set after construction.
 */
package com.mitaren.library_debug

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * 调试用的 X5 WebView：开启 JS，加载进度与加载完成通过 OnProgressChanged 回调
 */
class X5WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    interface OnProgressChanged {
        fun onProgress(progress: Int)
        fun onFinished(url: String?)
    }

    /**
     * Null until set; events that arrive before then are not reported.
     */
    private var progressListener: OnProgressChanged? = null

    /** 当前页面的地址：页面开始加载时更新，网页调用的 JS 方法也读它 */
    @Volatile
    var pageUrl: String? = null

    fun setOnProgressChanged(listener: OnProgressChanged) {
        progressListener = listener
    }

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The field is volatile, so reads from other threads see this latest write.
                pageUrl = url
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressListener?.onFinished(url)
            }
        })
        setWebChromeClient(object : WebChromeClient() {
            // progress runs from 0 to 100.
            override fun onProgressChanged(view: WebView?, progress: Int) {
                super.onProgressChanged(view, progress)
                progressListener?.onProgress(progress)
            }
        })
    }
}
