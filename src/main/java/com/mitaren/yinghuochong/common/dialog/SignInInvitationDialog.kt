/*
 * A full-screen popup shows the invitation layout and binds it on creation. It stores a callback
 * with no arguments, set through setOnConfirmListener.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context

import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogSignInInvitationBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class SignInInvitationDialog(context: Context) : FullScreenPopupView(context) {
    private var listener: (() -> Unit)? = null
    private lateinit var binding: DialogSignInInvitationBinding
    var pe: String = ""
    var ce: String = ""

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sign_in_invitation
    }

    override fun onCreate() {
        super.onCreate()

        // binding is lateinit and becomes usable only once onCreate has run.
        binding = DialogSignInInvitationBinding.bind(contentView)
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }
}
