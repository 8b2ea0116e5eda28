/*
 * Lets the user change their password through one field for the old password and two for the new
 * one, each with an eye icon that toggles masking. The submit handler checks the new password
 * locally, shows the shared LoadingDialog, and passes Sha1Util.encryptToSHA results for the old
 * and new passwords to LoginViewModel.resetPwd. initData's observer on resetPwdLiveData then
 * closes that dialog and either finishes the screen or shows the returned message, so the dialog
 * must be shown before the request is made.
 */
package com.mitaren.yinghuochong.ui.module.user.login

import android.text.InputType
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.CheckUtil
import com.mitaren.library_base.util.KeyboardUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.device.encrypt.Sha1Util
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.databinding.ActivityChangePasswordBinding

/**
 * 修改密码
 */
class ChangePasswordActivity : BaseActivity<LoginViewModel, ActivityChangePasswordBinding>() {

    companion object {
        /**
         * Opens this screen through AppManager, so callers need no Context of their own.
         */
        fun start() {
            AppManager.startActivity(ChangePasswordActivity::class.java)
        }
    }

    override fun getBindingRoot() {
        setBinding(ActivityChangePasswordBinding.inflate(layoutInflater))
    }

    override fun initData() {
        // The first lambda handles success and the second handles failure. Both dismiss the
        // LoadingDialog singleton opened in the submit handler, or it would stay on screen.
        mViewModel.resetPwdLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast("修改成功")
            finish()
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })
    }

    override fun initListener() {
        binding.ivChangePasswordBack.clickDelay {
            finish()
        }
        // 输入框样式
        binding.ivChangeOldPasswordVisible.clickDelay {
            // The icon's selected state doubles as the visibility flag, where selected means the
            // text is shown. Clicking flips it and applies the matching inputType.
            if (binding.ivChangeOldPasswordVisible.isSelected) {
                binding.ivChangeOldPasswordVisible.isSelected = false
                binding.etChangeOldPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                binding.ivChangeOldPasswordVisible.isSelected = true
                binding.etChangeOldPassword.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
            // Places the caret after the last character once the inputType has been replaced, so
            // typing continues at the end.
            binding.etChangeOldPassword.setSelection(binding.etChangeOldPassword.text.length)
            KeyboardUtils.hideKeyboard(mContext)
        }
        // Same toggle for the first new-password field.
        binding.ivChangeNewPassword1Visible.clickDelay {
            if (binding.ivChangeNewPassword1Visible.isSelected) {
                binding.ivChangeNewPassword1Visible.isSelected = false
                binding.etChangeNewPassword1.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                binding.ivChangeNewPassword1Visible.isSelected = true
                binding.etChangeNewPassword1.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
            KeyboardUtils.hideKeyboard(mContext)
            binding.etChangeNewPassword1.setSelection(binding.etChangeNewPassword1.text.length)
        }
        // Same toggle for the confirmation field.
        binding.ivChangeNewPassword2Visible.clickDelay {
            if (binding.ivChangeNewPassword2Visible.isSelected) {
                binding.ivChangeNewPassword2Visible.isSelected = false
                binding.etChangeNewPassword2.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                binding.ivChangeNewPassword2Visible.isSelected = true
                binding.etChangeNewPassword2.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
            KeyboardUtils.hideKeyboard(mContext)
            binding.etChangeNewPassword2.setSelection(binding.etChangeNewPassword2.text.length)
        }

        binding.btnChangePasswordSubmit.clickDelay {
            val oldPassword = binding.etChangeOldPassword.text.toString()
            val newPassword1 = binding.etChangeNewPassword1.text.toString()
            val newPassword2 = binding.etChangeNewPassword2.text.toString()

            // Only the new password's format is checked here, and the old password is sent as
            // typed. The toast describes the rule, but CheckUtil decides it.
            if (!CheckUtil.isContainAll(newPassword1)) {
                ToastUtils.showShortToast("密码需要8-24位数字、大小写字母组合")
                return@clickDelay
            }
            // This runs after the format check, so entering "abc" and "abd" reports the format
            // error rather than the mismatch.
            if (newPassword1 != newPassword2) {
                ToastUtils.showShortToast("两次输入密码不一致")
                return@clickDelay
            }
            // Shown only after both checks pass, so an early return never leaves the dialog open.
            LoadingDialog.getInstance().show()
            // Only the hashed forms of the passwords reach the view model.
            mViewModel.resetPwd(
                Sha1Util.encryptToSHA(oldPassword),
                Sha1Util.encryptToSHA(newPassword1)
            )
        }
    }

}
