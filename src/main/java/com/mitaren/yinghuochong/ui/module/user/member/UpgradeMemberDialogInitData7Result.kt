/*
 * Passes the code from PayManage.wxPay unchanged to the owning dialog's payCallBack.
 */
package com.mitaren.yinghuochong.ui.module.user.member

internal class UpgradeMemberDialogInitData7Result(private val outer: UpgradeMemberDialogInitData7) :
    (Int) -> Unit {
    override fun invoke(code: Int) {
        outer.dialog.payCallBack(code)
    }

}
