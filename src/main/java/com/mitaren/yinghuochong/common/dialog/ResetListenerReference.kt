/*
 * Provides a mutable property reference bound to one SearchDrawerPopupView's resetListener.
 * Through the property API, that instance's listener can be read and replaced by casting the
 * receiver back to the popup.
 */
package com.mitaren.yinghuochong.common.dialog

import kotlin.jvm.internal.MutablePropertyReference0Impl

class ResetListenerReference : MutablePropertyReference0Impl {
    constructor(
        view: SearchDrawerPopupView
    ) : super(
        view, SearchDrawerPopupView::class.java, "resetListener", "getResetListener()Lkotlin/jvm/functions/Function0;",
        0
    )
    override fun get(): Any? {
        return (receiver as SearchDrawerPopupView).resetListener
    }
    override fun set(value: Any?) {
        (receiver as SearchDrawerPopupView).resetListener = value as Function0<Unit>?
    }
}
