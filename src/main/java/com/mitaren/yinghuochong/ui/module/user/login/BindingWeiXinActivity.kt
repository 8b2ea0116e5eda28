/*
 * Links a WeChat account to the current account and then completes login. Tapping next runs the
 * WeChat SDK login and sends the returned code to the view model for binding. A successful bind
 * triggers a user-info request, and the shared loading dialog stays open until that finishes.
 * Either failure closes the dialog and shows the server message.
 */
package com.mitaren.yinghuochong.ui.module.user.login

import androidx.core.os.bundleOf
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.event.EventBusUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.library_sdk.UMManage
import com.mitaren.library_sdk.UmLogin
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.databinding.ActivityBindingWeixinBinding
import com.mitaren.yinghuochong.ui.main.MainActivity

class BindingWeiXinActivity : BaseActivity<LoginViewModel, ActivityBindingWeixinBinding>() {

    companion object{
        /**
         * The default of -1 is carried as the "page" extra and later passed to
         * MainActivity.backActivity.
         */
        fun start(page:Int = -1){
            AppManager.startActivity(BindingWeiXinActivity::class.java, bundleOf("page" to page))
        }
    }
    /**
     * Lazy because the intent is only available once the activity exists; it falls back to -1 when
     * the extra is missing.
     */
    private val page by lazy {
        intent.getIntExtra("page", -1)
    }

    override fun getBindingRoot() {
        binding = ActivityBindingWeixinBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mViewModel.phoneBindWzLiveData.observe(this, {
            mViewModel.info()
        },{
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })

        mViewModel.infoLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            Constant.setUserInfo(it.data)
            EventBusUtils.post(EventCode.EVENT_LOGIN)
            MainActivity.backActivity(page)
        },{
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
            // A bind that succeeded but whose user info failed to load still ends with a logout.
            Constant.logout()
        })
    }

    override fun initListener() {

        binding.ivBindingWeiXinBack.clickDelay {
            finish()
        }

        binding.llBindingWeiXinNext.clickDelay {

            if (UMManage.isWeXin()) {
                UmLogin.loginWX { data ->
                    binding.llBindingWeiXinNext.post {
                        LoadingDialog.getInstance().show(mContext)
                        // Posting to the view runs the dialog and request on the UI thread; a
                        // missing "code" throws IllegalStateException.
                        mViewModel.phoneBindWz(data["code"] ?: error(""))
                    }
                }
            } else {
                ToastUtils.showShortToast("请安装微信后再试")
            }
        }

        // Consume long clicks so they do nothing
        binding.llBindingWeiXinNext.setOnLongClickListener { true }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving before the login completes clears the stored user data.
        if (!Constant.isLogin()){
            Constant.clearUserData()
        }
    }
}
