/*
 * Holds one brand library record as an immutable Kotlin data class, so equality, hashCode, copy
 * and toString all come from the constructor properties. Only age_stage, brand_name, city and
 * gender may be null. Counts are kept as String, while sales_price and video_sales_price are
 * Double. Each record embeds one goods summary.
 */
package com.mitaren.yinghuochong.model

/**品牌库Model
 */
data class BrandLibModel (
    val age_stage : String?,
    val brand : String,
    val brand_id : String,
    val brand_name : String?,
    val city : String?,
    val classification: String,
    val comment_count :String,
    val constellation: String,
    val create_time: String,
    val es_goods_summary_base_data: EsGoodsSummaryBaseData,
    val gender:Int?,
    val good_count :String,
    val goods_num :String,
    val live_count :String,
    val logo: String,
    val sales_count: String,
    val sales_price :Double,
    val share_count :String,
    val user_count : String,
    val video_count :String,
    val video_sales_count: String,
    val video_sales_price: Double
){
    /**
     * Nested, so outside code names it BrandLibModel.EsGoodsSummaryBaseData. No property is
     * nullable, so constructing it needs every value. Flag fields mix types: age_flag, sex_flag
     * and constellation_flag are Int, but city_flag and province_flag are String.
     */
    data class EsGoodsSummaryBaseData(
        val age_flag :Int,
        val big_title :String,
        val brand: String,
        val business_total_pv : String,
        val business_total_sales :String,
        val business_total_user: String,
        val city_flag :String,
        val classification :String,
        val constellation_flag :Int,
        val cos_fee :String,
        val cos_fee_scale :Double,
        val coupon_price :Double,
        val detail_url :String,
        val goods_id :String,
        val goods_source_type: Int,
        val image :String,
        val last_update_time: String,
        val live_count: String,
        val market_price :String,
        val price :String,
        val province_flag :String,
        val sales :String,
        val sex_flag :Int,
        val sub_classification :String,
        val title :String,
        val user_count :String,
        val video_count :String
    )

}
