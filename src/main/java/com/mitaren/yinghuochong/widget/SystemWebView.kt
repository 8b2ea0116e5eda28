/*
 * WebView that, at construction, turns on JavaScript and DOM storage, turns off caching, makes its
 * background transparent and forwards page events to three optional lambda properties. Both
 * constructors reach init, so every instance gets the same settings and clients. Progress, page
 * completion and file-chooser requests reach the host only after it assigns the matching lambda,
 * since each client callback checks isInitialized first.
 */
package com.mitaren.yinghuochong.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Message
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.mitaren.library_base.util.LogUtils

/**
 * @desc    ：普通WebView
 */
class SystemWebView : WebView {
    constructor(context: Context?) : this(context,null)
    constructor(context: Context?,attributeSet: AttributeSet?):super(context!!,attributeSet){
        init()
    }

    /**
     * Receives the WebView's file result callback, and once it is assigned the host must answer
     * that callback.
     */
    lateinit var mOnResourceSelection: (ValueCallback<Array<Uri>>) -> Unit

    lateinit var mOnProgressChanged: (Int) -> Unit

    lateinit var mOnProgressComplete: () -> Unit

    private fun init(){

        // setSupportZoom(false) comes after setSupportZoom(true), so zoom ends up disabled along
        // with the built-in controls.
        var webSetting = settings
        WebView.setWebContentsDebuggingEnabled(false)
        webSetting.setSupportZoom(true)
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSetting.setDomStorageEnabled(true)
        webSetting.setDatabaseEnabled(true)
        webSetting.setAllowFileAccess(true)
        webSetting.setSupportZoom(false)
        webSetting.setBuiltInZoomControls(false)
        webSetting.setJavaScriptEnabled(true)
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true)
        webSetting.setSupportMultipleWindows(true)
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true
        // The text is appended straight to the default user agent, with no separator in between.
        webSetting.userAgentString += "douchacha"
        setHorizontalScrollBarEnabled(false)
        setVerticalScrollBarEnabled(false)
        requestFocus();
        requestFocusFromTouch();
        // 设置背景色
        setBackgroundColor(Color.argb(0, 0, 0, 0));
        setWebViewClient(object : WebViewClient() {


            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }


            override fun shouldOverrideUrlLoading(
                webView: WebView,
                webResourceRequest: WebResourceRequest
            ): Boolean {

                val url = webResourceRequest.url.toString()

                LogUtils.e( "webView",url)
                var isReturn = false
                // Returning true tells WebView not to load the request itself. url is the link
                // that was requested.
                if (url.startsWith("http") || url.startsWith("https") || url.startsWith("ftp")) {
                    webView.loadUrl(url)
                } else {
                    isReturn = true
                }
                return isReturn
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The complete lambda runs only if the view reports progress 100 at this point. A
                // finish reported at any lower progress is ignored.
                if (this@SystemWebView::mOnProgressComplete.isInitialized && view.progress == 100) {
                    mOnProgressComplete.invoke()
                }
            }

        })


        webChromeClient = object :WebChromeClient(){

            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            }


            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Each progress value from 0 to 100 goes straight to the host lambda when one is
                // set.
                if (this@SystemWebView::mOnProgressChanged.isInitialized) {
                    mOnProgressChanged.invoke(newProgress)
                }
            }


            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)

            }

            // Returning true tells WebView that the chooser is handled, so the host must later
            // call valueCallback. With no handler this returns false, and WebView treats the
            // request as cancelled.
            override fun onShowFileChooser(
                webView: WebView,
                valueCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {

                if (this@SystemWebView::mOnResourceSelection.isInitialized) {
                    mOnResourceSelection.invoke(valueCallback)
                }
                return this@SystemWebView::mOnResourceSelection.isInitialized
            }
        }
    }
}
