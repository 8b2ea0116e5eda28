/*
 * Returns a device identifier: the IMEI when the system gives one, otherwise a random UUID kept in
 * its own private preferences file.
 */
package com.mitaren.yinghuochong.common.device

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import com.mitaren.library_base.util.AppUtils
import java.util.UUID

/**
 * 设备标识
 */
object PhoneUtils {

    private const val SP_NAME = "device_id"
    private const val KEY_UUID = "uuid"

    /** IMEI；系统不允许读取（无权限、Android 10 起）时用本机保存的 UUID */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getIMEI(): String {
        // runCatching turns any throwable, such as a SecurityException, into null, and the UUID is
        // then used.
        val imei = kotlin.runCatching {
            (AppUtils.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).imei
        }.getOrNull()
        return if (imei.isNullOrEmpty()) getUUId() else imei
    }

    /** 首次调用时生成并保存，之后不变 */
    fun getUUId(): String {
        val sp = AppUtils.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        // apply saves in the background, while the new value is returned at once.
        return sp.getString(KEY_UUID, null)
            ?: UUID.randomUUID().toString().also { sp.edit().putString(KEY_UUID, it).apply() }
    }
}
