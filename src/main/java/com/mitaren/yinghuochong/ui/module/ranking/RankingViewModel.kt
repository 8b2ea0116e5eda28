/*
 * Loads the data behind the ranking screens. Each list or check has a StateLiveData field that a
 * screen observes, and a loader method that calls mRepository inside executeResponse and writes
 * the result into that field. Paged lists each keep a private page counter, always request 20
 * items, and are reset or advanced by the isFirstPage flag. The check calls, the label loaders,
 * starList and hotMusicRankList take no page number. A counter changes only when its own loader
 * runs, so switching filters or keyword without isFirstPage continues from the old page number.
 */
package com.mitaren.yinghuochong.ui.module.ranking

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.BaseViewModel
import com.mitaren.library_base.network.executeResponse
import com.mitaren.yinghuochong.model.BlueVModel
import com.mitaren.yinghuochong.model.HotMusicModel
import com.mitaren.yinghuochong.model.HotMusicRankModel
import com.mitaren.yinghuochong.model.HotTopicModel
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.PersonRankModel
import com.mitaren.yinghuochong.model.PostGoodsCheckModel
import com.mitaren.yinghuochong.model.PostUserCheckModel
import com.mitaren.yinghuochong.model.PunchSiteModel
import com.mitaren.yinghuochong.model.PureServantModel
import com.mitaren.yinghuochong.model.StarListModel
import com.mitaren.yinghuochong.model.TakeGoodsVideo
import com.mitaren.yinghuochong.model.UserClassifyModel
import com.mitaren.yinghuochong.model.VideoRankModel
import com.mitaren.yinghuochong.model.VideoSoaringModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

/**
 * The type argument RankingRepository is the type that every mRepository call below is made
 * against; each loader wraps exactly one such call.
 */
class RankingViewModel : BaseViewModel<RankingRepository>() {

    //带货人气榜-检查有无大卖榜/粉丝猛增榜数据
    var userCheckHasDateLiveData: StateLiveData<BaseResult<PostUserCheckModel>> = StateLiveData()

    //直播间热销榜-检查有无全部直播间榜/单场观看榜数据
    var goodsCheckHasDateLiveData: StateLiveData<BaseResult<PostGoodsCheckModel>> = StateLiveData()


    /**
     * 带货人气榜-飙升上榜排行版Model
     */
    private var userListGainPage: Int = 0
    /**
     * Holds only the latest page from userListGain, not a merged list, so appending pages is left
     * to the observer; failed results are posted here too.
     */
    var userListGainLiveData: StateLiveData<BaseResult<ListModel<PersonRankModel>>> =
        StateLiveData()

    /**
     * 带货人气榜-大卖榜/下滑榜Model
     */
    private var userListDropPage: Int = 0
    /**
     * Same BaseResult type as the imported one, written with its full package; only userListDrop
     * writes it.
     */
    var userListDropLiveData: StateLiveData<com.mitaren.library_base.base.BaseResult<ListModel<PersonRankModel>>> =
        StateLiveData()


    /**
     * 带货人气榜-黑马达人
     */
    private var darkHorseListPage: Int = 0
    /**
     * Only darkHorseList writes this field, one page at a time.
     */
    var darkHorseListLiveData: StateLiveData<com.mitaren.library_base.base.BaseResult<ListModel<PersonRankModel>>> =
        StateLiveData()

    /**
     * 带货人气榜-蓝v商家榜
     */
    private var blueVRankPage: Int = 0
    /**
     * Only blueVRank writes this field; its items are BlueVModel rather than PersonRankModel.
     */
    var blueVRankLiveData: StateLiveData<BaseResult<ListModel<BlueVModel>>> = StateLiveData()

    /**
     * 带货人气榜-明星列表
     */
    private var starListPage: Int = 0
    /**
     * starList sends no page number, and its result arrives here as a plain ArrayList rather than
     * a ListModel.
     */
    var starListLiveData: StateLiveData<BaseResult<ArrayList<StarListModel>>> = StateLiveData()

