/*
 * Makes sure a file exists, creating any missing parent directories first.
 */
package com.mitaren.library_base.util

import java.io.File
import java.io.IOException

object FileUtils {

    /**
     * 文件存在时返回 true；不存在时先建好父目录再创建文件，成功返回 true
     */
    fun createOrExistsFile(file: File): Boolean {
        // If a directory exists at this path, the result is false.
        if (file.exists()) return file.isFile
        val parent = file.parentFile
        // Returns false when the parent directories cannot be created.
        if (parent != null && !parent.isDirectory && !parent.mkdirs()) return false
        return try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }
}
