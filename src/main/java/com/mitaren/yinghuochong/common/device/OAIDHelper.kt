/*
 * Fetches the device's advertising identifiers through MdidSdkHelper. getDeviceIds starts the SDK
 * with the shared singleton as listener. OnSupport then receives the supplier, stores the OAID in
 * oaid and logs it together with the VAID and AAID.
 */
package com.mitaren.yinghuochong.common.device

import android.util.Log

import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_base.util.LogUtils

import kotlin.LazyThreadSafetyMode

class OAIDHelper private constructor(): IIdentifierListener{

    companion object {
        /**
         * SYNCHRONIZED lazy creation yields one shared instance across threads, and that same
         * object is registered as the SDK listener.
         */
        val instance: OAIDHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            OAIDHelper()
        }
    }

    /**
     * Keeps its initial value until OnSupport assigns it, since getDeviceIds only starts the
     * request.
     */
    var oaid = ""

    fun getDeviceIds() {
        val begin = System.currentTimeMillis()
        val ret = MdidSdkHelper.InitSdk(AppUtils.getApplication(), true, this)
        val end = System.currentTimeMillis()
        Log.d(javaClass.simpleName, "return value: $ret")
    }

    override fun OnSupport(isSupport: Boolean, _supplier: IdSupplier) {
        oaid = _supplier.oaid
        val vaid = _supplier.vaid
        val aaid = _supplier.aaid
        val sb = StringBuilder()
        sb.append("support: ").append(if (isSupport) "true" else "false").append("\n")
        sb.append("OAID: ").append(oaid).append("\n")
        sb.append("VAID: ").append(vaid).append("\n")
        sb.append("AAID: ").append(aaid).append("\n")
        val idList = sb.toString()
        LogUtils.e("设备信息ID${idList}")
    }
}
