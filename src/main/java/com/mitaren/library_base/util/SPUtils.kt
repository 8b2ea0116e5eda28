/*
 * Stores values in one private SharedPreferences file and reads them back. put picks the typed
 * setter from the value's runtime type and writes any other object as Gson JSON. The getters read
 * from the whole getAll map, so a value stored under another type is converted or replaced by the
 * default instead of throwing.
 */
package com.mitaren.library_base.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * SharedPreferences 存储：基本类型按类型保存，其它对象保存为 Gson 的 JSON 文本
 */
object SPUtils {

    private const val FILE_NAME = "sp_data"

    private val gson = Gson()

    private val sp: SharedPreferences
        get() = AppUtils.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * 保存数据；value 为 null 时删除该 key。立即写入磁盘，进程重启后仍可读取
     */
    fun put(key: String, value: Any?) {
        val editor = sp.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, gson.toJson(value))
        }
        // commit writes synchronously on the calling thread; its success result is not checked.
        editor.commit()
    }

    /**
     * Any stored type is returned as text; for example, an Int 5 reads as "5".
     */
    fun getString(key: String, defValue: String = ""): String =
        sp.all[key]?.toString() ?: defValue

    fun getBoolean(key: String, defValue: Boolean = false): Boolean =
        sp.all[key] as? Boolean ?: defValue

    /**
     * A stored Long or Float is converted; for example, 2.9f reads as 2.
     */
    fun getInt(key: String, defValue: Int = 0): Int =
        (sp.all[key] as? Number)?.toInt() ?: defValue

    fun getLong(key: String, defValue: Long = 0L): Long =
        (sp.all[key] as? Number)?.toLong() ?: defValue

    /**
     * 读取 [put] 保存的对象，没有保存时为 null
     */
    fun <T> getObject(key: String, clazz: Class<T>): T =
        gson.fromJson(sp.getString(key, null), clazz)

    fun removeKey(key: String) {
        sp.edit().remove(key).commit()
    }
}
