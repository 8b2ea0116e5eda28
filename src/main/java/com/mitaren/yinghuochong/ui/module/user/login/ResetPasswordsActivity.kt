/*
 * Runs the forgotten-password screen: the user enters a phone number, requests a verification code
 * through a verification dialog, types the new password twice and submits. Click listeners check
 * the input and call the view model. The observers in initData then chain the results: a
 * successful reset logs in with the SHA-hashed password, checks bindWx, loads user info and
 * returns to the main screen. A shared loading dialog is shown before each request and dismissed
 * in the callbacks. A 60-second timer locks the get-code button after each send, and onDestroy
 * cancels it.
 */
package com.mitaren.yinghuochong.ui.module.user.login

import android.os.CountDownTimer
import android.text.InputType
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.addTextChangedListener
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.inhibitInputIllegalChats
import com.mitaren.library_base.event.EventBusUtils
import com.mitaren.library_base.util.CheckUtil
import com.mitaren.library_base.util.KeyboardUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.device.encrypt.Sha1Util
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.databinding.ActivityResetPasswordsBinding
import com.mitaren.yinghuochong.ui.main.MainActivity

class ResetPasswordsActivity : BaseActivity<LoginViewModel, ActivityResetPasswordsBinding>() {

    /**
     * Created only after a code has been sent, so onDestroy must check isInitialized before
     * cancelling it.
     */
    lateinit var countDown: CountDownTimer

    companion object {
        /**
         * 开启界面
         */
        fun start() {
            AppManager.startActivity(ResetPasswordsActivity::class.java)
        }
    }

    override fun getBindingRoot() {
        binding = ActivityResetPasswordsBinding.inflate(layoutInflater)
    }

