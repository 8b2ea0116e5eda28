/*
 * A Runnable with no state that shows the shared loading overlay when run.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.yinghuochong.common.utils.LoadingDialog

internal object UpgradeMemberDialogInitView1 : Runnable {
    override fun run() {
        LoadingDialog.getInstance().show()
    }

}
