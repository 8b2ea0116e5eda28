/*
 * Record of one grade package; only icon and isSelect can change after construction.
 */
package com.mitaren.yinghuochong.model

data class UserGradePackage(
    val alias: String,
    val code: Int,
    val desc: String,
    val month: Int,
    val original_price: Int,
    val price: Int,
    var icon: Int,
    var isSelect: Boolean
)
