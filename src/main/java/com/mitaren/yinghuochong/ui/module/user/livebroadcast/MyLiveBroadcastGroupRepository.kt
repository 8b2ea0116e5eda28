/*
 * Builds request bodies for the live-broadcast anchor-group endpoints of UserApi and issues them
 * as suspend calls. Each call goes through a UserApi proxy created from RetrofitFactory on that
 * call. List queries send either key/value maps or a PostBodyModel through BaseRepository's
 * getBody, while the quota, total and ranking calls pass plain arguments. The class keeps no
 * state. In the time-windowed queries, the start comes from the caller and the end is computed by
 * DateUtil at call time.
 */
package com.mitaren.yinghuochong.ui.module.user.livebroadcast

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.repository.BaseRepository
import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.yinghuochong.api.UserApi
import com.mitaren.yinghuochong.model.AnchorLiveModel
import com.mitaren.yinghuochong.model.AnchorLiveSnapShootModel
import com.mitaren.yinghuochong.model.AnchorLiveTotalCountModel
import com.mitaren.yinghuochong.model.AnchorModel
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.LiveGroupQuotaModel
import com.mitaren.yinghuochong.model.LiveRealRankModel
import com.mitaren.yinghuochong.model.ParamsData
import com.mitaren.yinghuochong.model.PostBodyModel
import com.ralvatec.recoups.common.util.DateUtil

class MyLiveBroadcastGroupRepository : BaseRepository() {

    /**
     * Unlike anchorLiveList, this sends its filters at the top level of the body and includes no
     * paging fields.
     */
    suspend fun anchorList(
        startTime: Long,
        keyword: String? = ""
    ): BaseResult<List<AnchorModel>> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).anchorList(
            getBody(
                mutableMapOf<String, Any>().apply {
                    // isNullOrEmpty drops the key for both null and the default empty string, so
                    // anchorList(t) sends only with_fusion_shop_entry, start_time and end_time.
                    if (!keyword.isNullOrEmpty()) {
                        put("keyword", keyword)
                    }
                    put("with_fusion_shop_entry", "ALL")
                    put("start_time", startTime)
                    put(
                        "end_time",
                        DateUtil.getDayEndTime2(DateUtil.somedayDate(0)).time
                    )
                }
            )
        )

    /**
     * Paging fields sit at the top level, and the filters are nested under params_data, whose map
     * allows null values.
     */
    suspend fun anchorLiveList(
        page_no: Int,
        page_size: Int,
        userId: String?,
        startTime: Long,
        isGoods: Boolean
    ): BaseResult<ListModel<AnchorLiveModel>> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).anchorLiveList(
            getBody(
                mutableMapOf<String, Any>(
                    "page_no" to page_no,
                    "page_size" to page_size,
                    "params_data" to mutableMapOf<String, Any?>().apply {
                        // is_sell_goods is added only when true, so isGoods=false sends no key
                        // rather than false. In contrast, user_id is always added, even when it is
                        // null.
                        if (isGoods)
                            put("is_sell_goods", isGoods)
                        put("user_id", userId)
                        put("start_time", startTime)
                        put(
                            "end_time",
                            DateUtil.getDayEndTime2(DateUtil.somedayDate(0)).time
                        )
                    }
                )
            )
        )

    /**
     * Uses the typed PostBodyModel instead of a map, and the keyword goes into ParamsData even
     * when it is null or empty.
     */
    suspend fun searchToAddAnchor(
        page_no: Int,
        page_size: Int,
        keyword: String? = ""
    ): BaseResult<ListModel<AnchorModel>> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).searchToAddAnchor(
            getBody(
                PostBodyModel(
                    page_no = page_no,
                    page_size = page_size,
                    params_data = ParamsData(keyword = keyword)
                )
            )
        )

    suspend fun addAnchor(
        userId: String?
    ): BaseResult<out Any?> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).addAnchor(
            body = getBody(
                mutableMapOf<String, Any>().apply {
                    // The single id is wrapped in a one-element array, so a null userId is sent as
                    // an array holding null rather than being omitted.
                    put("user_id", listOf(userId).toTypedArray())
                }
            )
        )

    /**
     * No body is built, and userIds is handed to deleteAnchor as-is, so any joining of several ids
     * has to happen in the caller.
     */
    suspend fun deleteAnchor(
        userIds: String
    ): BaseResult<out Any?> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .deleteAnchor(userIds = userIds)


    suspend fun liveGroupQuota(): BaseResult<LiveGroupQuotaModel> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).liveGroupQuota()

    suspend fun myLiveTotalCount(): BaseResult<AnchorLiveTotalCountModel> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).myLiveTotalCount()

    suspend fun myLiveSnapShoot(
        key: String,
        rankType: String
    ): BaseResult<List<AnchorLiveSnapShootModel>> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .myLiveSnapShoot(key, rankType)

    /**
     * isToday is fixed to false here, so callers only choose rankType.
     */
    suspend fun myLiveRealRank(rankType: String): BaseResult<List<LiveRealRankModel>> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .myLiveRealRank(isToday = false, rankType = rankType)

    /**
     * key and rankType are passed positionally, in the same order as in myLiveSnapShoot.
     */
    suspend fun myLiveRealDataHour(key: String, rankType: String): BaseResult<List<LiveRealRankModel>> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .myLiveRealDataHour(key, rankType)

}
