package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.yinghuochong.model.OrderPreviewModel

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * orderPreview 属性引用
 */
private class OrderPreviewProperty(dialog: UpgradeMemberDialog) : MutablePropertyReference0Impl(
    dialog, UpgradeMemberDialog::class.java, "orderPreview", "getOrderPreview()Lcom/mitaren/yinghuochong/model/OrderPreviewModel;", 0
) {
    /**
     * Reads and writes orderPreview on the bound dialog. set() throws ClassCastException for a
     * non-null value that is not an OrderPreviewModel.
     */
    override fun get() = (receiver as UpgradeMemberDialog).orderPreview

    override fun set(value: Any?) {
        (receiver as UpgradeMemberDialog).orderPreview = value as OrderPreviewModel?
    }
}
