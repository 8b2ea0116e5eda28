/*
 * Wraps one read-only flag for the version update indicator.
 */
package com.mitaren.yinghuochong.model

class RedPointModel(
    private val VersionUpdate: Boolean
) {
    fun getVersionUpdate(): Boolean {
        return VersionUpdate
    }
}
