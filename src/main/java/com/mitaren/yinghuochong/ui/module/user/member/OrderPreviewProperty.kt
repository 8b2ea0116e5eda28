package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.yinghuochong.model.OrderPreviewModel
import kotlin.reflect.KMutableProperty0

/**
 * Reads and writes orderPreview of an UpgradeMemberActivity or an UpgradeMemberDialog through a
 * bound property reference and keeps no state of its own.
 */
internal class OrderPreviewProperty(private val property: KMutableProperty0<OrderPreviewModel>) {
    constructor(activity: UpgradeMemberActivity) : this(activity::orderPreview)

    constructor(dialog: UpgradeMemberDialog) : this(dialog::orderPreview)

    fun get(): OrderPreviewModel? {
        return property.get()
    }

    fun set(value: OrderPreviewModel) {
        property.set(value)
    }
}
