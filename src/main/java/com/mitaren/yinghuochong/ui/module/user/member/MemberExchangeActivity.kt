/*
 * Redeems a membership card code. The confirm button sends the trimmed input through cardExchange
 * under a shared loading dialog. A successful exchange triggers a user-info reload, and success
 * there stores the new profile, broadcasts user and VIP events, and closes the screen. A failure
 * at either step shows its message and dismisses the dialog.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.library_base.AppManager
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.event.EventBusUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.databinding.ActivityMemberExchangeBinding

/**
 * 会员兑换
 */
class MemberExchangeActivity :
    BaseActivity<UpgradeMemberViewModel, ActivityMemberExchangeBinding>() {

    companion object {
        /**
         * 启动
         */
        fun start() {
            AppManager.startActivity(MemberExchangeActivity::class.java)
        }
    }

    override fun initView() {

    }

    override fun getBindingRoot() {
        binding = ActivityMemberExchangeBinding.inflate(layoutInflater)
    }

    override fun initListener() {

        binding.etMemberExchangeBack.clickDelay {
            finish()
        }

        binding.btnMemberExchangeConfirm.clickDelay {
            val text = binding.etMemberExchangeNumber.text.trim().toString()
            // The dialog stays open until one of the observers in initData dismisses it.
            LoadingDialog.getInstance().show()
            mViewModel.cardExchange(text)
        }
    }

    override fun initData() {
        // Success here leaves the dialog open and chains into info(), so one dialog spans both
        // requests.
        mViewModel.cardExchangeLiveData.observe(this, {
            mViewModel.info()
        }, {
            ToastUtils.showShortToast(it.msg)
            LoadingDialog.getInstance().dismiss()
        })

        mViewModel.infoLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast("兑换成功")
            // The profile is stored before the events are posted, so subscribers that handle them
            // see the updated data.
            Constant.userInfo = it.data
            EventBusUtils.post(EventCode.EVENT_USER_INFO)
            EventBusUtils.post(EventCode.EVENT_VIP_UPGRADE)
            finish()
        }, {
            ToastUtils.showShortToast(it.msg)
            LoadingDialog.getInstance().dismiss()
        })
    }
}
