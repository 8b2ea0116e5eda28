/*
 * Holds one activity record as thirteen non-null immutable values; being a data class, its
 * equality, hashCode and copy compare all of them.
 */
package com.mitaren.yinghuochong.model

data class PayRetrieveModel(
    val activity_desc: String,
    val activity_name: String,
    val created_at: String,
    val day: Int,
    val grade: String,
    val id: Long,
    val modifier_user: String,
    val month: Int,
    val permission_version_code: String,
    val status: String,
    val updated_at: String,
    val web_type: String,
    val web_types: List<String>
)
