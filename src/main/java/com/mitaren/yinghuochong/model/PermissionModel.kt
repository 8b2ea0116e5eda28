/*
 * Holds one permission entry as eighteen non-null immutable values, pairing a type string with a
 * value string for each of grades 0, 1, 2, 3 and 6.
 */
package com.mitaren.yinghuochong.model

data class PermissionModel(
    val alias: String,
    val created_at: String,
    val grade0_type: String,
    val grade0_value: String,
    val grade1_type: String,
    val grade1_value: String,
    val grade2_type: String,
    val grade2_value: String,
    val grade3_type: String,
    val grade3_value: String,
    val grade6_type: String,
    val grade6_value: String,
    val id: Int,
    val permission_group: String,
    val show_desc: String,
    val show_status: String,
    val sort_value: Int,
    val updated_at: String
)
