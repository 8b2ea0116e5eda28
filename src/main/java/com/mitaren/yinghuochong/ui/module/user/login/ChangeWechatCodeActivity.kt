/*
 * Drives changing the WeChat account bound to the logged-in user. The user types the SMS code sent
 * to their phone, and the phone and code go to unBindWechat. On success the WeChat app opens for
 * login, and its returned code goes to phoneBindWz. After that the profile is reloaded with
 * info(), stored in Constant.userInfo, announced with EVENT_LOGIN, and the app returns to the
 * settings screen. Each request shows the shared LoadingDialog first, and its observer dismisses
 * it, while a 60-second timer started on open and after each resend locks the resend link.
 */
package com.mitaren.yinghuochong.ui.module.user.login

import android.os.CountDownTimer
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.event.EventBusUtils
import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.library_sdk.UMManage
import com.mitaren.library_sdk.UmLogin
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.databinding.ActivityChangeVerificationCodeBinding
import com.mitaren.yinghuochong.ui.module.user.setting.SettingActivity
import com.mitaren.yinghuochong.widget.PhoneCode

class ChangeWechatCodeActivity :
    BaseActivity<LoginViewModel, ActivityChangeVerificationCodeBinding>() {

    companion object {
        fun start() {
            AppManager.startActivity(
                ChangeWechatCodeActivity::class.java
            )
        }
    }

    /**
     * Holds the latest started timer so onDestroy can cancel it; it is only assigned inside
     * countDownTimer().
     */
    lateinit var countDown: CountDownTimer
    override fun getBindingRoot() {
        binding = ActivityChangeVerificationCodeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.btChangeVerificationCode.text = "验证后绑定新手机微信"
        binding.tvChangeVerificationCodePhone.text =
            "验证码已发送至手机 ${AppUtils.getPhone(Constant.userInfo?.phone)}，请填写验证"
        // The screen opens with the code treated as already sent, so the resend link starts
        // locked.
        countDownTimer()
    }

    override fun initData() {
        mViewModel.sendPhoneChangeCodeLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            countDownTimer()
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })

        mViewModel.unBindWechatData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            if (UMManage.isWeXin()) {
                UmLogin.loginWX(object :
                    UmLogin.OnCompleteListener {
                    override fun onComplete(data: Map<String, String>) {
                        // Posting to the button's view runs the dialog and the bind request on the
                        // UI thread rather than inside the login callback.
                        binding.btChangeVerificationCode.post {
                            LoadingDialog.getInstance().show(mContext)
                            // A missing code makes checkNotNull throw IllegalStateException
                            // instead of sending a value.
                            mViewModel.phoneBindWz(checkNotNull(data["code"]) { "" })
                        }
                    }
                })
            } else {
                ToastUtils.showShortToast("请安装微信后再试")
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })

        // Success keeps the loading dialog up, since info() follows at once and its observer
        // dismisses it.
        mViewModel.phoneBindWzLiveData.observe(this, {
            mViewModel.info()
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })

        mViewModel.infoLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast("换绑成功")
            Constant.userInfo = it.data
            EventBusUtils.post(EventCode.EVENT_LOGIN)
            SettingActivity.backActivity()
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
            // A failed reload comes after the new binding was already accepted, and ends by
            // logging the user out.
            Constant.logout()
        })
    }

    override fun initListener() {
        binding.ivChangeVerificationCodeBack.clickDelay {
            finish()
        }

        // The submit button is enabled only once PhoneCode reports a complete code through
        // onSucess, and any further input disables it again.
        binding.pcChangeVerificationCodeInput.setOnInputListener(object :
            PhoneCode.OnInputListener {
            override fun onSucess(codes: String) {
                binding.btChangeVerificationCode.isSelected = true
                binding.btChangeVerificationCode.isEnabled = true
            }

            override fun onInput() {
                binding.btChangeVerificationCode.isSelected = false
                binding.btChangeVerificationCode.isEnabled = false
            }

        })

        binding.btChangeVerificationCode.clickDelay {
            val code = binding.pcChangeVerificationCodeInput.phoneCode
            LoadingDialog.getInstance().show()
            mViewModel.unBindWechat(Constant.userInfo!!.phone, code)
        }

        // A new code is requested only when the verification dialog returns ret 0; any other
        // result sends nothing.
        binding.tvChangeVerificationCodeTime.clickDelay {
            DialogManage.verification(mContext) {
                if (it.ret == 0) {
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

    private fun countDownTimer() {
        binding.tvChangeVerificationCodeTime.isEnabled = false
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59,400 ms remaining shows 59.
                binding.tvChangeVerificationCodeTime.text = "${millisUntilFinished / 1000}秒后重新获取"
            }

            override fun onFinish() {
                binding.tvChangeVerificationCodeTime.text = "获取验证码"
                binding.tvChangeVerificationCodeTime.isEnabled = true
            }
        }.start().apply {
            countDown = this
        }
    }

    override fun onDestroy() {
        // The guard avoids UninitializedPropertyAccessException when no timer was ever started.
        if (::countDown.isInitialized)
            countDown.cancel()
        // Leaving while not logged in, for example after the logout on a failed reload, also
        // clears stored user data.
        if (Constant.isLogin().not()) {
            Constant.clearUserData()
        }
        super.onDestroy()
    }
}
