/*
 * Tree node with a label; child holds nested nodes or null.
 */
package com.mitaren.yinghuochong.model

import java.util.ArrayList

data class UserClassifyModel(
    val id : String,
    val label_name : String,
    var isSelect: Boolean = false,
    val child: ArrayList<UserClassifyModel>? = null
)
