/*
 * Wraps the ranking screens' network calls: each suspend method packs its arguments into a request
 * body, passes it through the inherited getBody, and calls the same-named endpoint on a Retrofit
 * proxy from RetrofitFactory, returning the BaseResult unchanged. Bodies take three forms: the
 * typed check models for period-availability queries, PostBodyModel with nested ParamsData for
 * fixed-shape lists, and raw maps where caller-supplied filters are merged over defaults. The
 * repository holds no fields, so calls share no state here and can be made in any order. Paging is
 * left entirely to the caller through page_no and page_size.
 */
package com.mitaren.yinghuochong.ui.module.ranking

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.repository.BaseRepository
import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.yinghuochong.api.ClassifyApi
import com.mitaren.yinghuochong.api.TikTokApi
import com.mitaren.yinghuochong.model.BlueVModel
import com.mitaren.yinghuochong.model.HotMusicModel
import com.mitaren.yinghuochong.model.HotMusicRankModel
import com.mitaren.yinghuochong.model.HotTopicModel
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.Order
import com.mitaren.yinghuochong.model.ParamsData
import com.mitaren.yinghuochong.model.PersonRankModel
import com.mitaren.yinghuochong.model.PostBodyModel
import com.mitaren.yinghuochong.model.PostGoodsCheckModel
import com.mitaren.yinghuochong.model.PostUserCheckModel
import com.mitaren.yinghuochong.model.PunchSiteModel
import com.mitaren.yinghuochong.model.PureServantModel
import com.mitaren.yinghuochong.model.StarListModel
import com.mitaren.yinghuochong.model.TakeGoodsVideo
import com.mitaren.yinghuochong.model.UserClassifyModel
import com.mitaren.yinghuochong.model.VideoRankModel
import com.mitaren.yinghuochong.model.VideoSoaringModel

class RankingRepository : BaseRepository() {


    /**
     * Sends only period and period_value. The list carries several period values in one request,
     * unlike the list methods below, which take a single period_value string.
     */
    suspend fun checkVideoRankHasDate(
        period: String,
        periodValue: List<String>,
    ): BaseResult<PostGoodsCheckModel> {

        val postBodyModel = PostGoodsCheckModel(
            period = period,
            period_value = periodValue,
        )
        // createRetrofit is called again on every request, and the returned proxy is not stored in
        // the repository.
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .checkVideoRankHasDate(getBody(postBodyModel))

    }


    /**
     * Same kind of check as above, but through PostUserCheckModel, which also carries list_type
     * and type. All four arguments are sent as given, and no defaults are filled in here.
     */
    suspend fun userCheckHasDate(
        period: String,
        periodValue: List<String>,
        list_type: String,
        type: String
    ): BaseResult<PostUserCheckModel> {

        val postBodyModel = PostUserCheckModel(
            list_type = list_type,
            type = type,
            period = period,
            period_value = periodValue,
        )
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .userCheckHasDate(getBody(postBodyModel))

    }


    /**
     * Reuses PostGoodsCheckModel with type set, whereas checkVideoRankHasDate and checkStarData
     * leave type out.
     */
    suspend fun goodsCheckHasDate(
        period: String,
        periodValue: List<String>,
        type: String
    ): BaseResult<PostGoodsCheckModel> {

        val postBodyModel = PostGoodsCheckModel(
            type = type,
            period = period,
            period_value = periodValue,
        )
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .goodsCheckHasDate(getBody(postBodyModel))
    }

    /**
     * userListGain, userListDrop and blueVRank build the same PostBodyModel shape and differ only
     * in endpoint and result type, so a change to the params_data layout must be made in each of
     * them.
     */
    suspend fun userListGain(
        page_no: Int,
        page_size: Int,
        period: String,
        period_value: String,
        label_name: String
    ): BaseResult<ListModel<PersonRankModel>> {
        val model = PostBodyModel(
            page_no = page_no,
            page_size = page_size,
            params_data = ParamsData(
                period = period,
                period_value = period_value,
                label_name = label_name
            )
        )
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .userListGain(getBody(model))
    }


    suspend fun userListDrop(
        page_no: Int,
        page_size: Int,
        period: String,
        period_value: String,
        labelName: String,
    ): BaseResult<ListModel<PersonRankModel>> {
        val model = PostBodyModel(
            page_no = page_no,
            page_size = page_size,
            params_data = ParamsData(
                period = period,
                period_value = period_value,
                label_name = labelName
            )
        )
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .userListDrop(getBody(model))
    }

