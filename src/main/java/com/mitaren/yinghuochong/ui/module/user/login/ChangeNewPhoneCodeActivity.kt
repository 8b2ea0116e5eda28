/*
 * Lets the user enter the code sent to a new phone number and confirm the number change. The
 * number comes in as the "phone" extra passed by start, and a 60-second resend countdown begins as
 * soon as the view is set up. The code widget enables the confirm button only once input is
 * complete. Confirming calls checkNewPhoneCode, then info; the returned user data is stored, a
 * login event is posted and SettingActivity.backActivity is called. The loading dialog shown
 * before each request stays up until its chain of callbacks ends.
 */
package com.mitaren.yinghuochong.ui.module.user.login

import android.os.CountDownTimer
import androidx.core.os.bundleOf
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.event.EventBusUtils
import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.databinding.ActivityChangeVerificationCodeBinding
import com.mitaren.yinghuochong.ui.module.user.setting.SettingActivity
import com.mitaren.yinghuochong.widget.PhoneCode

class ChangeNewPhoneCodeActivity  :BaseActivity<LoginViewModel,ActivityChangeVerificationCodeBinding>(){

    /**
     * Reassigned every time countDownTimer runs; onDestroy cancels whichever instance is current.
     */
    lateinit var countDown:CountDownTimer
    lateinit var phone:String

    companion object{
        fun start(phone:String){
            AppManager.startActivity(ChangeNewPhoneCodeActivity::class.java, bundleOf(
                "phone" to phone
            ))
        }
    }

    override fun getBindingRoot() {
        binding=ActivityChangeVerificationCodeBinding.inflate(layoutInflater)
    }



    override fun initView() {
        // If the extra is absent, toString on the null result gives the text "null" instead of
        // throwing.
        phone=intent?.getStringExtra("phone").toString()
        binding.btChangeVerificationCode.text="确认修改"
        binding.tvChangeVerificationCodePhone.text= SpannableStringUtils.getBuilder()
            .appendStr("验证码已发送至手机")
            .appendStr(AppUtils.getPhone(phone).toString())
            .setForegroundColor(mContext.getColor(R.color.cl_text_red3))
            .create()
        // Starts the countdown on entry, so the resend link begins disabled.
        countDownTimer()
    }

    override fun initData() {
        mViewModel.sendPhoneChangeCodeLiveData.observe(this,{
            LoadingDialog.getInstance().dismiss()
            countDownTimer()
        },{
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })
        mViewModel.checkNewPhoneCodeLiveData.observe(this,{
            // The loading dialog is left showing here; the info observer dismisses it when the
            // profile request finishes.
            mViewModel.info()
        },{
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })

        //用户信息
        mViewModel.infoLiveData.observe(this,{
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast("修改成功")
            // Updates the shared user data before the event is posted, so receivers of EVENT_LOGIN
            // can read the new profile.
            Constant.userInfo = it.data
            EventBusUtils.post(EventCode.EVENT_LOGIN)
            SettingActivity.backActivity()
        },{
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
            // When the profile refresh fails after the code was accepted, the session is logged
            // out. onDestroy then clears user data if isLogin reports false.
            Constant.logout()
        })
    }

    override fun initListener() {
        binding.ivChangeVerificationCodeBack.clickDelay {
            finish()
        }
        binding.pcChangeVerificationCodeInput.setOnInputListener(object :PhoneCode.OnInputListener{
            override fun onSucess(codes: String) {
                binding.btChangeVerificationCode.isSelected=true
                binding.btChangeVerificationCode.isEnabled=true
            }

            override fun onInput() {
                binding.btChangeVerificationCode.isSelected=false
                binding.btChangeVerificationCode.isEnabled=false
            }

        })
        binding.btChangeVerificationCode.clickDelay {
            val phoneCode = binding.pcChangeVerificationCodeInput.phoneCode
            val phoneCode1 = binding.pcChangeVerificationCodeInput.phoneCode
            LoadingDialog.getInstance().show()
            mViewModel.checkNewPhoneCode(phone, phoneCode1)
        }
        binding.tvChangeVerificationCodeTime.clickDelay {
            DialogManage.verification(mContext){
                // Only a result with ret 0 sends a new code; any other result does nothing and
                // shows no loading dialog.
                if(it.ret==0){
                    LoadingDialog.getInstance().show()
                    // The success observer for this request calls countDownTimer again, which
                    // disables the link and restarts the 60 seconds.
                    mViewModel.sendPhoneChange(phone,it.randstr,it.ticket,mViewModel.getUserPhone())
                }
            }
        }
    }

    private fun countDownTimer(){
        binding.tvChangeVerificationCodeTime.isEnabled=false
        // Runs 60,000 ms in total with one tick every 1,000 ms; the link is re-enabled only in
        // onFinish.
        countDown=object :CountDownTimer(60000,1000){
            override fun onFinish() {
                binding.tvChangeVerificationCodeTime.text="点击重新获取"
                binding.tvChangeVerificationCodeTime.isEnabled=true
            }

            override fun onTick(p0: Long) {
                binding.tvChangeVerificationCodeTime.text=SpannableStringUtils
                    .getBuilder()
                    .appendStr((p0 / 1000).toString()+"秒")
                    .setForegroundColor(mContext.getColor(R.color.cl_text_red3))
                    .appendStr("后重新获取")
                    .create()
            }

        }
        countDown.start()

    }

    override fun onDestroy() {
        // The guard is needed because countDown is set only once countDownTimer has run, and
        // destroy can happen before that.
        if(::countDown.isInitialized){
            countDown.cancel()
        }
        if (!Constant.isLogin()){
            Constant.clearUserData()
        }
        super.onDestroy()
    }




}
