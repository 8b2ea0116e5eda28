/*
 * Carries a phone number from the start helper through a code-entry screen to the password-reset
 * check. The number arrives in the launch bundle and is shown masked. The resend link stays
 * disabled for 60 seconds while a countdown runs. When the code input reports a full code, the
 * submit button sends the number and code to the view model. Resends pass a verification dialog
 * first. Each request shows the loading dialog, and both the success and failure observers close
 * it. A successful resend restarts the countdown.
 */
package com.mitaren.yinghuochong.ui.module.user.login

import android.os.CountDownTimer
import androidx.core.os.bundleOf
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.library_base.util.TypefaceUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.databinding.ActivityForgetPasswordPhoneCodeBinding
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.widget.PhoneCode

/**
 * Shows where the code was sent, runs a 60-second resend countdown and submits the entered code;
 * a checked code opens the password reset.
 */
class ForgetPasswordPhoneCodeActivity : BaseActivity<LoginViewModel, ActivityForgetPasswordPhoneCodeBinding>() {
    /**
     * Filled once in initView and reused by both the check request and the resend request.
     */
    var phone: String = ""
    override fun getBindingRoot() {
        binding = ActivityForgetPasswordPhoneCodeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Reads the key written by start, so the two keys must stay equal.
        phone = intent.getStringExtra("phone").toString()
        binding.tvForgetPasswordPhoneCodePhone.text = SpannableStringUtils.getBuilder()
            .appendStr("验证码已发送至手机")
            .appendStr(AppUtils.getPhone(phone))
            .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.getInstance().latoMedium))
            .setForegroundColor(mContext.getColor(R.color.cl_text_red3))
            .create()
        countDownTimer()

    }

    override fun initData() {

        // Resend result: success restarts the countdown, and failure shows the server message.
        mViewModel.sendPhoneChangeCodeLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            countDownTimer()
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })
        // A checked code goes on to the password reset; a wrong one shows the server message.
        mViewModel.checkOldPhoneCodeLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            ResetPasswordsActivity.start()
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })

    }

    override fun initListener() {
        binding.ivForgetPasswordPhoneCodeBack.clickDelay {
            finish()
        }

        binding.pcForgetPasswordPhoneCodeInput.setOnInputListener(object : PhoneCode.OnInputListener {
            // Called when the input reports a complete code, which lets the button be tapped.
            override fun onSucess(codes: String) {
                binding.btForgetPasswordPhoneCode.isSelected = true
                binding.btForgetPasswordPhoneCode.isEnabled = true

            }

            // Any further edit disables submit again, so only a code the input reports as complete
            // is sent.
            override fun onInput() {
                binding.btForgetPasswordPhoneCode.isSelected = false
                binding.btForgetPasswordPhoneCode.isEnabled = false

            }
        })

        binding.btForgetPasswordPhoneCode.clickDelay {

            binding.pcForgetPasswordPhoneCodeInput.phoneCode
            val phoneCode = binding.pcForgetPasswordPhoneCodeInput.phoneCode

            LoadingDialog.getInstance().show()
            mViewModel.checkOldPhoneCode(phone, phoneCode)

        }

        // The countdown disables this link, so it can only be tapped after onFinish has re-enabled
        // it.
        binding.tvForgetPasswordPhoneCodeTime.clickDelay {
            DialogManage.verification(mContext) {
                // Only a result with ret 0 starts the request, and any other result does nothing.
                // The dialog's randstr and ticket are sent along with the view model's rawPhone.
                if (it.ret == 0) {
                    LoadingDialog.getInstance().show()
                    mViewModel.sendPhoneChange(phone, it.randstr, it.ticket, mViewModel.rawPhone)

                }

            }
        }


    }

    /**
     * Reassigned on every restart, and lateinit because no timer exists before the first
     * countDownTimer call.
     */
    lateinit var countDown: CountDownTimer
    private fun countDownTimer() {
        binding.tvForgetPasswordPhoneCodeTime.isEnabled = false
        // Counts 60000 ms in 1000 ms ticks and keeps the link disabled until onFinish.
        countDown = object : CountDownTimer(60 * 1000, 1000) {
            override fun onFinish() {
                binding.tvForgetPasswordPhoneCodeTime.text = "获取验证码"
                binding.tvForgetPasswordPhoneCodeTime.isEnabled = true

            }

            // Integer division drops the fraction, so 59800 ms shows as 59 seconds.
            override fun onTick(millisUntilFinished: Long) {
                binding.tvForgetPasswordPhoneCodeTime.text = SpannableStringUtils.getBuilder()
                    .appendStr("${millisUntilFinished / 1000}秒")
                    .appendStr("后重新获取")
                    .setForegroundColor(mContext.getColor(R.color.cl_text_gray1))
                    .create()
            }
        }.start()
    }

    override fun onDestroy() {
        // The check avoids touching a timer that was never created.
        if (::countDown.isInitialized) {
            countDown.cancel()
        }
        // Clears stored user data when leaving while not logged in.
        if (!Constant.isLogin()) {
            Constant.clearUserData()
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Puts the phone number under the key that initView reads.
         */
        fun start(phone: String) {
            val bundle = bundleOf("phone" to phone)
            AppManager.startActivity(ForgetPasswordPhoneCodeActivity::class.java, bundle)
        }
    }
}
