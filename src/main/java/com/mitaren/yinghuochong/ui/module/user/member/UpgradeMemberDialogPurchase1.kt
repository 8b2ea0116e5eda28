/*
 * Reads and writes the dialog's orderPreview field. get returns null until set or other code
 * stores a value there.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.yinghuochong.model.OrderPreviewModel

internal class UpgradeMemberDialogPurchase1(private val dialog: UpgradeMemberDialog) {
    fun get(): OrderPreviewModel? {
        return dialog.orderPreview
    }

    fun set(value: OrderPreviewModel) {
        dialog.orderPreview = value
    }

}
