package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.yinghuochong.model.OrderPreviewModel

/**
 * Reads and writes activity.orderPreview and keeps no state of its own.
 */
internal class OrderPreviewProperty(private val activity: UpgradeMemberActivity) {
    fun get(): OrderPreviewModel? {
        return activity.orderPreview
    }

    fun set(value: OrderPreviewModel?) {
        activity.orderPreview = value
    }
}
