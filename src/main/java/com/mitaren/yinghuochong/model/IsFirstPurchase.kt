/*
 * Holds a can_use flag alongside a list of VIP packages.
 */
package com.mitaren.yinghuochong.model

data class IsFirstPurchase(
    val can_use: Boolean,
    val grade_package: List<VIP>
)
