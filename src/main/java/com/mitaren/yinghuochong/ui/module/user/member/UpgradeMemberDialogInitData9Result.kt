/*
 * Passes the code from PayManage.zfbPay unchanged to the owning dialog's payCallBack.
 */
package com.mitaren.yinghuochong.ui.module.user.member

internal class UpgradeMemberDialogInitData9Result(private val outer: UpgradeMemberDialogInitData9) :
    (Int) -> Unit {
    override fun invoke(code: Int) {
        outer.dialog.payCallBack(code)
    }

}
