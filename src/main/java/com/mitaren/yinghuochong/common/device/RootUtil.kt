/*
 * Reports a device as rooted when the build tags contain test-keys or an su file exists at any of
 * the listed paths.
 */
package com.mitaren.yinghuochong.common.device

import android.os.Build
import java.io.File

/**
 * Root 检测：测试签名的系统，或常见位置存在 su
 */
object RootUtil {

    private val SU_PATHS = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
        "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su"
    )

    fun isRoot(): Boolean {
        // A null Build.TAGS counts as not having test-keys.
        if (Build.TAGS?.contains("test-keys") == true) return true
        return SU_PATHS.any { File(it).exists() }
    }
}
