/*
 * Holds the fields of a version record: APK checksum and size, download link, status flags,
 * version code and name, and release notes.
 */
package com.mitaren.yinghuochong.common.update

data class UpDataModel(
        val apk_md5: String,
        val apk_size: Long,
        val created_at: String,
        val download_url: String,
        val status: String,
        val update_status: Boolean,
        val version_code: Int,
        val version_name: String,
        val content: String
)
