/*
 * Holds one page of T items; paging counters stay strings, unlike data_max.
 */
package com.mitaren.yinghuochong.model

data class ListModelStr<T>(
    var page_no: String,
    var page_size: String,
    var total_page: String,
    var total_record: String,
    var user_grade: String,
    var data_max: Int,
    var result: List<T>
)