    /**
     * 带货人气榜-纯Gai百万带货实力主播
     */
    private var pureServantPage: Int = 0
    var pureServantLiveData: StateLiveData<BaseResult<ListModel<PureServantModel>>> =
        StateLiveData()

    /**
     * 带货人气榜-视频飞升榜
     */
    private var videoSoaringPage: Int = 0
    /**
     * Shares the VideoSoaringModel item type with hotVideoListLiveData, but only videoSoaring
     * writes here.
     */
    var videoSoaringLiveData: StateLiveData<BaseResult<ListModel<VideoSoaringModel>>> =
        StateLiveData()

    /**
     * 直播间热销榜-黑马货品
     */
    private var goodsVideoRankPage: Int = 0
    var goodsVideoRankLiveData: StateLiveData<BaseResult<ListModel<TakeGoodsVideo>>> =
        StateLiveData()

    /**
     * 视频热度榜-热度视频排行版列表
     */
    private var hotVideoListPage: Int = 0
    /**
     * Only hotVideoList writes here; paging it leaves videoSoaringPage untouched.
     */
    var hotVideoListLiveData: StateLiveData<BaseResult<ListModel<VideoSoaringModel>>> =
        StateLiveData()

    /**
     * 音乐热度榜-热度音乐排行版列表
     */
    private var hotMusicListPage: Int = 0
    /**
     * The ranked list and the search list below share HotMusicModel items but keep separate fields
     * and counters, so paging one never moves the other.
     */
    var hotMusicListLiveData: StateLiveData<BaseResult<ListModel<HotMusicModel>>> =
        StateLiveData()

    /**
     * 音乐热度榜-搜索热度音乐列表
     */
    private var hotMusicSearchListPage: Int = 0
    var hotMusicSearchListLiveData: StateLiveData<BaseResult<ListModel<HotMusicModel>>> =
        StateLiveData()

    /**
     * 音乐热度榜-热度音乐排名
     */
    var hotMusicRankListLiveData: StateLiveData<BaseResult<List<HotMusicRankModel>>> =
        StateLiveData()
    /**
     * 话题热度榜-热度话题排行版列表
     */
    private var hotTopicListPage: Int = 0
    /**
     * As with music, the topic list and the topic search list use separate counters and fields.
     */
    var hotTopicListLiveData: StateLiveData<BaseResult<ListModel<HotTopicModel>>> =
        StateLiveData()

    /**
     * 话题热度榜-搜索热度话题列表
     */
    private var hotTopicSearchListPage: Int = 0
    var hotTopicSearchListLiveData: StateLiveData<BaseResult<ListModel<HotTopicModel>>> =
        StateLiveData()
    /**
     * 视频热度榜-网红打卡地排行版列表
     */
    private var punchSiteListPage: Int = 0
    /**
     * Only punchSiteList writes this field.
     */
    var punchSiteListLiveData: StateLiveData<BaseResult<ListModel<PunchSiteModel>>> =
        StateLiveData()

    /**
     * 获取用户所有标签
     */
    var getUserAllLabelsLiveData: StateLiveData<BaseResult<ArrayList<UserClassifyModel>>> =
        StateLiveData()

    /**
     * 获取视频权益卡所有标签
     */
    var getVideoAllLabelsLiveData: StateLiveData<BaseResult<ArrayList<UserClassifyModel>>> =
        StateLiveData()

    /**
     * 获取直播卡所有标签
     */
    var getGoodsVideoAllLabelsLiveData: StateLiveData<BaseResult<ArrayList<UserClassifyModel>>> =
        StateLiveData()

    /**
     * 检查视频飞升榜有无数据
     */
    var checkVideoRankHasDateData: StateLiveData<BaseResult<PostGoodsCheckModel>> =
        StateLiveData()

    /**
     * 视频飞升榜列表
     */
    var videoRankListData: StateLiveData<BaseResult<ListModel<VideoRankModel>>> =
        StateLiveData()

    //检查视频飞升榜有无数据
    fun checkVideoRankHasDate(
        period: String,
        periodValue: List<String>,
    ) {
        // Passes period and periodValue through unchanged; no page state is involved, and each
        // result replaces the previous value.
        executeResponse({ mRepository.checkVideoRankHasDate(period, periodValue) }, {
            checkVideoRankHasDateData.value = it
        })
    }