    /**
     * Unlike its neighbours, this takes label_name before period and period_value. All three are
     * String, so positional arguments copied from a userListGain call would be swapped without any
     * compile error.
     */
    suspend fun darkHorseList(
        page_no: Int,
        page_size: Int,
        label_name: String,
        period: String,
        period_value: String
    ): BaseResult<ListModel<PersonRankModel>> {

        val model = PostBodyModel(
            page_no = page_no,
            page_size = page_size,
            params_data = ParamsData(
                period = period,
                period_value = period_value,
                label_name = label_name
            )
        )
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .darkHorseList(getBody(model))
    }

    suspend fun checkStarData(
        period: String,
        periodValue: List<String>,
    ): BaseResult<PostGoodsCheckModel> {


        val postBodyModel = PostGoodsCheckModel(
            period = period,
            period_value = periodValue,
        )

        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .checkStarData(getBody(postBodyModel))
    }

    /**
     * type defaults to STAR and is nullable. An explicit null is put into the body as is rather
     * than replaced by the default.
     */
    suspend fun starList(type: String? = "STAR"): BaseResult<List<StarListModel>> {
        val postBodyModel = PostBodyModel(
            type = type
        )
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .starList(getBody(postBodyModel))
    }

    suspend fun pureServant(
        paramsData: Map<String, Any>,
        page_no: Int,
        page_size: Int,
    ): BaseResult<ListModel<PureServantModel>> {
        // These defaults apply only when the caller gives no value, because putAll below lets any
        // caller key overwrite them. For example, paramsData {sort=SALES} yields sort=SALES, while
        // follower_count and avg_sales stay ALL.
        val paramsDataMap = mutableMapOf<String, Any>(
            "follower_count" to "ALL",
            "avg_sales" to "ALL",
            "sort" to "FOLLOWER",
        )
        if (paramsData != null) {
            paramsDataMap.putAll(paramsData)
        }
        val params = mutableMapOf<String, Any>()
        // descending_order_column is read from the caller's map, not the merged one. A non-empty
        // value becomes a single Order(false, column) in orders, an absent or empty value sends no
        // orders key, and a non-String value throws ClassCastException at the cast.
        val orderType = paramsData["descending_order_column"]
        if (orderType != null && (orderType as String).isNotEmpty()) {
            params["orders"] = arrayListOf(Order(false, orderType))
        }
        // Removed so the ordering column travels only in orders and not also inside params_data.
        // Removing a key that is not there does nothing.
        paramsDataMap.remove("descending_order_column")
        params["page_no"] = page_no
        params["page_size"] = page_size
        params["params_data"] = paramsDataMap
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .pureServant(getBody(params))
    }

    suspend fun blueVRank(
        page_no: Int,
        page_size: Int,
        period: String,
        period_value: String,
        labelName: String,
    ): BaseResult<ListModel<BlueVModel>> {

        val postBodyModel = PostBodyModel(
            page_no = page_no,
            page_size = page_size,
            params_data = ParamsData(
                period = period,
                period_value = period_value,
                label_name = labelName
            )
        )


        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .blueVRank(getBody(postBodyModel))

    }


    suspend fun videoSoaring(
        page_no: Int,
        page_size: Int,
        digg_cycle: String,
        labelKind: String,
        paramsData: Map<String, Any>,
    ): BaseResult<ListModel<VideoSoaringModel>> {
        // Fixed filter defaults plus digg_cycle and label_kind from the arguments. Because putAll
        // runs afterwards, a caller entry overrides even the explicit arguments: cycle=H24
        // replaces H72, and a digg_cycle key replaces the digg_cycle argument. The flag values are
        // the string false, not Booleans.
        val paramsDataMap = mutableMapOf<String, Any>(
            "digg_count" to "ALL",
            "duration" to "ALL",
            "age" to "ALL",
            "sex" to "ALL",
            "cycle" to "H72",
            "with_goods" to "false",
            "creative_video" to "false",
            "ad_fake" to "false",
            "video_type" to "false",
            "not_gov_media_vip" to "false",
            "digg_cycle" to digg_cycle,
            "label_kind" to labelKind,
        )
        if (paramsData != null) {
            paramsDataMap.putAll(paramsData)
        }

        val params = mutableMapOf<String, Any>()
        params["page_no"] = page_no
        params["page_size"] = page_size
        params["params_data"] = paramsDataMap
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .videoSoaring(getBody(params))
    }

    suspend fun goodsVideoRank(
        page_no: Int,
        page_size: Int,
        period: String,
        period_value: String,
        classification: String,
        sub_classification: String
    ): BaseResult<ListModel<TakeGoodsVideo>> {
        // keyword is sent empty, and ad_fake and not_gov_media_vip are fixed to false. Only
        // period, period_value and the two classification levels vary with the caller.
        val model = PostBodyModel(
            page_no = page_no,
            page_size = page_size,
            params_data = ParamsData(
                keyword = "",
                period = period,
                period_value = period_value,
                classification = classification,
                sub_classification = sub_classification,
                ad_fake = false,
                not_gov_media_vip = false
            )
        )
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .goodsVideoRank(getBody(model))
    }


