/*
 * Configures a WebView for in-app pages: JavaScript and DOM storage on, caching off, zoom and
 * scroll bars off, and a transparent background. Its WebViewClient routes navigations. The
 * WebChromeClient reports loading progress through mOnProgressChanged, opens pop-up windows as
 * stacked child X5WebViews, and starts an image picker for file inputs. For the picker it keeps
 * the page's callback in mUploadMessage or mUploadMessageForAndroid5, which the host Activity must
 * later complete. mOnProgressComplete fires from onPageFinished only when progress has reached
 * 100.
 */
package com.mitaren.yinghuochong.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Message
import android.util.AttributeSet
import android.view.ViewGroup
import com.mitaren.library_base.util.LogUtils
import com.mitaren.yinghuochong.ui.h5.OpenCameraHtmlActivity
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * @desc    ：X5 WebView；页面选择文件时由所在 Activity 以请求码 1 / 2 在 onActivityResult 中回填
 */
class X5WebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val isShouldOverrideUrlLoading: Boolean = true
) : WebView(context, attrs) {

    /**
     * Gets each progress value, from 0 to 100, that the chrome client reports.
     */
    var mOnProgressChanged: ((Int) -> Unit)? = null

    /**
     * Called on page finish only if the view's progress is 100 at that moment.
     */
    var mOnProgressComplete: (() -> Unit)? = null

    /** 文件选择回调（旧接口，请求码 1） */
    var mUploadMessage: ValueCallback<Uri>? = null

    /** 文件选择回调（请求码 2） */
    var mUploadMessageForAndroid5: ValueCallback<Array<Uri>>? = null

    init {
        val webSetting = settings
        webSetting.setDefaultTextEncodingName("utf-8")
        webSetting.javaScriptEnabled = true
        // Together with setSupportMultipleWindows(true), lets pages open windows, which then
        // arrive at onCreateWindow below.
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.domStorageEnabled = true
        webSetting.databaseEnabled = true
        webSetting.allowFileAccess = true
        webSetting.setSupportZoom(false)
        webSetting.builtInZoomControls = false
        webSetting.setSupportMultipleWindows(true)
        // Every load goes to the network, with no cached copy.
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        // Fully transparent, so whatever sits behind the view shows through the page background.
        setBackgroundColor(Color.argb(0, 0, 0, 0))
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                LogUtils.e("webView", url.toString())
                // With overriding turned off, or with no URL, returning false lets the WebView
                // load the URL itself.
                if (!isShouldOverrideUrlLoading || url == null) return false
                // http(s) 页面留在本 WebView 中打开，其它协议交给系统
                if (url.startsWith("file", ignoreCase = true)) return true
                if (url.startsWith("http") || url.startsWith("ftp")) {
                    view.loadUrl(url)
                } else {
                    // A scheme with no app to open it makes startActivity throw, and that error is
                    // only logged. The return value is still true, so the page does not navigate.
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        LogUtils.e("webView", e.toString())
                    }
                }
                return true
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                if (view.progress == 100) mOnProgressComplete?.invoke()
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mOnProgressChanged?.invoke(newProgress)
            }

            // 新窗口：在同一容器中叠加一个 X5WebView，返回时由页面移除
            override fun onCreateWindow(
                view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?
            ): Boolean {
                // Needs a ViewGroup parent to hold the new window, and returns false without one.
                // The child copies this view's overriding flag.
                val container = parent as? ViewGroup ?: return false
                val child = X5WebView(context, null, isShouldOverrideUrlLoading)
                container.addView(child)
                (resultMsg?.obj as? WebView.WebViewTransport)?.webView = child
                // Hands the child to the WebView through the transport, so the new window's
                // content loads in the child.
                resultMsg?.sendToTarget()
                return true
            }

            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?
            ) {
                // The callback is stored even when the context is not an Activity and no picker
                // starts.
                mUploadMessage = uploadMsg
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "image/*"
                (context as? Activity)?.startActivityForResult(Intent.createChooser(i, "File Chooser"), OpenCameraHtmlActivity.FILECHOOSER_RESULTCODE)
            }

            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returns false before storing the callback when there is no Activity to start the
                // picker from.
                val activity = context as? Activity ?: return false
                mUploadMessageForAndroid5 = filePathCallback
                val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
                contentSelectionIntent.type = "image/*"
                val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
                activity.startActivityForResult(chooserIntent, OpenCameraHtmlActivity.FILECHOOSER_RESULTCODE_FOR_ANDROID_5)
                return true
            }
        }
    }
}
