/*
 * Reads a text file from the application's assets and returns its whole contents as one string.
 */
package com.mitaren.library_base.util

import android.content.res.AssetManager
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class GetJsonDataUtil {
    /**
     * readLine strips line breaks, so the lines are joined with none. On IOException the text read
     * so far is returned, possibly empty. A null fileName throws at !! and is not caught.
     */
    fun getJson(fileName: String?): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager: AssetManager = AppUtils.getApplication().assets
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName!!)
                )
            )
            var line: String?
            bf.use { reader ->
                while (reader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }
}