    override fun initData() {
        val viewModel = mViewModel
        // Each observe takes a success lambda and a failure lambda, and the failure lambda reads
        // it.msg. A successful send starts the countdown. A failed send only shows the message, so
        // the button stays enabled for a retry.
        viewModel.sendCodeLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            countDownTimer()
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })

        viewModel.retrievePwdLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast("修改成功", R.layout.toast_custom_layout)
            // Phone and first password are read from the fields again at this point and logged in
            // with the same SHA hash that retrievePwd received.
            val phone = binding.etResetPasswordPhone.text.toString()
            val password1 = binding.etResetPasswordPassword1.text.toString()
            viewModel.login(phone, Sha1Util.encryptToSHA(password1))
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })

        // Saves the login result before checkBindState. From here on, every failure calls
        // Constant.logout, so a partly finished login is cleared.
        viewModel.loginLiveData.observe(this, {
            Constant.userLogin = it.data
            viewModel.checkBindState()
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
            Constant.logout()
        })

        viewModel.checkBindStateLiveData.observe(this, {
            // If bindWx is false, the chain stops and BindingWeiXinActivity opens on top of this
            // screen, and info() is never called.
            if (it.data.bindWx) {
                viewModel.info()
            } else {
                LoadingDialog.getInstance().dismiss()
                BindingWeiXinActivity.start()
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
            Constant.logout()
        })

        // Final step: stores the user info, posts EVENT_LOGIN on the event bus and calls
        // MainActivity.backActivity.
        viewModel.infoLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            Constant.userInfo = it.data
            EventBusUtils.post(EventCode.EVENT_LOGIN)
            MainActivity.backActivity()
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
            Constant.logout()
        })
    }

    override fun initView() {
        // Only the two password fields are filtered. Phone and code accept any input until the
        // checks on click.
        inhibitInputIllegalChats(binding.etResetPasswordPassword1)
        inhibitInputIllegalChats(binding.etResetPasswordPassword2)
    }

    override fun initListener() {
        binding.ivResetPasswordBack.clickDelay {
            finish()
        }

        // All four fields re-run updateCompleteButton on change. The button reflects emptiness
        // only, and format rules are enforced later in the complete-button click handler.
        binding.etResetPasswordPhone.addTextChangedListener {
            updateCompleteButton()
        }

        binding.etResetPasswordCode.addTextChangedListener {
            updateCompleteButton()
        }

        // 获取验证码
        binding.etResetPasswordGetCode.clickDelay {
            // The number is captured before the dialog opens, so the number validated here is the
            // one sent even if the field changes while the dialog is up.
            val phone = binding.etResetPasswordPhone.text.toString()
            if (!CheckUtil.isPhoneFormat(phone)) {
                ToastUtils.showShortToast("手机号格式有误")
                return@clickDelay
            }
            DialogManage.verification(mContext) {
                // Only ret 0 continues, and randstr and ticket are forwarded to sendForgetPwd. Any
                // other result ends silently with no toast and no request.
                if (it.ret == 0) {
                    LoadingDialog.getInstance().show()
                    mViewModel.sendForgetPwd(phone, it.randstr, it.ticket)
                }
            }
        }

        binding.ivResetPasswordPassword1Visible.clickDelay {
            // isSelected serves as the visibility flag: selected means the password is shown as
            // plain text.
            if (binding.ivResetPasswordPassword1Visible.isSelected) {
                binding.ivResetPasswordPassword1Visible.isSelected = false
                binding.etResetPasswordPassword1.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                binding.ivResetPasswordPassword1Visible.isSelected = true
                binding.etResetPasswordPassword1.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
            binding.etResetPasswordPassword1.setSelection(binding.etResetPasswordPassword1.text.length) // 光标移动到EditText末尾
            // The keyboard is hidden after each toggle.
            KeyboardUtils.hideKeyboard(mContext)
        }

        // Same toggle for the confirmation field, which keeps its own selected state.
        binding.ivResetPasswordPassword2Visible.clickDelay {
            if (binding.ivResetPasswordPassword2Visible.isSelected) {
                binding.ivResetPasswordPassword2Visible.isSelected = false
                binding.etResetPasswordPassword2.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                binding.ivResetPasswordPassword2Visible.isSelected = true
                binding.etResetPasswordPassword2.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
            binding.etResetPasswordPassword2.setSelection(binding.etResetPasswordPassword2.text.length) // 光标移动到EditText末尾
            KeyboardUtils.hideKeyboard(mContext)
        }

        binding.etResetPasswordPassword1.addTextChangedListener {
            updateCompleteButton()
        }

        binding.etResetPasswordPassword2.addTextChangedListener {
            updateCompleteButton()
        }

        binding.btnResetPasswordComplete.clickDelay {
            val phone = binding.etResetPasswordPhone.text.toString()
            val code = binding.etResetPasswordCode.text.toString()
            val password1 = binding.etResetPasswordPassword1.text.toString()
            val password2 = binding.etResetPasswordPassword2.text.toString()
            // Checks run in order and stop at the first failure with a single toast: phone format,
            // a code of exactly 6 characters ("12345" fails), isContainAll on the first password,
            // then equality. The second password is never checked by isContainAll; it only has to
            // match.
            if (!CheckUtil.isPhoneFormat(phone)) {
                ToastUtils.showShortToast("手机号格式有误")
                return@clickDelay
            }
            if (code.length != 6) {
                ToastUtils.showShortToast("验证码格式有误")
                return@clickDelay
            }
            if (!CheckUtil.isContainAll(password1)) {
                ToastUtils.showShortToast("密码需要8-24位数字、大小写字母组合")
                return@clickDelay
            }
            if (password1 != password2) {
                ToastUtils.showShortToast("两次输入密码不一致，请重新输入")
                return@clickDelay
            }
            LoadingDialog.getInstance().show()
            // The password is sent hashed, while the code is sent as typed.
            mViewModel.retrievePwd(phone, Sha1Util.encryptToSHA(password1), code)
        }
    }

    /**
     * 修改完成按钮状态
     */
    private fun updateCompleteButton() {
        val phone = binding.etResetPasswordPhone.text.toString()
        val code = binding.etResetPasswordCode.text.toString()
        val password1 = binding.etResetPasswordPassword1.text.toString()
        val password2 = binding.etResetPasswordPassword2.text.toString()
        // Enabled and selected follow the same flag, so one non-empty character in each field,
        // such as a one-digit code, enables the button.
        val flag = phone.isNotEmpty() && code.isNotEmpty() && password1.isNotEmpty() && password2.isNotEmpty()
        binding.btnResetPasswordComplete.isEnabled = flag
        binding.btnResetPasswordComplete.isSelected = flag
    }

    /**
     * 倒计时
     */
    private fun countDownTimer() {
        // Only onFinish re-enables the button, so no new code can be requested during the
        // countdown.
        binding.etResetPasswordGetCode.isEnabled = false
        // Runs 60000 ms in total with a tick every 1000 ms. The label shows whole seconds by
        // integer division, so 59999 ms left displays "59s".
        countDown = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.etResetPasswordGetCode.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                // Restores the original label once time runs out.
                binding.etResetPasswordGetCode.text = "获取验证码"
                binding.etResetPasswordGetCode.isEnabled = true
            }

        }.start()
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so no pending tick writes to the binding after the
        // screen is destroyed.
        if (this::countDown.isInitialized)
            countDown.cancel()
        super.onDestroy()
    }
}
