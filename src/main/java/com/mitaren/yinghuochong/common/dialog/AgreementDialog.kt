/*
 * Shows a centered popup asking the user to read the user agreement and privacy policy, and each
 * title opens its page in CommonHtmlActivity. onCreate binds the layout that getImplLayoutId
 * names, builds the styled text and wires the two buttons. Each button dismisses the popup first
 * and then calls its listener, but only if one was set beforehand.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.databinding.DialogAgreementBinding
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.lxj.xpopup.core.CenterPopupView

//协议弹出框
class AgreementDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogAgreementBinding
    /**
     * Set these directly or through setOnListener before a button is tapped; if one is left unset,
     * its button only dismisses the popup.
     */
    lateinit var confirmListener: () -> Unit
    lateinit var cancelListener: () -> Unit

    override fun onCreate() {
        super.onCreate()
        binding = DialogAgreementBinding.bind(contentView)
        // Two blue, tappable titles sit between a lead-in phrase and an explanatory paragraph that
        // starts on a new line.
        binding.tvDialogAgreementContent.text = SpannableStringUtils.getBuilder().appendStr("请充分阅读并理解")
            .appendStr("《用户协议》").setForegroundColor(context.getColor(R.color.cl_blue4)).setClickSpan {
                CommonHtmlActivity.start(
                    url = Constant.userAgreement(),
                    title = "用户协议"
                )
            }
            .appendStr("《隐私政策》").setClickSpan {
                CommonHtmlActivity.start(
                    url = Constant.secretAgreement(),
                    title = "隐私政策"
                )
            }.setForegroundColor(context.getColor(R.color.cl_blue4)).appendStr(
                "\n我们将按照双方相关的权利、义务条款来收集、使用您的个人信息，这里包含了我们收集、存储、使用和保护您个人信息的条款，" +
                        "我们希望通过用户协议向您清晰地介绍我们对您个人信息的处理方式，因此我们建议您完整阅读用户协议，以帮助您了解维护自己隐私权的方式"
            )
            .create()
        // Without LinkMovementMethod the TextView does not send taps to the click spans, so
        // neither title would open its page.
        binding.tvDialogAgreementContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDialogAgreementConfirm.clickDelay {
            // The listener runs in the dismissWith callback, which XPopup calls after the popup
            // has been dismissed.
            dismissWith {
                // The isInitialized check avoids UninitializedPropertyAccessException when no
                // listener was set.
                if (::confirmListener.isInitialized)
                    confirmListener.invoke()
            }
        }
        binding.tvDialogAgreementCancel.clickDelay {
            dismissWith {
                if (::cancelListener.isInitialized)
                    cancelListener.invoke()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_agreement

    fun setOnListener(confirmListener: () -> Unit, cancelListener: () -> Unit) {
        this.confirmListener = confirmListener
        this.cancelListener = cancelListener
    }
}
