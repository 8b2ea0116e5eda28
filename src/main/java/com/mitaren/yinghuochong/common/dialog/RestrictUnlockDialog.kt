/*
 * Shows a full-screen popup that hosts a web view running a local slider-verification page and
 * passes the page's result back to Kotlin. onCreate binds the layout, attaches the lazily created
 * web view, loads the page and exposes a Verification bridge under the name "AndroidMethod". The
 * page calls the bridge, and each bridge method moves its UI work onto the main dispatcher.
 * onDismiss detaches the web view and then tears it down.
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

class RestrictUnlockDialog(context: Context) : FullScreenPopupView(context) {

    private lateinit var binding: DialogCenterRestrictUnlockBinding
    private lateinit var listener: (VerificationModel) -> Unit
    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterRestrictUnlockBinding.bind(contentView)
        binding.dialogCenterRestrictUnlockContainer.addView(x5WebView)
        x5WebView.loadUrl("file:android_asset/the_slider_restrict_unlock.html")
        x5WebView.addJavascriptInterface(Verification(), "AndroidMethod")
        // The zero background color plus zero drawable alpha lets the dialog layout show through
        // the page.
        x5WebView.setBackgroundColor(0)
        val background = x5WebView.background
        background.alpha = 0
    }

    /**
     * Lazy, so onCreate and onDismiss work on the same instance.
     */
    val x5WebView: X5WebView by lazy { X5WebView(context) }


    override fun onDismiss() {
        super.onDismiss()
        binding.dialogCenterRestrictUnlockContainer.removeView(x5WebView)
        destroy(x5WebView)
    }

    /**
     * Disabling JavaScript before destroy stops further bridge calls; destroy runs last because
     * the view is unusable afterwards.
     */
    fun destroy(web: X5WebView) {
        web.stopLoading()
        web.settings.javaScriptEnabled = false
        //noinspection deprecation
        web.clearHistory()
        web.clearView()
        web.removeAllViews()
        web.destroy()
    }

    fun callback(listener: (VerificationModel) -> Unit) {
        this.listener = listener
    }

    inner class Verification {

        /**
         * 滑块验证回调
         */
        @JavascriptInterface
        fun verificationCallback(res: String) {
            LogUtils.e("滑块验证数据", res)
            val resBean = Gson().fromJson(res, VerificationModel::class.java)
            GlobalScope.launch(Dispatchers.Main) {
                // listener is lateinit, so the result is dropped if callback was never set, but
                // the dialog still dismisses.
                if (this@RestrictUnlockDialog::listener.isInitialized) {
                    listener.invoke(resBean)
                }
                dismiss()
            }

        }

        /**
         * 滑块验证加载完成
         */
        @JavascriptInterface
        fun loadingComplete(res: String) {
            LogUtils.e("滑块验证加载完成", res)
            GlobalScope.launch(Dispatchers.Main) {
                //延迟一秒后隐藏加载进度条
                binding.gifLoading.postDelayed({
                    binding.gifLoading.visibility = View.GONE
                }, 1000)
            }
        }
    }


    override fun getImplLayoutId(): Int = R.layout.dialog_center_restrict_unlock

    /**
     * Sets the maximum width to the full screen width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }


}
