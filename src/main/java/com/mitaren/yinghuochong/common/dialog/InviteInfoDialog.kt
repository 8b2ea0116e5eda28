/*
 * Shows a centered popup asking the user to confirm becoming another account's sub-account, with
 * the inviter's phone and shared grade taken from inviteInfoModel. Assign inviteInfoModel before
 * showing, since onCreate reads it. Call setOnListener so the buttons act: each runs its callback,
 * then dismisses.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.databinding.DialogInviteInfoBinding
import com.mitaren.yinghuochong.model.InviteInfoModel
import com.lxj.xpopup.core.CenterPopupView

class InviteInfoDialog(context: Context) : CenterPopupView(context) {
    /**
     * Bound to the inflated content view in onCreate; reading it before then throws.
     */
    private lateinit var binding: DialogInviteInfoBinding

    private lateinit var confirmListener: () -> Unit
    private lateinit var cancelListener: () -> Unit

    lateinit var inviteInfoModel: InviteInfoModel

    override fun getImplLayoutId(): Int = R.layout.dialog_invite_info

    override fun onCreate() {
        super.onCreate()
        binding = DialogInviteInfoBinding.bind(contentView)
        binding.tvDialogInviteInfoContent.apply {
            text = SpannableStringUtils.getBuilder()
                .appendStr("账户：")
                .appendStr(inviteInfoModel.phone)
                .setForegroundColor(this@InviteInfoDialog.context.getColor(R.color.cl_yellow8))
                .appendStr(" 邀请您成为Ta的子账号，共享")
                .appendStr(MemberUtils.gradeToString(inviteInfoModel.grade))
                .setForegroundColor(this@InviteInfoDialog.context.getColor(R.color.cl_yellow8))
                .appendStr("权限， 确认绑定成为他的子账号吗？")
                .create()
            movementMethod = LinkMovementMethod.getInstance()
        }
        binding.tvDialogInviteInfoConfirm.clickDelay {
            // The isInitialized check avoids the exception from reading an unset lateinit, and
            // because dismiss sits inside it, an unset listener leaves the popup open.
            if (::confirmListener.isInitialized) {
                confirmListener()
                dismiss()
            }
        }
        binding.tvDialogInviteInfoCancel.clickDelay {
            if (::cancelListener.isInitialized) {
                cancelListener()
                dismiss()
            }
        }
    }

    fun setOnListener(confirmListener: () -> Unit, cancelListener: () -> Unit) {
        this.confirmListener = confirmListener
        this.cancelListener = cancelListener
    }
}
