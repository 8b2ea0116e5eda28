/*
 * Static helpers for formatting a packed IPv4 address, copying text to the clipboard, checking
 * whether the app holds a permission, and flattening a JSON object into a map. The clipboard and
 * permission helpers get the application from AppUtils.getApplication instead of taking a Context.
 */
package com.ralvatec.recoups.common.device

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import com.mitaren.library_base.util.AppUtils
import org.json.JSONObject

class Util {
    companion object {
        fun intToIp(i: Int): String {
            // Reads the low byte first, so 0x0100A8C0 gives 192.168.0.1.
            return (i and 0xFF).toString() + "." +
                    (i shr 8 and 0xFF) + "." +
                    (i shr 16 and 0xFF) + "." +
                    (i shr 24 and 0xFF)
        }


        public fun copy2Clip(text: String) {
            //获取剪贴板管理器：
            val cm = AppUtils.getApplication().getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("Label", text)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
        }

        fun checkPermission(permission: String): Boolean {
            // Checks against the app's own package name and returns true only for
            // PERMISSION_GRANTED.
            val state = AppUtils.getApplication().packageManager.checkPermission(
                permission,
                AppUtils.getApplication().packageName
            )
            return state == PackageManager.PERMISSION_GRANTED
        }

        fun jsonObject2HashMap(jsonObj: JSONObject): HashMap<String, Any> {
            var result = HashMap<String, Any>()
            try {
                val keys = jsonObj.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Each value is stored as its toString form, so numbers and nested objects
                    // become strings. If an exception is thrown, the loop stops and the keys read
                    // so far are returned.
                    val value = jsonObj.get(key).toString()
                    result[key] = value
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }
    }
}
