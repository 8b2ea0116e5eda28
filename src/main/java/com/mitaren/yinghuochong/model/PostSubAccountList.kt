/*
 * Holds two required, non-null integers, page_no and page_size, without defaults.
 */
package com.mitaren.yinghuochong.model

data class PostSubAccountList(
    val page_no: Int,
    val page_size: Int
)
