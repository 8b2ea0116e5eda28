/*
 * Holds one brand's ranking row, with counts and sales kept as strings and a single numeric sales
 * price.
 */
package com.mitaren.yinghuochong.model

data class BrandRankModel(
    val brand_id: String,
    val brand_name: String,
    //一级类目
    val first_cids: String?,
    val live_count: String,
    val partition_time: String,
    val sales: String,
    val sales_price: Double,
    val update_time: String,
    val user_count: String,
    val video_count: String
) {
    /**
     * Returns "--" when first_cids is null or empty, otherwise the stored value.
     */
    fun getFirstCids(): String {
        return if (first_cids == null || first_cids.isEmpty()) {
            "--"
        } else {
            return first_cids!!
        }
    }
}
