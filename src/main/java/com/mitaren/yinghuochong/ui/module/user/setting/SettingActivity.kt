/*
 * Settings screen that shows the signed-in user's avatar and nickname and lets the user change
 * phone, password or WeChat binding, open About Us, or log out. initView sets row visibility from
 * the login state and a stored update flag. The click listeners in initListener show the shared
 * LoadingDialog and call the view model. The observers registered in initData dismiss that dialog
 * on both success and failure, then open the next screen or show the error message. Changing phone
 * and changing WeChat both end in sendPhoneChange after a verification dialog; they differ only in
 * the last argument passed.
 */
package com.mitaren.yinghuochong.ui.module.user.setting

import android.content.Intent
import android.net.Uri
import android.view.View
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.SPUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.library_sdk.UMManage
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.databinding.ActivitySettingBinding
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.main.MainActivity
import com.mitaren.yinghuochong.ui.module.user.login.BindingWeiXinActivity
import com.mitaren.yinghuochong.ui.module.user.login.ChangeOldPhoneCodeActivity
import com.mitaren.yinghuochong.ui.module.user.login.ChangePasswordActivity
import com.mitaren.yinghuochong.ui.module.user.login.ChangeWechatCodeActivity
import com.mitaren.yinghuochong.ui.module.user.login.LoginViewModel

class SettingActivity : BaseActivity<LoginViewModel, ActivitySettingBinding>() {


    override fun getBindingRoot() {
        binding = ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        StatisticsUtils.request("p_setting")
        System.currentTimeMillis()
        AppApplication.getInstance().startTime
    }

    override fun initView() {
        // The service-switch row is hidden on every call, whatever the login state.
        binding.llSettingServiceSwitch.visibility = View.GONE
        binding.btnLogout.visibility = if (Constant.isLogin()) View.VISIBLE else View.GONE
        binding.llSettingChange.visibility = if (Constant.isLogin()) View.VISIBLE else View.GONE
        // Constant.getUserInfo() is force-unwrapped, so whenever isLogin() is true the stored user
        // info must be non-null.
        if (Constant.isLogin()) {
            val userInfo = Constant.getUserInfo()!!
            GlideUtils.setImgCircleCrop(
                binding.ivSettingUserHead,
                R.drawable.ic_no_head,
                userInfo.head_img
            )
            binding.ivSettingUserName.text = userInfo.nick_name
        }
        // The update red point shows only when the "VersionUpdate" boolean in SPUtils is true.
        binding.updateNoneRedPoint.visibility =
            if (SPUtils.getBoolean("VersionUpdate")) View.VISIBLE else View.GONE
    }

    override fun initData() {
        // Each observe call takes a success lambda and then a failure lambda. On successful
        // logout, local login state is cleared and this screen closes. On failure, only the
        // message is toasted and the screen stays open.
        mViewModel.logoutLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            Constant.logout()
            finish()
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        }
        )
        mViewModel.sendPhoneChangeCodeLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            ChangeOldPhoneCodeActivity.start()
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })

        mViewModel.sendWehcatChangeCodeLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            ChangeWechatCodeActivity.start()
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })

        // The bind-state answer picks one of three paths. If WeChat is bound and installed, the
        // user verifies and then a change code is requested. If it is bound but not installed, a
        // toast asks the user to install it. If it is not bound, the WeChat binding screen opens.
        mViewModel.checkBindStateLiveData.observe(this,
            {
                LoadingDialog.getInstance().dismiss()
                if (it.data.bindWx) {
                    if (UMManage.isWeXin()) {
                        // Only result.ret == 0 continues. Any other value does nothing, and the
                        // loading dialog is not shown again.
                        DialogManage.verification(mContext) { result ->
                            if (result.ret == 0) {
                                LoadingDialog.getInstance().show()
                                // This uses the same request as the phone-change row but passes
                                // getUnBindWx() instead of rawPhone as the last argument.
                                mViewModel.sendPhoneChange(
                                    Constant.getUserInfo()!!.phone,
                                    result.randstr,
                                    result.ticket,
                                    mViewModel.getUnBindWx()
                                )
                            }
                        }
                    } else {
                        ToastUtils.showShortToast("请安装微信后再试")
                    }
                } else {
                    BindingWeiXinActivity.start()
                }
            }, {
                LoadingDialog.getInstance().dismiss()
                ToastUtils.showShortToast(it.msg)
            })
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW. startActivity throws
     * ActivityNotFoundException if no app can open it.
     */
    private fun openLinkBySystem(url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    override fun initListener() {
        binding.ivSettingBack.clickDelay {
            finish()
        }
        // The change-phone flow needs a verification result with ret == 0 before it sends the
        // change request for the user's stored phone.
        binding.flSettingChangePhone.clickDelay {
            DialogManage.verification(mContext) { result ->
                if (result.ret == 0) {
                    LoadingDialog.getInstance().show()
                    mViewModel.sendPhoneChange(
                        Constant.getUserInfo()!!.phone,
                        result.randstr,
                        result.ticket,
                        mViewModel.rawPhone
                    )
                }
            }
        }
        binding.flSettingChangePassword.clickDelay {
            ChangePasswordActivity.start()
        }
        binding.flSettingChangeWechat.clickDelay {
            // The loading dialog shown here is dismissed by the checkBindStateLiveData observers
            // in initData.
            LoadingDialog.getInstance().show()
            mViewModel.checkBindState()
        }
        binding.flSettingAboutUs.clickDelay {
            AboutUsActivity.start()
        }
        binding.btnLogout.clickDelay {
            // Logout runs only after the user confirms in the logout dialog.
            DialogManage.logoutDialog(mContext) {
                LoadingDialog.getInstance().show()
                mViewModel.logout()
            }
        }
        binding.llSettingServiceSwitch.clickDelay {
            DialogManage.serviceSwitchDialog(mContext) {
                AppManager.exitApp()
            }
        }
    }

    companion object {
        /**
         * Starts this screen through AppManager instead of building an Intent here.
         */
        fun start() {
            AppManager.startActivity(SettingActivity::class.java)
        }

        fun backActivity() {
            AppManager.backActivity(MainActivity::class.java)
        }
    }

}
