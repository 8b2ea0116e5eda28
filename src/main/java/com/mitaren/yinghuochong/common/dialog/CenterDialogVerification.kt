/*
 * A full-screen popup that hosts an X5WebView showing a local slider validation page. It exposes a
 * Verification bridge to the page's JavaScript as "AndroidMethod". The page calls loadingComplete,
 * which hides the loading gif a second later. It then calls verificationCallback with JSON, which
 * is parsed into VerificationModel, passed to the listener registered through callback, and
 * followed by a dismiss. onDismiss detaches the web view and tears it down through destroy.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import android.view.View
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.mitaren.library_base.util.LogUtils
import com.mitaren.library_base.util.ScreenUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogCenterRestrictUnlockBinding
import com.mitaren.yinghuochong.model.VerificationModel
import com.mitaren.yinghuochong.widget.X5WebView
import com.lxj.xpopup.impl.FullScreenPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CenterDialogVerification(context: Context) : FullScreenPopupView(context) {

    private lateinit var binding: DialogCenterRestrictUnlockBinding

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterRestrictUnlockBinding.bind(contentView)
        binding.dialogCenterRestrictUnlockContainer.addView(x5WebView)
        x5WebView.loadUrl("file:android_asset/the_slider_validation.html")
        val verification = Verification()
        x5WebView.addJavascriptInterface(verification, "AndroidMethod")
        // The zero color and alpha make the web view transparent, so the dialog layout behind it
        // stays visible.
        x5WebView.setBackgroundColor(0)
        x5WebView.background.alpha = 0
    }

    private lateinit var listener: (VerificationModel) -> Unit
    fun callback(listener: (VerificationModel) -> Unit) {
        this.listener = listener
    }

    override fun onDismiss() {
        super.onDismiss()
        binding.dialogCenterRestrictUnlockContainer.removeView(x5WebView)
        destroy(x5WebView)
    }

    /**
     * The web view is created lazily, on its first access in onCreate.
     */
    val x5WebView by lazy {
        X5WebView(context)
    }


    fun destroy(web: X5WebView) {
        // Loading stops and JavaScript is disabled before the view is destroyed, so the page
        // cannot call the bridge during teardown.
        web.stopLoading()
        web.settings.javaScriptEnabled = false
        web.clearHistory()
        web.clearView()
        web.removeAllViews()
        web.destroy()
    }


    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_restrict_unlock
    }

    // Bridge called from the slider validation page
    inner class Verification {
        @JavascriptInterface
        fun verificationCallback(res: String) {
            LogUtils.e("滑块验证数据", res)
            // Malformed JSON makes Gson throw here, before the listener runs or the popup is
            // dismissed.
            val verificationModel = Gson().fromJson(res, VerificationModel::class.java)
            // Bridge methods are not invoked on the UI thread, so the listener and dismiss are
            // posted to Dispatchers.Main.
            GlobalScope.launch(Dispatchers.Main) {
                if (::listener.isInitialized) listener.invoke(verificationModel)
                dismiss()
            }
        }

        @JavascriptInterface
        fun loadingComplete(res: String) {
            LogUtils.e("滑块验证加载完成", res)
            GlobalScope.launch(Dispatchers.Main) {
                // The gif is hidden 1000 ms after the page reports that it has finished loading.
                binding.gifLoading.postDelayed({
                    binding.gifLoading.visibility = View.GONE
                }, 1000)
            }
        }

    }

}
