/*
 * Forwards a no-argument callback to the activity's payNumber.
 */
package com.mitaren.yinghuochong.ui.module.user.member

internal class PayNumberAction(private val handler: MemberPayDetailClickHandler) : () -> Unit {
    override fun invoke() {
        handler.activity.payNumber()
    }

}
