/*
 * Builds request bodies for store-related list and category queries and sends them through
 * Retrofit services from RetrofitFactory. Each suspend function assembles a model or a nested map
 * and converts it with getBody from BaseRepository. It then returns the service's BaseResult
 * without unwrapping it. The two category calls take no input.
 */
package com.mitaren.yinghuochong.ui.module.business.tiktok

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.repository.BaseRepository
import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.yinghuochong.api.CheckHasDate
import com.mitaren.yinghuochong.api.ClassifyApi
import com.mitaren.yinghuochong.api.TikTokApi
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.PostGoodsCheckModel
import com.mitaren.yinghuochong.model.ReclassifyModel
import com.mitaren.yinghuochong.model.TikTokStoreLib
import com.mitaren.yinghuochong.model.TikTokStoreRankModel

class TikTokStoreRepository : BaseRepository() {

  suspend fun goodsCheckHasDate(
    period: String,
    periodValue: List<String>,
    type: String
  ): BaseResult<PostGoodsCheckModel> {
    val model = PostGoodsCheckModel(period, periodValue, type)
    return RetrofitFactory.getInstance().createRetrofit(CheckHasDate::class.java)
      .goodsCheckHasDate(getBody(model))
  }


  //小店排行榜
  suspend fun tikTokStoreRank(
    page_no: Int,
    page_size: Int,
    period: String,
    periodValue: String,
    classification: String
  ): BaseResult<ListModel<TikTokStoreRankModel>> {
    // keyword is always sent empty here. period_value takes a single string, unlike the list
    // passed to goodsCheckHasDate.
    val param = mutableMapOf(
      "classification" to classification,
      "keyword" to "",
      "period" to period,
      "period_value" to periodValue
    )
    // Results are sorted by sell_price in descending order ("asc" false). For page_no 2 and
    // page_size 20, the map holds orders=[{column=sell_price, asc=false}], page_no=2, page_size=20
    // and params_data=param.
    val mHashMap = mutableMapOf(
      "orders" to arrayListOf(mutableMapOf("column" to "sell_price", "asc" to false)),
      "page_no" to page_no, "page_size" to page_size, "params_data" to param
    )
    return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java).tikTokStoreRank(getBody(mHashMap))

  }

  //小店库
  suspend fun tikTokStoreLib(
    page_no: Int,
    page_size: Int,
    keyword: String,
    kinds: List<String>
  ): BaseResult<ListModel<TikTokStoreLib>> {
    val kind = mutableMapOf<String, Any>("keyword" to keyword)
    // The position in kinds picks the category level: indexes 0, 1 and 2 fill the three cid keys.
    // Empty strings are skipped, and entries past index 2 are ignored. For ["a", "", "c"], the map
    // gets keyword, first_cid=[a] and thrid_cid=[c].
    kinds.forEachIndexed { index, s ->
      if (s != "") {
        when (index) {
          0 -> {
            kind["first_cid"] = arrayListOf(s)
          }
          1 -> {
            kind["second_cid"] = arrayListOf(s)
          }
          2 -> {
            kind["thrid_cid"] = arrayListOf(s)
          }
        }
      }
    }
    val mHashMap = mutableMapOf(
      "page_no" to page_no,
      "page_size" to page_size,
      "params_data" to kind
    )
    return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java).tikTokStoreLib(getBody(mHashMap))
  }

  //四级品类 一级
  suspend fun getKind2Top(): BaseResult<List<ReclassifyModel>> {
    // Neither category call sends parameters, so which levels come back depends only on the
    // ClassifyApi endpoint that is called.
    return RetrofitFactory.getInstance().createRetrofit(ClassifyApi::class.java).getKind2Top(
    )
  }

  //四级品类 二级三级
  suspend fun getKind2(): BaseResult<List<ReclassifyModel>> {
    return RetrofitFactory.getInstance().createRetrofit(ClassifyApi::class.java).getKind2(
    )
  }


}
