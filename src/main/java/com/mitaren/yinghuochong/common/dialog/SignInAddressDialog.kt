/*
 * A centered popup collects a mailing name, phone, area and detailed address, and returns them as
 * a SignInAddress. A SignInAddress passed to setData before the popup is created fills the fields,
 * because onCreate reads it only once. Only when that data is present does tapping the area row
 * open DialogManage's chooser. Submit checks the fields in a fixed order and shows a toast for the
 * first one that fails. When all pass, it builds a new SignInAddress, hands it to the listener set
 * by setOnConfirmListener, and then dismisses the popup.
 */
package com.mitaren.yinghuochong.common.dialog

import android.content.Context

import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.DialogSignInAddressBinding
import com.mitaren.yinghuochong.model.SignInAddress
import com.lxj.xpopup.core.CenterPopupView

class SignInAddressDialog(context: Context) : CenterPopupView(context) {
    private var listener: ((SignInAddress) -> Unit)? = null
    private lateinit var binding: DialogSignInAddressBinding
    var pe: String = ""
    var ce: String = ""

    /**
     * Holds the prefill data; it stays null unless setData runs before onCreate.
     */
    private var mSignInAddress: SignInAddress? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sign_in_address
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogSignInAddressBinding.bind(contentView)
        if (mSignInAddress != null) {
            binding.etDialogAddressName.setText(mSignInAddress!!.mailing_name)
            binding.etDialogAddressPhone.setText(mSignInAddress!!.mailing_phone)
            binding.etDialogAddressDetail.setText(mSignInAddress!!.mailing_address)
            binding.tvDialogAddressChoose.setText(mSignInAddress!!.mailing_area)

            binding.tvDialogAddressChoose.clickDelay {
                // The chooser only changes the area text shown here, and submit later reads that
                // text back.
                DialogManage.signInAddressChooseDialog(context, mSignInAddress!!){ areaName ->
                    binding.tvDialogAddressChoose.text = areaName
                }
            }
        }

        binding.btDialogAddressSubmit.clickDelay {
            val name = binding.etDialogAddressName.text.toString()
            val phone = binding.etDialogAddressPhone.text.toString()
            val address = binding.etDialogAddressDetail.text.toString()
            val area = binding.tvDialogAddressChoose.text.toString()
            // Only the first failing check shows a toast, so the user fixes one field at a time.
            when {
                name.isEmpty() ->{
                    ToastUtils.showShortToast("请输入昵称")
                }
                // Only the length is checked: a 10-character phone is rejected and one of 11 or
                // more characters passes.
                phone.isEmpty() || phone.length < 11 ->{
                    ToastUtils.showShortToast("请输入手机号码")
                }
                area.isEmpty() -> {
                    ToastUtils.showShortToast("请选择城市")
                }
                address.isEmpty() -> {
                    ToastUtils.showShortToast("请输入详细地址")
                }
                else -> {
                    // The constructor takes its values in the order address, area, name, phone,
                    // which differs from the order the fields are read.
                    val mSignInAddress = SignInAddress(address,area,name,phone)
                    // If no listener was set, nothing is returned and the popup stays open.
                    listener?.let {
                        it(mSignInAddress)
                        dismiss()
                    }
                }
            }
        }

        binding.ivSignInDialogRuleClose.clickDelay {
            dismiss()
        }
    }

    fun setData(signInAddress: SignInAddress){
        mSignInAddress = signInAddress
    }

    fun setOnConfirmListener(listener: (SignInAddress) -> Unit) {
        this.listener = listener
    }
}
