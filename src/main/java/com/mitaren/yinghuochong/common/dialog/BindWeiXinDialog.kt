/*
 * Shows a rounded, centered popup whose confirm button starts a WeChat login through UmLogin and
 * passes the returned code to the listener. The popup never dismisses itself. loading toggles the
 * GIF indicator. Both it and the listener use binding, which exists only after onCreate.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import android.view.View
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.CornerUtil
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.library_sdk.UMManage
import com.mitaren.library_sdk.UmLogin
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogBindWeixinBinding
import com.lxj.xpopup.core.CenterPopupView

class BindWeiXinDialog(context: Context) : CenterPopupView(context) {
    lateinit var binding: DialogBindWeixinBinding
    lateinit var confirmListener: (String) -> Unit

    override fun onCreate() {
        super.onCreate()
        binding = DialogBindWeixinBinding.bind(contentView)
        // Clips the popup's content to corners with a 10 dp radius.
        CornerUtil.clipViewCornerByDp(contentView, 10)
        binding.tvDialogBindWeiXinConfirm.clickDelay {
            // A tap before setOnListener is ignored.
            if (::confirmListener.isInitialized) {
                if (UMManage.isWeXin()) {
                    UmLogin.loginWX(object : UmLogin.OnCompleteListener {
                        override fun onComplete(data: Map<String, String>) {
                            // View.post queues the listener on the UI thread's message queue.
                            binding.tvDialogBindWeiXinConfirm.post {
                                confirmListener.invoke(
                                    data["code"] ?: error("")
                                )
                            }
                        }
                    })
                }else{
                    ToastUtils.showShortToast("请安装微信后再试")
                }


            }
        }
        // consume long clicks on the confirm button
        binding.tvDialogBindWeiXinConfirm.setOnLongClickListener {
            // Returning true marks the long press as handled, so releasing afterwards does not
            // also fire the confirm click.
            true
        }
    }

    override fun getImplLayoutId(): Int  = R.layout.dialog_bind_weixin

    fun loading(loading:Boolean) {
        binding.gifDialogBindWeiXinLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun setOnListener(confirmListener: (String) -> Unit) {
        this.confirmListener = confirmListener
    }
}
