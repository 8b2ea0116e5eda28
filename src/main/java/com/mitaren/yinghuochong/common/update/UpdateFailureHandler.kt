/*
 * Global failure listener for update checks, which reports every error except code 2004 to the
 * user as a short toast.
 */
package com.mitaren.yinghuochong.common.update

import com.mitaren.library_base.util.ToastUtils
import com.xuexiang.xupdate.entity.UpdateError
import com.xuexiang.xupdate.listener.OnUpdateFailureListener

internal object UpdateFailureHandler : OnUpdateFailureListener {
    override fun onFailure(error: UpdateError) {
        // 2004: 没有新版本，不提示
        if (error.getCode() != 2004) {
            // The toast text is the error's toString form.
            ToastUtils.showShortToast(error.toString())
        }
    }
}
