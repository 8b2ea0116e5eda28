/*
 * Screen where the user enters a new phone number and requests a code for it. Typing enables the
 * submit button only at exactly 11 characters. A click then checks the format and runs the
 * verification dialog; if the check passes, it asks the view model to send the change code while a
 * loading dialog shows. The view model's LiveData result closes the loading dialog and then either
 * opens ChangeNewPhoneCodeActivity with the typed number or shows the server message.
 */
package com.mitaren.yinghuochong.ui.module.user.login

import com.mitaren.library_base.AppManager
import com.mitaren.library_base.addTextChangedListener
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.CheckUtil
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.databinding.ActivityNewPhoneBinding
import kotlin.properties.Delegates

class NewPhoneActivity : BaseActivity<LoginViewModel, ActivityNewPhoneBinding>() {

    companion object {
        fun start() {
            AppManager.startActivity(NewPhoneActivity::class.java)
        }
    }

    override fun getBindingRoot() {
        binding = ActivityNewPhoneBinding.inflate(layoutInflater)
    }

    var page: Int by Delegates.notNull()


    override fun initView() {

    }


    override fun initData() {
        mViewModel.sendPhoneChangeCodeLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            // The number is read from the field again when the response arrives, not taken from
            // the click, so edits made while loading change what is passed on.
            ChangeNewPhoneCodeActivity.start(binding.etNewPhone.text.toString())
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })
    }


    override fun initListener() {
        binding.ivNewPhoneBack.clickDelay {
            finish()
        }

        binding.etNewPhone.addTextChangedListener {
            if (binding.etNewPhone.text.toString().length == 11) {
                binding.btNewPhoneBack.isSelected = true
                binding.btNewPhoneBack.isEnabled = true
            } else {
                binding.btNewPhoneBack.isSelected = false
                binding.btNewPhoneBack.isEnabled = false
            }
        }

        binding.btNewPhoneBack.clickDelay {
            val phone = binding.etNewPhone.text.toString()
            if (CheckUtil.isPhoneFormat(phone)) {
                DialogManage.verification(mContext) {
                    // A ret of 0 is the only result that goes on to the request; any other value
                    // does nothing here.
                    if (it.ret == 0) {
                        LoadingDialog.getInstance().show()
                        mViewModel.sendPhoneChange(phone, it.randstr, it.ticket, mViewModel.getUserPhone())
                    }
                }

            } else {
                ToastUtils.showShortToast("手机号格式有误")
            }
        }
    }

    override fun onDestroy() {
        // Leaving this screen while not logged in wipes the stored user data.
        if (!Constant.isLogin()) {
            Constant.clearUserData()
        }
        super.onDestroy()
    }
}
