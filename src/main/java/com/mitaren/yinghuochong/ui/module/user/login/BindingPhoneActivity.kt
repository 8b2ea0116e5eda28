/*
 * Lets a user who arrives with an openId attach a phone number and complete login. Requesting a
 * code passes a verification dialog, asks the view model to send an SMS, then locks the button for
 * a 60-second countdown. Submitting sends the code, openId and phone for a bind login. Results
 * come back through three live data in a fixed chain: login success stores the user and calls
 * info(), and info success stores the profile, posts a login event and returns to MainActivity.
 * Every failure dismisses the loading dialog and shows a toast, and login and info failures also
 * log out.
 */
package com.mitaren.yinghuochong.ui.module.user.login

import android.os.CountDownTimer
import androidx.core.os.bundleOf
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.addTextChangedListener
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.event.EventBusUtils
import com.mitaren.library_base.util.CheckUtil
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.library_debug.DebugManage
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.databinding.ActivityBindingPhoneBinding
import com.mitaren.yinghuochong.ui.main.MainActivity
import kotlin.properties.Delegates

class BindingPhoneActivity : BaseActivity<LoginViewModel,ActivityBindingPhoneBinding>() {

    lateinit var openId :String
    /**
     * Reading this before initView assigns it throws. It stays -1 when the intent has no "page"
     * extra.
     */
    var page:Int by Delegates.notNull()
    override fun getBindingRoot() {
        setBinding(ActivityBindingPhoneBinding.inflate(layoutInflater))
    }

    override fun initView() {
        // If the extra is missing, toString on null gives the text "null", so openId is still
        // initialized.
        openId = intent?.getStringExtra("openId").toString()
        page = intent.getIntExtra("page",-1)
    }

    /**
     * The trailing Unit makes the with block's value match the override's Unit return type.
     */
    override fun initData() =with(mViewModel) {
        sendCodeLiveData.observe(this@BindingPhoneActivity,{
            LoadingDialog.getInstance().dismiss()
            countDownTimer()
        },{
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })
        loginLiveData.observe(this@BindingPhoneActivity,{
            // The loading dialog stays open here and is dismissed only when the info() request
            // answers.
            Constant.setUserLogin(it.data)
            StatisticsUtils.request("p_register_succ")
            info()
        },{
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
            // Clears the partly stored login so a failed bind leaves no session behind.
            Constant.logout()
        })
        infoLiveData.observe(this@BindingPhoneActivity,{
            LoadingDialog.getInstance().dismiss()
            Constant.setUserInfo(it.data)
            EventBusUtils.post(EventCode.EVENT_LOGIN)
            // Passes the page given to start(), or -1 when none was supplied.
            MainActivity.backActivity(page)
        },{
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
            Constant.logout()
        })
        Unit
    }

    override fun initListener() {
        binding.ivBindingPhoneBack.clickDelay { finish() }
        binding.etBindingPhonePhone.addTextChangedListener{ input() }
        binding.etBindingPhoneCode.addTextChangedListener{ input() }

        binding.etBindingPhoneGetCode.clickDelay {
            // On the test server any code is accepted, so no code is requested
            if (DebugManage.serverType == DebugManage.Test) {
                ToastUtils.showShortToast("测试服务器随意输入验证码")
                countDownTimer()
                return@clickDelay
            }

            val phone = binding.etBindingPhonePhone.text.toString()
            if (!CheckUtil.isPhoneFormat(phone)) {
                ToastUtils.showShortToast("手机号格式有误")
                return@clickDelay
            }
            DialogManage.verification(mContext) {
                // Any other ret value, such as a closed or failed dialog, sends nothing and shows
                // no loading.
                if (it.ret == 0) {
                    LoadingDialog.getInstance().show()
                    mViewModel.sendPhoneBind(phone, it.randstr, it.ticket)
                }
            }
        }

        binding.btnBindingPhoneNext.clickDelay {
            val phone = binding.etBindingPhonePhone.text.toString()
            val code = binding.etBindingPhoneCode.text.toString()

            // The code is not checked here, because input() keeps this button disabled until both
            // fields are non-empty.
            if (!CheckUtil.isPhoneFormat(phone)) {
                ToastUtils.showShortToast("手机号格式有误")
                return@clickDelay
            }
            LoadingDialog.getInstance().show()
            mViewModel.loginPhoneBind(code, true, openId, phone)
        }

    }

    private fun input(){
        val phone = binding.etBindingPhonePhone.text.toString()
        val code = binding.etBindingPhoneCode.text.toString()
        binding.btnBindingPhoneNext.apply {
            val enable = phone.isNotEmpty() && code.isNotEmpty()
            isEnabled = enable
            isSelected = enable
        }
    }


    /**
     * Assigned only once a countdown starts, so onDestroy checks isInitialized before cancelling
     * it.
     */
    lateinit var countDown:CountDownTimer
    private fun countDownTimer(){
        // Disabling the button stops a second timer from starting while one is running.
        binding.etBindingPhoneGetCode.isEnabled = false
        countDown = object : CountDownTimer(60000,1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59400 ms left shows "59s".
                binding.etBindingPhoneGetCode.text = "${millisUntilFinished/1000}s"
            }
            override fun onFinish() {
                binding.etBindingPhoneGetCode.text = "获取验证码"
                binding.etBindingPhoneGetCode.isEnabled = true
            }
        }.start()
    }

    companion object{
        fun start(openId:String,page:Int = -1){
            AppManager.startActivity(
                BindingPhoneActivity::class.java,
                bundleOf("openId" to openId , "page" to page)
            )
        }
    }

    override fun onDestroy() {
        if (this::countDown.isInitialized){
            countDown.cancel()
        }
        // If the bind never reached a logged-in state, any user data stored along the way is wiped
        // on exit.
        if (!Constant.isLogin())Constant.clearUserData()
        super.onDestroy()
    }
}
