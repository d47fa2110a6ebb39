/*
 * Wraps EventBus.getDefault. register and unregister first check isRegistered, so repeated calls
 * do nothing.
 */
package com.sw.basiclib.event.base

import org.greenrobot.eventbus.EventBus

/**
 * All events go through the default EventBus.
 */
object EventBusHelper {

    @JvmStatic
    fun register(subscriber: Any) {
        // EventBus throws when the same subscriber registers twice, so the check comes first.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    @JvmStatic
    fun post(event: Any) {
        // Delivers the event to the default bus's current subscribers for its type.
        EventBus.getDefault().post(event)
    }
}
