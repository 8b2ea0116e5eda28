/*
 * Wraps the default EventBus. Register and unregister check isRegistered first, so calling either
 * one twice does nothing. Posts wrap an int code and an optional payload in an EventMessage.
 */
package com.mitaren.library_base.event

import org.greenrobot.eventbus.EventBus

/**
 * @Description:    EventBus 工具类。不破坏原 EventBus 的用法，封装了事件类为 EventMessage，简化用法。
 */

object EventBusUtils {

    fun register(subscriber: Any) {
        val eventBus = EventBus.getDefault()
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber)
        }
    }

    fun unregister(subscriber: Any) {
        val eventBus = EventBus.getDefault()
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber)
        }
    }

    /**
     * Subscribers receive EventMessage and tell events apart by code. post(code) sends the same
     * type with null data.
     */
    fun <T> post(code: Int, data: T) {
        EventBus.getDefault().post(EventMessage(code, data))
    }

    fun post(code: Int) {
        EventBus.getDefault().post(EventMessage(code, null))
    }

    fun postSticky(event: EventMessage<*>) {
        EventBus.getDefault().postSticky(event)
    }

}
