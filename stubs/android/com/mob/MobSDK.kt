// Stand-in for MobTech MobSDK (com.mob.MobSDK, com.mob.OperationCallback): the app context and the privacy-grant
// result that SecVerify needs. No network, no MobTech service.
package com.mob

import android.content.Context

object MobSDK {
    private var app: Context? = null

    /** Whether the user's privacy-policy grant was submitted as true; SecVerify.preVerify fails without it. */
    var isPolicyGranted = false
        private set

    /** The application; like the real SDK (which starts itself), it needs no init call. */
    fun getContext(): Context = app ?: (Class.forName("android.app.ActivityThread")
        .getMethod("currentApplication").invoke(null) as Context).also { app = it }

    fun submitPolicyGrantResult(granted: Boolean, callback: OperationCallback<Void?>?) {
        isPolicyGranted = granted
        callback?.onComplete(null)
    }
}

interface OperationCallback<T> {
    fun onComplete(data: T)
    fun onFailure(t: Throwable)
}
