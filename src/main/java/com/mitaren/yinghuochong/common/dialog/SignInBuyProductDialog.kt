/*
 * A centered popup reuses the sign-in address layout and binds it when it is created. It stores a
 * callback that takes a SignInAddress, set through setOnConfirmListener.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context

import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogSignInAddressBinding
import com.mitaren.yinghuochong.model.SignInAddress
import com.lxj.xpopup.core.CenterPopupView

class SignInBuyProductDialog(context: Context) : CenterPopupView(context) {
    private var listener: ((SignInAddress) -> Unit)? = null
    private lateinit var binding: DialogSignInAddressBinding
    var pe: String = ""
    var ce: String = ""

    private var mSignInAddress: SignInAddress? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sign_in_address
    }

    override fun onCreate() {
        super.onCreate()

        // binding is lateinit, so it can only be used after onCreate has run.
        binding = DialogSignInAddressBinding.bind(contentView)
    }

    fun setOnConfirmListener(listener: (SignInAddress) -> Unit) {
        this.listener = listener
    }
}
