/*
 * Wraps one page of results of any type with paging counters and user_grade.
 */
package com.mitaren.yinghuochong.model

data class ListModel<T>(
    var page_no: Int,
    var page_size: Int,
    var total_page: Int,
    var total_record: Int,
    var user_grade: String,
    var data_max: Int,
    var result: List<T>
)
