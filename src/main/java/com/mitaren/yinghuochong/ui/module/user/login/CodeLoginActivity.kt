/*
 * Logs a user in with an SMS verification code or with WeChat, then loads the user's profile and
 * returns to the main screen. initListener turns input and taps into LoginViewModel requests, and
 * the observers in initData chain each result into the next request. Code login stores the user
 * and checks WeChat binding. WeChat login either routes to phone binding or goes on to fetch the
 * profile. The profile step saves the data, posts a login event and calls
 * MainActivity.backActivity with page. The loading dialog stays up across the chain and is
 * dismissed on every error, on leaving for a binding screen, and at the end.
 */
package com.mitaren.yinghuochong.ui.module.user.login

import android.os.CountDownTimer
import androidx.core.os.bundleOf
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.addTextChangedListener
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.event.EventBusUtils
import com.mitaren.library_base.util.CheckUtil
import com.mitaren.library_base.util.KeyboardUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.library_sdk.UMManage
import com.mitaren.library_sdk.UmLogin
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.databinding.ActivityVerificationCodeLoginBinding
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.main.MainActivity
import kotlin.properties.Delegates

class CodeLoginActivity : BaseActivity<LoginViewModel, ActivityVerificationCodeLoginBinding>() {
    /**
     * Reading page before initView assigns it throws IllegalStateException; its value is handed
     * unchanged to every screen this one opens.
     */
    var page: Int by Delegates.notNull()
    private var countDown: CountDownTimer? = null

    companion object {
        /**
         * The "page" key must match the one initView reads back; -1 is the default both here and
         * when the extra is absent.
         */
        fun start(page: Int = -1) {
            val bundle = bundleOf("page" to page)
            AppManager.startActivity(CodeLoginActivity::class.java, bundle)
        }
    }

    override fun getBindingRoot() {
        binding = ActivityVerificationCodeLoginBinding.inflate(layoutInflater)
    }

    override fun initView() {
        page = intent.getIntExtra("page", -1)
    }

    override fun initData() {
        // The loading dialog was shown by the get-code tap; a successful send starts the 60-second
        // lock on that control.
        mViewModel.sendCodeLiveData.observe(this, doSuccess = {
            LoadingDialog.getInstance().dismiss()
            countDownTimer()
        }, doError = {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })

        // it.data!! throws if the response has no data; when binding is needed the dialog is
        // closed because the flow leaves for BindingPhoneActivity with the open_id.
        mViewModel.wxLoginLiveData.observe(this, doSuccess = {
            if (it.data!!.need_bind) {
                LoadingDialog.getInstance().dismiss()
                BindingPhoneActivity.start(it.data!!.open_id, page)
            } else {
                // The dialog is left open here because the info request continues the same chain.
                Constant.setUserLogin(it.data!!.user_info)
                mViewModel.info()
            }
        }, doError = {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
            Constant.clearUserData()
        })

        // Success keeps the dialog open for the bind-state check; every error branch in this chain
        // clears stored user data, so a half-finished login leaves no user saved.
        mViewModel.codeLoginLiveData.observe(this, doSuccess = {
            Constant.setUserLogin(it.data)
            mViewModel.checkBindState()
        }, doError = {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
            Constant.clearUserData()
        })

        // A user already bound to WeChat goes on to the info request; otherwise a registration
        // statistic is recorded and the flow moves to WeChat binding.
        mViewModel.checkBindStateLiveData.observe(this, doSuccess = {
            if (it.data!!.bindWx) {
                mViewModel.info()
            } else {
                LoadingDialog.getInstance().dismiss()
                StatisticsUtils.request("p_register_succ")
                BindingWeiXinActivity.start(page)
            }
        }, doError = {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
            Constant.clearUserData()
        })

        // Final step of both login paths, reached after code login with WeChat bound or after
        // WeChat login needing no phone binding.
        mViewModel.infoLiveData.observe(this, doSuccess = {
            LoadingDialog.getInstance().dismiss()
            Constant.setUserInfo(it.data!!)
            EventBusUtils.post(EventCode.EVENT_LOGIN)
            MainActivity.backActivity(page)
        }, doError = {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
            Constant.clearUserData()
        })
    }