    /**
     * Only videoRankList reads or writes this counter; it is declared beside that method rather
     * than with the other counters.
     */
    private var videoRankListPage = 0
    //视频飞升榜
    fun videoRankList(
        paramsData: Map<String, Any>,
        column: String,
        isFirstPage: Boolean = false
    ) {
        // Every paged loader uses this same rule. Passing isFirstPage resets the counter to 1.
        // Otherwise the counter is pre-incremented, so calls go 1, 2, 3 and so on. Because the
        // counter starts at 0, a first call without the flag still asks for page 1. The counter
        // changes before the request is made, and a failed load-more steps it back.
        videoRankListPage =
            if (isFirstPage.not()) ++videoRankListPage else 1

        executeResponse({
            // column travels as its own argument beside page, size 20 and paramsData; paramsData
            // is handed over as given.
            mRepository.videoRankList(
                videoRankListPage,
                20,
                column,
                paramsData
            )
        }, {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isFirstPage) videoRankListPage--
            videoRankListData.value = it
        })
    }

    //带货人气榜-检查有无大卖榜/粉丝猛增榜数据
    fun userCheckHasDate(
        period: String,
        periodValue: List<String>,
        list_type: String,
        type: String
    ) {
        // list_type and type pass through unchanged; userCheckHasDateLiveData is written by this
        // method alone.
        executeResponse({ mRepository.userCheckHasDate(period, periodValue, list_type, type) }, {
            userCheckHasDateLiveData.value = it
        })
    }

    //直播间热销榜-检查有无全部直播间榜/单场观看榜数据
    fun goodsCheckHasDate(
        period: String,
        periodValue: List<String>,
        type: String
    ) {
        executeResponse({ mRepository.goodsCheckHasDate(period, periodValue, type) }, {
            // checkStarData also writes this field, so its value is whichever of the two checks
            // answered last.
            goodsCheckHasDateLiveData.value = it
        })
    }

    //检查飞升榜/品牌之声榜/纯Gai百万/爆款视频是否有数据
    fun checkStarData(
        period: String,
        periodValue: List<String>,
    ) {
        executeResponse({ mRepository.checkStarData(period, periodValue) }, {
            // Posts into goodsCheckHasDateLiveData, the same field goodsCheckHasDate fills, so an
            // observer there receives both kinds of check result and cannot tell them apart by the
            // field alone.
            goodsCheckHasDateLiveData.value = it
        })
    }

    /**
     * 飙升上榜
     */
    fun userListGain(
        period: String,
        period_value: String,
        label_name: String,
        isFirstPage: Boolean = false
    ) {
        // Example: calls with isFirstPage true, false, false request pages 1, 2, 3; if the page-3
        // reply fails the counter returns to 2, so the next load-more asks for 3 again.
        userListGainPage =
            if (isFirstPage.not()) ++userListGainPage else 1

        executeResponse({
            mRepository.userListGain(
                userListGainPage,
                20,
                period,
                period_value,
                label_name
            )
        }, {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isFirstPage) userListGainPage--
            userListGainLiveData.value = it
        })
    }


    /**
     * 大卖榜
     */
    fun userListDrop(
        period: String,
        period_value: String,
        labelName: String,
        isFirstPage: Boolean = false
    ) {
        // Same page rule as userListGain. labelName is the last repository argument here, after
        // period and period_value.
        userListDropPage =
            if (isFirstPage.not()) ++userListDropPage else 1
        executeResponse({
            mRepository.userListDrop(
                userListDropPage,
                20,
                period,
                period_value,
                labelName
            )
        }, {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isFirstPage) userListDropPage--
            userListDropLiveData.value = it
        })
    }

    /**
     * 黑马达人
     */
    fun darkHorseList(
        labelName: String,
        period: String,
        period_value: String,
        isFirstPage: Boolean = false
    ) {
        // labelName is the first parameter here, and in the repository call it also comes right
        // after page and size, ahead of period. Callers that pass arguments by position must
        // follow this order, which differs from userListDrop and blueVRank.
        darkHorseListPage =
            if (isFirstPage.not()) ++darkHorseListPage else 1

        executeResponse({
            mRepository.darkHorseList(
                darkHorseListPage,
                20,
                labelName,
                period,
                period_value,
            )
        }, {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isFirstPage) darkHorseListPage--
            darkHorseListLiveData.value = it
        })
    }

    /**
     * 蓝v带货榜
     */
    fun blueVRank(
        period: String,
        period_value: String,
        labelName: String,
        isFirstPage: Boolean = false
    ) {
        // Same counter rule; the result carries BlueVModel items.
        blueVRankPage =
            if (isFirstPage.not()) ++blueVRankPage else 1

        executeResponse({
            mRepository.blueVRank(
                blueVRankPage,
                20,
                period,
                period_value,
                labelName
            )
        }, {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isFirstPage) blueVRankPage--
            blueVRankLiveData.value = it
        })
    }

    /**
     * 话题明星列表
     */
    fun starList(type: String? = "STAR") {
        // type defaults to STAR and may be null, which is handed on as is. No counter is involved,
        // so a repeated call with the same type makes the same request.
        executeResponse({
            mRepository.starList(type)
        }, {
            starListLiveData.value = it
        })
    }

    /**
     * 话题纯Gai百万
     */
    fun pureServant(paramsData: Map<String, Any>, isFirstPage: Boolean = false) {
        // Here paramsData comes before page and size in the repository call, while videoRankList
        // and videoSoaring pass it last.
        pureServantPage =
            if (isFirstPage.not()) ++pureServantPage else 1
        executeResponse({
            mRepository.pureServant(
                paramsData,
                pureServantPage,
                20
            )
        }, {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isFirstPage) pureServantPage--
            pureServantLiveData.value = it
        })
    }

    //视频飞升榜
    fun videoSoaring(
        digg_cycle: String,
        label_kind: String,
        paramsData: Map<String, Any>,
        isFirstPage: Boolean = false
    ) {
        // digg_cycle and label_kind are sent as separate arguments ahead of paramsData rather than
        // inside it.
        videoSoaringPage =
            if (isFirstPage.not()) ++videoSoaringPage else 1
        executeResponse({
            mRepository.videoSoaring(
                videoSoaringPage,
                20,
                digg_cycle,
                label_kind,
                paramsData
            )
        }, {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isFirstPage) videoSoaringPage--
            videoSoaringLiveData.value = it
        })
    }

    //直播间热销榜-黑马货品
    fun goodsVideoRank(
        period: String,
        period_value: String,
        classification: String,
        sub_classification: String,
        isFirstPage: Boolean = false
    ) {
        // All four filters pass through unchanged; changing any of them needs isFirstPage true, or
        // the request continues from the old page number.
        goodsVideoRankPage =
            if (isFirstPage.not()) ++goodsVideoRankPage else 1
        executeResponse({
            mRepository.goodsVideoRank(
                goodsVideoRankPage,
                20,
                period,
                period_value,
                classification,
                sub_classification
            )
        }, {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isFirstPage) goodsVideoRankPage--
            goodsVideoRankLiveData.value = it
        })
    }

    /**
     * 视频热度榜-热度视频排行版列表
     */
    fun hotVideoList(
        paramsData: Map<String, Any>,
        isFirstPage: Boolean = false
    ) {
        // Only paramsData and the page decide this request; the counter is independent of
        // videoSoaringPage, although both lists hold the same item type.
        hotVideoListPage =
            if (isFirstPage.not()) ++hotVideoListPage else 1
        executeResponse({
            mRepository.hotVideoList(
                hotVideoListPage,
                20,
                paramsData
            )
        }, {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isFirstPage) hotVideoListPage--
            hotVideoListLiveData.value = it
        })
    }


    /**
     * 音乐热度榜-热度音乐排行版列表
     */
    fun hotMusicList(
        isFirstPage: Boolean = false
    ) {
        // Takes no filters, so isFirstPage alone decides whether page 1 or the next page is
        // requested.
        hotMusicListPage =
            if (isFirstPage.not()) ++hotMusicListPage else 1
        executeResponse({
            mRepository.hotMusicList(
                hotMusicListPage,
                20
            )
        }, {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isFirstPage) hotMusicListPage--
            hotMusicListLiveData.value = it
        })
    }

    /**
     * 音乐热度榜-搜索热度音乐列表
     */
    fun hotMusicSearchList(
        keyword: String,
        isFirstPage: Boolean = false
    ) {
        // The counter is not tied to keyword. Example: after pages 1 and 2 for keyword X, a call
        // for keyword Y with isFirstPage false asks for page 3 of Y, so a new keyword needs
        // isFirstPage true.
        hotMusicSearchListPage =
            if (isFirstPage.not()) ++hotMusicSearchListPage else 1
        executeResponse({
            mRepository.hotMusicSearchList(
                hotMusicSearchListPage,
                20,
                keyword
            )
        }, {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isFirstPage) hotMusicSearchListPage--
            hotMusicSearchListLiveData.value = it
        })
    }

    /**
     * 音乐热度榜-热度音乐排名
     */
    fun hotMusicRankList(
        rankType: String,
    ) {
        // Not paged. rankType is the only argument, and the result is a plain List that replaces
        // the previous ranking.
        executeResponse({
            mRepository.hotMusicRankList(
                rankType
            )
        }, {
            hotMusicRankListLiveData.value = it
        })
    }


    /**
     * 话题热度榜-热度话题排行版列表
     */
    fun hotTopicList(
        isFirstPage: Boolean = false
    ) {
        // Same counter rule as hotMusicList; the counter is separate from hotTopicSearchListPage.
        hotTopicListPage =
            if (isFirstPage.not()) ++hotTopicListPage else 1
        executeResponse({
            mRepository.hotTopicList(
                hotTopicListPage,
                20
            )
        }, {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isFirstPage) hotTopicListPage--
            hotTopicListLiveData.value = it
        })
    }

    /**
     * 话题热度榜-搜索热度话题列表
     */
    fun hotTopicSearchList(
        keyword: String,
        isFirstPage: Boolean = false
    ) {
        // As with music search, a new keyword needs isFirstPage true, or paging continues from the
        // previous keyword's page number.
        hotTopicSearchListPage =
            if (isFirstPage.not()) ++hotTopicSearchListPage else 1
        executeResponse({
            mRepository.hotTopicSearchList(
                hotTopicSearchListPage,
                20,
                keyword
            )
        }, {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isFirstPage) hotTopicSearchListPage--
            hotTopicSearchListLiveData.value = it
        })
    }


    /**
     * 话题热度榜-网红打卡地排行版列表
     */
    fun punchSiteList(
        isFirstPage: Boolean = false
    ) {
        // Takes no filters; the counter moves on every call unless isFirstPage is true.
        punchSiteListPage =
            if (isFirstPage.not()) ++punchSiteListPage else 1
        executeResponse({
            mRepository.punchSiteList(
                punchSiteListPage,
                20
            )
        }, {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isFirstPage) punchSiteListPage--
            punchSiteListLiveData.value = it
        })
    }

    /**
     * 获取用户所有标签
     */
    fun getUserAllLabels() {
        // Takes no arguments and has no paging; the ArrayList result replaces
        // getUserAllLabelsLiveData's value on every call.
        executeResponse({
            mRepository.getUserAllLabels()
        }, {
            getUserAllLabelsLiveData.value = it
        })
    }

    /**
     * 获取视频权益卡所有标签
     */
    fun getVideoAllLabels() {
        // Same pattern as getUserAllLabels, but it writes its own field, so the two label sets
        // never overwrite each other.
        executeResponse({
            mRepository.getVideoAllLabels()
        }, {
            getVideoAllLabelsLiveData.value = it
        })
    }

    /**
     * 获取直播卡所有标签
     */
    fun getGoodsVideoAllLabels() {
        // The third label loader. Each of the three label fields is written only by its own
        // method.
        executeResponse({
            mRepository.getGoodsVideoAllLabels()
        }, {
            getGoodsVideoAllLabelsLiveData.value = it
        })
    }
}
