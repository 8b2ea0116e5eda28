package com.mitaren.yinghuochong.ui.module.user.member

/**
 * Confirm action of the subscription purchase dialog; it reaches the activity through the outer
 * callback.
 */
class UpgradeMemberInitData13Purchase(private val outer:UpgradeMemberInitData13): () -> Unit {
    override fun invoke() {
        outer.activity.purchase()
    }
}
