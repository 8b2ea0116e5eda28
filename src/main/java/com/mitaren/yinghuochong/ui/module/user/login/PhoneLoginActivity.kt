/*
 * Runs the account-password and WeChat login screen and chains the view model's calls until the
 * user is fully signed in. A password login goes login, then checkBindState, then info; a WeChat
 * login goes wxLogin, then info, or detours to phone binding. Each step's success callback starts
 * the next request, and the second callback of every observer hides the loading dialog, shows the
 * returned message and clears stored user data. The loading dialog stays open across the chain and
 * is dismissed only where the chain ends or leaves this screen. The page value received at start
 * is handed to whichever screen ends the flow.
 */
package com.mitaren.yinghuochong.ui.module.user.login

import android.text.InputType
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
import com.mitaren.yinghuochong.common.device.encrypt.Sha1Util
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.databinding.ActivityPhoneLoginBinding
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mitaren.yinghuochong.ui.main.MainActivity
import kotlin.properties.Delegates

class PhoneLoginActivity : BaseActivity<LoginViewModel, ActivityPhoneLoginBinding>() {
    /**
     * Set only in initView. Reading it earlier throws, so the observer callbacks that read it rely
     * on initView having already run.
     */
    var page by Delegates.notNull<Int>()

    companion object {
        // The default of -1 matches the fallback in initView, so a caller that omits page and a
        // missing extra give the same value.
        fun start(page: Int = -1) {
            val bundle = bundleOf(
                "page" to page
            )
            AppManager.startActivity(PhoneLoginActivity::class.java, bundle)
        }
    }

    override fun getBindingRoot() {
        setBinding(ActivityPhoneLoginBinding.inflate(layoutInflater))
    }

    override fun initView() {
        page = intent.getIntExtra("page", -1)
    }

    override fun initData() {
        // Saves the login data before checkBindState so that the follow-up request runs for the
        // account that just logged in.
        mViewModel.loginLiveData.observe(this, {
            Constant.setUserLogin(it.data)
            mViewModel.checkBindState()
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
            Constant.clearUserData()
        })
        mViewModel.checkBindStateLiveData.observe(this, {
            // Bound accounts go on to load their profile with the dialog still showing. Unbound
            // ones stop here and are sent to WeChat binding with the same page.
            if (it.data.bindWx) {
                mViewModel.info()
            } else {
                LoadingDialog.getInstance().dismiss()
                BindingWeiXinActivity.start(this.page)
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
            Constant.clearUserData()
        })
        mViewModel.wxLoginLiveData.observe(this, {
            // With need_bind set, no login data is saved. Only open_id is passed on, and the phone
            // binding screen carries the flow from there.
            if (it.data.need_bind) {
                LoadingDialog.getInstance().dismiss()
                // 跳转去绑定手机号
                BindingPhoneActivity.start(it.data.open_id)
            } else {
                Constant.setUserLogin(it.data.user_info)
                mViewModel.info()
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
            Constant.clearUserData()
        })
        // The final step for both login paths. The profile is stored before EVENT_LOGIN is posted,
        // so listeners see complete user data, and then MainActivity receives page.
        mViewModel.infoLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            Constant.setUserInfo(it.data)
            EventBusUtils.post(EventCode.EVENT_LOGIN)
            MainActivity.backActivity(this.page)
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
            Constant.clearUserData()
        })
    }

    override fun initListener() {
        binding.apply {
            // The icon's selected state records whether the password is shown. Each tap flips it
            // and switches the field between hidden and visible password input.
            ivChangeNewPassword1Visible.clickDelay {
                if (ivChangeNewPassword1Visible.isSelected) {
                    ivChangeNewPassword1Visible.isSelected = false
                    etPhoneLoginPassword.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                } else {
                    ivChangeNewPassword1Visible.isSelected = true
                    etPhoneLoginPassword.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }
                KeyboardUtils.hideKeyboard(mContext)
                // Moves the cursor back to the end of the existing text after the input type
                // changes.
                etPhoneLoginPassword.setSelection(etPhoneLoginPassword.text.length)
            }
            ivPhoneLoginBack.clickDelay {
                finish()
            }
            tvForgetThePassword.clickDelay {
                ResetPasswordsActivity.start()
            }
            ivWechatLogin.clickDelay {
                // Both login buttons refuse to proceed until the agreement checkbox is ticked.
                if (!cb.isChecked) {
                    ToastUtils.showShortToast("请同意服务条款")
                    KeyboardUtils.hideKeyboard(mContext)
                    return@clickDelay
                }
                if (UMManage.isWeXin()) {
                    UmLogin.loginWX(object : UmLogin.OnCompleteListener {
                        override fun onComplete(data: Map<String, String>) {
                            // View.post runs this block on the UI thread, so the dialog and the
                            // request start there.
                            ivPhoneLoginBack.post {
                                LoadingDialog.getInstance().show(mContext)
                                // A result map with no "code" entry throws an
                                // IllegalStateException here instead of sending a request.
                                mViewModel.wxLogin(data["code"] ?: error(""))
                            }
                        }
                    })
                } else {
                    ToastUtils.showShortToast("请安装微信后再试")
                }
            }
            ivWechatLoginPhone.clickDelay {
                CodeLoginActivity.start()
            }
            tvUserAgreement.clickDelay {
                CommonHtmlActivity.start(Constant.userAgreement(), "用户协议")
            }
            tvPrivacyPolicy.clickDelay {
                CommonHtmlActivity.start(Constant.secretAgreement(), "隐私政策")
            }
            tvEncounterAProblem.clickDelay {
                DialogManage.addCustomerServiceDialog(mContext)
            }
            // Both fields re-run the same check, so the button state always reflects the current
            // contents of both.
            etPhoneLoginPhone.addTextChangedListener {
                updateLoginButton()
            }
            etPhoneLoginPassword.addTextChangedListener {
                updateLoginButton()
            }
            btnPhoneLogin.clickDelay {
                if (!cb.isChecked) {
                    ToastUtils.showShortToast("请同意服务条款")
                    KeyboardUtils.hideKeyboard(mContext)
                    return@clickDelay
                }
                val phone = etPhoneLoginPhone.text.toString()
                val password = etPhoneLoginPassword.text.toString()
                KeyboardUtils.hideKeyboard(mContext)
                if (verify(phone, password)) {
                    LoadingDialog.getInstance().show()
                    // The password goes through Sha1Util.encryptToSHA before login. The phone
                    // number is sent as typed.
                    mViewModel.login(phone, Sha1Util.encryptToSHA(password))
                }
            }
        }
    }

    /**
     * Enabled and selected change together: both are true only when neither field is empty, for
     * example "138…" plus an empty password gives false.
     */
    private fun updateLoginButton() {
        val etPhoneLoginPhone = binding.etPhoneLoginPhone.text.toString()
        val etPhoneLoginPassword = binding.etPhoneLoginPassword.text.toString()
        val canSubmit = etPhoneLoginPhone.isNotEmpty() && etPhoneLoginPassword.isNotEmpty()
        binding.btnPhoneLogin.isEnabled = canSubmit
        binding.btnPhoneLogin.isSelected = canSubmit
    }

    /**
     * Checks run in order and stop at the first failure, so a bad phone number hides any password
     * error. The toast tells the user which check failed.
     */
    private fun verify(phone: String, password: String): Boolean {
        if (!CheckUtil.isPhoneFormat(phone)) {
            ToastUtils.showShortToast("手机号格式有误")
            return false
        }
        if (!CheckUtil.isLetterDigit(password)) {
            ToastUtils.showShortToast("请输入正确格式的密码")
            return false
        }
        return true
    }
}
