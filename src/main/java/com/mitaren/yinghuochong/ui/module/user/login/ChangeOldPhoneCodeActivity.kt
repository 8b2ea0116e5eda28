/*
 * Runs the first step of changing the account phone number, where the user proves they control the
 * current number. The screen shows the masked current number and starts a 60-second resend
 * countdown. Once the code input reports a complete code, the button sends that number and the
 * code to the view model, and success opens NewPhoneActivity. After the countdown ends, the resend
 * link opens a verification dialog, and a passing result requests a new code, which restarts the
 * countdown. Both requests show the shared loading dialog, and their observers dismiss it.
 */
package com.mitaren.yinghuochong.ui.module.user.login

import android.os.CountDownTimer
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.databinding.ActivityChangeVerificationCodeBinding
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.widget.PhoneCode

/**
 * @Description: 修改手机号第一步，验证原手机号
 */
class ChangeOldPhoneCodeActivity : BaseActivity<LoginViewModel, ActivityChangeVerificationCodeBinding>() {

    override fun getBindingRoot() {
        setBinding(ActivityChangeVerificationCodeBinding.inflate(layoutInflater))
    }

    /**
     * Starts the countdown as soon as the screen opens, so the resend link stays disabled for the
     * first 60 seconds.
     */
    override fun initView() {
        binding.pcChangeVerificationCodeInput.setTextTypeface(AppApplication.getInstance().latoBold)
        binding.btChangeVerificationCode.text = "下一步"
        val str = SpannableStringUtils.getBuilder()
            .appendStr("验证码已发送至手机")
            .appendStr(AppUtils.getPhone(Constant.userInfo?.phone).toString())
            .setForegroundColor(mContext.getColor(R.color.cl_text_red3))
            .create()
        binding.tvChangeVerificationCodePhone.text = str
        countDownTimer()
    }

    override fun initData() {
        // The success and failure handlers both dismiss the loading dialog shown before each
        // request, so it never stays on screen. A failure only shows the returned message.
        mViewModel.sendPhoneChangeCodeLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            countDownTimer()
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })
        mViewModel.checkOldPhoneCodeLiveData.observe(
            this,
            {
                LoadingDialog.getInstance().dismiss()
                NewPhoneActivity.start()
            },
            {
                LoadingDialog.getInstance().dismiss()
                ToastUtils.showShortToast(it.msg)
            })
    }

    override fun initListener() {
        binding.ivChangeVerificationCodeBack.clickDelay {
            finish()
        }
        // onSucess enables the button once the full code is entered. onInput disables it again on
        // any edit, so a partial code can never be submitted.
        binding.pcChangeVerificationCodeInput.setOnInputListener(object :
            PhoneCode.OnInputListener {
            override fun onSucess(code: String) {
                binding.btChangeVerificationCode.isSelected = true
                binding.btChangeVerificationCode.isEnabled = true
            }

            override fun onInput() {
                binding.btChangeVerificationCode.isSelected = false
                binding.btChangeVerificationCode.isEnabled = false
            }

        })
        binding.btChangeVerificationCode.clickDelay {
            binding.pcChangeVerificationCodeInput.phoneCode
            val phoneCode = binding.pcChangeVerificationCodeInput.phoneCode
            LoadingDialog.getInstance().show()
            // The non-null assertion makes Constant.userInfo a precondition of this screen. If it
            // is null, the click throws instead of sending a request.
            mViewModel.checkOldPhoneCode(Constant.userInfo!!.phone, phoneCode)
        }
        binding.tvChangeVerificationCodeTime.clickDelay() {
            //重新获取验证码
            DialogManage.verification(mContext) {
                // Only ret == 0 sends a request. Any other result does nothing and shows no
                // loading dialog.
                if (it.ret == 0)//验证通过
                {
                    //发送请求
                    LoadingDialog.getInstance().show()
                    mViewModel.sendPhoneChange(
                        Constant.userInfo!!.phone,
                        it.randstr,
                        it.ticket,
                        mViewModel.rawPhone
                    )
                }
            }
        }


    }


    /**
     * This field is set on each countDownTimer call. Since the resend link is re-enabled only in
     * onFinish, the earlier timer has already ended when it is replaced.
     */
    lateinit var countDown: CountDownTimer
    private fun countDownTimer() {
        binding.tvChangeVerificationCodeTime.isEnabled = false
        // The total is 60 000 ms with a tick every 1 000 ms.
        countDown = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The seconds are integer-divided, so 59 999 ms remaining shows as 59.
                val str = SpannableStringUtils.getBuilder()
                    .appendStr("${millisUntilFinished / 1000}秒")
                    .setForegroundColor(mContext.getColor(R.color.cl_text_red3))
                    .appendStr("后重新获取").create()
                binding.tvChangeVerificationCodeTime.text = str
            }

            override fun onFinish() {
                binding.tvChangeVerificationCodeTime.text = "点击重新获取"
                // This is the only place the resend link is re-enabled.
                binding.tvChangeVerificationCodeTime.isEnabled = true
            }
        }
        countDown.start()
    }

    override fun onDestroy() {
        // The isInitialized check avoids an exception if the screen is destroyed before any timer
        // was created. Cancelling stops onTick from touching the binding after destruction.
        if (this::countDown.isInitialized) countDown.cancel()
        // If the user is not logged in, the stored user data is cleared when leaving this screen.
        if (!Constant.isLogin()) Constant.clearUserData()
        super.onDestroy()
    }


    companion object {
        fun start() {
            AppManager.startActivity(ChangeOldPhoneCodeActivity::class.java)
        }
    }
}
