/*
 * Passes the zfbPay state code straight to the activity's payCallBack.
 */
package com.mitaren.yinghuochong.ui.module.user.member

internal class ZfbPayCallbackHandler(private val handler: ZfbPayResultHandler) : (Int) -> Unit {
    override fun invoke(state: Int) {
        handler.activity.payCallBack(state)
    }

}
