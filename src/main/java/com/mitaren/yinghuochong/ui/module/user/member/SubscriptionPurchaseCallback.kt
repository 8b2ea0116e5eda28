/*
 * Continues to the dialog's purchase once the user confirms the subscription prompt.
 */
package com.mitaren.yinghuochong.ui.module.user.member

class SubscriptionPurchaseCallback(private val handler: SubscriptionCheckHandler) : () -> Unit {
    override fun invoke() {
        handler.dialog.purchase()
    }
}