    suspend fun hotVideoList(
        page_no: Int,
        page_size: Int,
        paramsData: Map<String, Any>,
    ): BaseResult<ListModel<VideoSoaringModel>> {
        // No defaults are merged here. The caller's map becomes params_data exactly as passed, so
        // every filter the endpoint expects must come from the caller.
        val params = mutableMapOf<String, Any>()
        params["page_no"] = page_no
        params["page_size"] = page_size
        params["params_data"] = paramsData
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .hotVideoList(getBody(params))
    }

    suspend fun videoRankList(
        page_no: Int,
        page_size: Int,
        column: String,
        paramsData: Map<String, Any>,
    ): BaseResult<ListModel<VideoRankModel>> {
        val params = mutableMapOf<String, Any>()
        // Example: column digg_count gives orders [digg_count, good_count], while column
        // good_count gives just [good_count], which avoids a duplicate entry.
        val orders = arrayListOf(Order(false, column))
        // Secondary ordering by good_count unless it is already the primary column
        if (column != "good_count") {
            orders.add(Order(false, "good_count"))
        }
        params["page_no"] = page_no
        params["page_size"] = page_size
        params["orders"] = orders
        params["params_data"] = paramsData
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .videoRankList(getBody(params))
    }


    suspend fun hotMusicList(
        page_no: Int,
        page_size: Int,
    ): BaseResult<ListModel<HotMusicModel>> {
        // hotMusicList, hotTopicList and punchSiteList all send sort=FOLLOWER with an empty
        // category, and punchSiteList adds hot_kind=VIEW on top.
        val model = PostBodyModel(
            page_no = page_no,
            page_size = page_size,
            params_data = ParamsData(
                sort = "FOLLOWER",
                category = ""
            )
        )
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .hotMusicList(getBody(model))
    }

    suspend fun hotMusicSearchList(
        page_no: Int,
        page_size: Int,
        keyword: String
    ): BaseResult<ListModel<HotMusicModel>> {
        // In this search variant params_data carries only keyword, so sort and category stay at
        // ParamsData's own defaults rather than the FOLLOWER and empty values used by
        // hotMusicList.
        val model = PostBodyModel(
            page_no = page_no,
            page_size = page_size,
            params_data = ParamsData(keyword = keyword)
        )
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .hotMusicSearchList(getBody(model))
    }

    /**
     * Not paged: the body holds only rank_type, and the result is a plain List rather than a
     * ListModel.
     */
    suspend fun hotMusicRankList(rankType: String): BaseResult<List<HotMusicRankModel>> {
        val params = mutableMapOf<String, Any>()
        params["rank_type"] = rankType
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .hotMusicRankList(getBody(params))
    }

    suspend fun hotTopicList(
        page_no: Int,
        page_size: Int,
    ): BaseResult<ListModel<HotTopicModel>> {
        val model = PostBodyModel(
            page_no = page_no,
            page_size = page_size,
            params_data = ParamsData(
                sort = "FOLLOWER",
                category = ""
            )
        )
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .hotTopicList(getBody(model))
    }

    suspend fun hotTopicSearchList(
        page_no: Int,
        page_size: Int,
        keyword: String
    ): BaseResult<ListModel<HotTopicModel>> {
        // Mirrors hotMusicSearchList: only keyword is set, with paging from the caller.
        val model = PostBodyModel(
            page_no = page_no,
            page_size = page_size,
            params_data = ParamsData(
                keyword = keyword
            )
        )
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .hotTopicSearchList(getBody(model))
    }

    suspend fun punchSiteList(
        page_no: Int,
        page_size: Int,
    ): BaseResult<ListModel<PunchSiteModel>> {
        val model = PostBodyModel(
            page_no = page_no,
            page_size = page_size,
            params_data = ParamsData(
                hot_kind = "VIEW",
                sort = "FOLLOWER",
                category = ""
            )
        )
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .punchSiteList(getBody(model))
    }


    /**
     * This label lookup is the only one that goes through ClassifyApi, while the video and
     * goods-video label lists below come from TikTokApi. None of the three sends a request body.
     */
    suspend fun getUserAllLabels(): BaseResult<List<UserClassifyModel>> {
        return RetrofitFactory.getInstance().createRetrofit(ClassifyApi::class.java)
            .getAllLabels()
    }


    suspend fun getVideoAllLabels(): BaseResult<List<UserClassifyModel>> {
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .getVideoAllLabels()
    }

    suspend fun getGoodsVideoAllLabels(): BaseResult<List<UserClassifyModel>> {
        return RetrofitFactory.getInstance().createRetrofit(TikTokApi::class.java)
            .getGoodsVideoAllLabels()
    }

}
