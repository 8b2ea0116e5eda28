/*
 * Mutable property reference bound to one activity's orderPreview; get reads the current value and
 * set writes a new one.
 */
package com.mitaren.yinghuochong.ui.module.user.member

import com.mitaren.yinghuochong.model.OrderPreviewModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

class UpgradeMemberInitData15OrderPreview(private val activity:UpgradeMemberActivity):MutablePropertyReference0Impl(activity,UpgradeMemberActivity::class.java,"orderPreview","getOrderPreview()Lcom/mitaren/yinghuochong/model/OrderPreviewModel;",0){
    override fun get(): Any? {
        return activity.orderPreview
    }

    override fun set(value: Any?) {
        // The cast to the non-null OrderPreviewModel throws on null or on any other type.
        activity.orderPreview = value as OrderPreviewModel
    }
}
