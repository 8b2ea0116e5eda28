/*
 * Builds a new coupon adapter each time it is invoked.
 */
package com.mitaren.yinghuochong.ui.module.user.member

object CouponAdapterFactory : () -> UpgradeMemberDialog.CouponAdapter {
    override fun invoke() = UpgradeMemberDialog.CouponAdapter()
}
