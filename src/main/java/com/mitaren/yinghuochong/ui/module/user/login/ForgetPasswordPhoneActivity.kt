/*
 * First step of password recovery by phone: the number typed in gates the next button, is checked
 * for format, then passes a verification dialog before the view model is asked to send a code. The
 * reply comes back through sendCodeLiveData, which either opens the code screen with the number or
 * shows the error message. A loading dialog is shown right before the request and dismissed in
 * both reply branches. When the screen is destroyed and no user is logged in, stored user data is
 * cleared.
 */
package com.mitaren.yinghuochong.ui.module.user.login

import com.mitaren.library_base.AppManager
import com.mitaren.library_base.addTextChangedListener
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.CheckUtil
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.databinding.ActivityForgetPasswordPhoneBinding

class ForgetPasswordPhoneActivity : BaseActivity<LoginViewModel, ActivityForgetPasswordPhoneBinding>() {

    companion object {
        fun start() {
            AppManager.startActivity(ForgetPasswordPhoneActivity::class.java)
        }
    }

    override fun getBindingRoot() {
        binding = ActivityForgetPasswordPhoneBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mViewModel.sendCodeLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            // The number is read again from the field when the reply arrives, not taken from the
            // value that was sent.
            ForgetPasswordPhoneCodeActivity.start(binding.etForgetPasswordPhone.text.toString())
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })
    }

    override fun initView() {}

    override fun initListener() {

        binding.ivForgetPasswordPhoneBack.clickDelay {
            finish()
        }

        // The next button is only active once a full 11-digit number is entered
        binding.etForgetPasswordPhone.addTextChangedListener {
            if (binding.etForgetPasswordPhone.text.toString().length == 11) {
                binding.btForgetPasswordPhoneNext.isSelected = true
                binding.btForgetPasswordPhoneNext.isEnabled = true
            } else {
                binding.btForgetPasswordPhoneNext.isSelected = false
                binding.btForgetPasswordPhoneNext.isEnabled = false
            }
        }

        binding.btForgetPasswordPhoneNext.clickDelay {
            val phone = binding.etForgetPasswordPhone.text.toString()
            // The length listener only enables the button; CheckUtil.isPhoneFormat decides whether
            // the number goes on to verification.
            if (!CheckUtil.isPhoneFormat(phone)) {
                ToastUtils.showShortToast("手机号格式有误")
            } else {
                DialogManage.verification(mContext) {
                    // Only ret == 0 proceeds, passing randstr and ticket along with the phone; any
                    // other result leaves the screen as it was, with no loading dialog shown.
                    if (it.ret == 0) {
                        LoadingDialog.getInstance().show()
                        mViewModel.sendForgetPwd(phone, it.randstr, it.ticket)
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        if (!Constant.isLogin()) {
            Constant.clearUserData()
        }
        super.onDestroy()
    }
}