    override fun initListener() {
        binding.ivPhoneLoginBack.clickDelay {
            finish()
        }

        // Both fields re-run verification on every change so the submit button tracks the current
        // input.
        binding.etVerificationCodePhone.addTextChangedListener {
            verification()
        }

        binding.etVerificationCode.addTextChangedListener {
            verification()
        }

        binding.etVerificationGetCode.clickDelay {
            val phone = binding.etVerificationCodePhone.text.toString()
            if (CheckUtil.isPhoneFormat(phone)) {
                DialogManage.verification(mContext) {
                    // Only ret 0 from the verification dialog sends the code, using its randstr
                    // and ticket; any other ret does nothing.
                    if (it.ret == 0) {
                        LoadingDialog.getInstance().show()
                        mViewModel.sendLoginReg(phone, it.randstr, it.ticket)
                    }
                }

            } else {
                ToastUtils.showShortToast("手机号格式有误")
            }
        }

        binding.btnVerificationCodeSubmit.clickDelay {
            // The same agreement-checkbox gate guards WeChat login below.
            if (!binding.cb.isChecked) {
                ToastUtils.showShortToast("请同意服务条款")
                KeyboardUtils.hideKeyboard(mContext)
                return@clickDelay
            }
            val phone: String = binding.etVerificationCodePhone.text.toString()
            val code: String = binding.etVerificationCode.text.toString()
            LoadingDialog.getInstance().show()
            mViewModel.codeLogin(phone, code)
        }

        binding.tvPhoneLogin.clickDelay {
            PhoneLoginActivity.start(page)
        }

        binding.tvEncounterAProblem.clickDelay {
            DialogManage.addCustomerServiceDialog(mContext)
        }

        binding.ivWechatLogin.clickDelay {
            if (!binding.cb.isChecked) {
                ToastUtils.showShortToast("请同意服务条款")
                KeyboardUtils.hideKeyboard(mContext)
                return@clickDelay
            }
            if (UMManage.isWeXin()) {
                UmLogin.loginWX(object : UmLogin.OnCompleteListener {
                    override fun onComplete(data: Map<String, String>) {
                        // post queues the work on the view's message queue, so the dialog and
                        // request start on the UI thread.
                        binding.ivPhoneLoginBack.post {
                            LoadingDialog.getInstance().show(mContext)
                            // A result without "code" throws IllegalStateException instead of
                            // sending an empty code.
                            mViewModel.wxLogin(data["code"] ?: error(""))
                        }
                    }
                })
            } else {
                ToastUtils.showShortToast("请安装微信后再试")
            }
        }

        binding.tvUserAgreement.clickDelay {
            CommonHtmlActivity.start(Constant.userAgreement(), "用户协议")
        }

        binding.tvPrivacyPolicy.clickDelay {
            CommonHtmlActivity.start(Constant.secretAgreement(), "隐私政策")
        }
    }

    fun verification() {
        val phone: String = binding.etVerificationCodePhone.text.toString()
        val code: String = binding.etVerificationCode.text.toString()
        // Enabling needs a valid phone and a code of at least two characters: "12" enables, "1"
        // keeps the button disabled.
        if (CheckUtil.isPhoneFormat(phone) && code.length > 1) {
            binding.btnVerificationCodeSubmit.isSelected = true
            binding.btnVerificationCodeSubmit.isEnabled = true
        } else {
            binding.btnVerificationCodeSubmit.isSelected = false
            binding.btnVerificationCodeSubmit.isEnabled = false
        }
    }

    /**
     * The get-code control stays disabled until onFinish, which blocks a second send during the
     * countdown.
     */
    private fun countDownTimer() {
        binding.etVerificationGetCode.isEnabled = false

        //倒计时总共60秒，倒计时的间隔为1秒
        countDown = object : CountDownTimer(60000, 1000) {
            //每1秒计时器会回调一次
            override fun onTick(millisUntilFinished: Long) {
                //用于显示还剩多少秒的效果。
                val text = (millisUntilFinished / 1000).toString() + "s"
                // Integer division truncates, so 42700 ms left shows "42s".
                binding.etVerificationGetCode.text = text
            }

            //60秒过后回调这个方法
            override fun onFinish() {
                //60秒过后，需要显示的字样
                binding.etVerificationGetCode.text = "获取验证码"
                // Re-enabling lets the user request a new code.
                binding.etVerificationGetCode.isEnabled = true
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks from writing into the binding after the activity is destroyed.
        countDown?.cancel()
    }
}
