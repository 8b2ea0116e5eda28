/*
 * Loads each section of the home screen from HomeRepository and publishes every response on its
 * own StateLiveData field, which observers read. Every fetch method hands a repository call to
 * executeResponse and, in the callback, assigns the BaseResult to the matching field. Six ranking
 * fetches (live, user, hot goods, user gain, dark horse, star) follow one pattern. A private day
 * offset starts at -1, and while the server answers successfully with an empty list, the method
 * calls itself with the next lower offset, stopping at minDate. Each of those results gets a
 * yyyy-MM-dd date label before it is posted, and the offset goes back to -1 so the next call
 * starts over.
 */
package com.mitaren.yinghuochong.ui.module.home

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.BaseViewModel
import com.mitaren.library_base.network.executeResponse
import com.mitaren.yinghuochong.model.BannerModel
import com.mitaren.yinghuochong.model.FunctionResposeModel
import com.mitaren.yinghuochong.model.HomeCollectModel
import com.mitaren.yinghuochong.model.HotLiveModel
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.LiveRankModel
import com.mitaren.yinghuochong.model.LiveRealRankModel
import com.mitaren.yinghuochong.model.PostGoodsCheckModel
import com.mitaren.yinghuochong.model.SignInConfigModel
import com.mitaren.yinghuochong.model.TikTokStoreRankModel
import com.mitaren.yinghuochong.model.VideoSoaringModel
import com.ralvatec.recoups.common.util.DateUtil
import com.ralvatec.recoups.common.util.format
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData
import java.text.SimpleDateFormat

class HomeViewModel : BaseViewModel<HomeRepository>() {
    /**
     * One field per screen section; each is written only from the callback of its own fetch method
     * below, and each write replaces the previous value.
     */
    var bannerLiveData = StateLiveData<BaseResult<List<BannerModel>>>()
    var liveRankLiveData = StateLiveData<BaseResult<ListModel<LiveRankModel>>>()
    var userRankLiveData = StateLiveData<BaseResult<ListModel<LiveRankModel>>>()
    var hotGoodsRankLiveData = StateLiveData<BaseResult<ListModel<LiveRankModel>>>()
    var userListGainLiveData = StateLiveData<BaseResult<ListModel<LiveRankModel>>>()
    var darkHorseListLiveData = StateLiveData<BaseResult<ListModel<LiveRankModel>>>()
    var starListLiveData = StateLiveData<BaseResult<ArrayList<LiveRankModel>>>()
    var videoSoaringLiveData = StateLiveData<BaseResult<ListModel<VideoSoaringModel>>>()
    var goodsCheckHasDateLiveData = StateLiveData<BaseResult<PostGoodsCheckModel>>()
    var tikTokStoreRankLiveData = StateLiveData<BaseResult<ListModel<TikTokStoreRankModel>>>()
    var hotLiveLiveData = StateLiveData<BaseResult<HotLiveModel>>()
    var liveRealRankLiveData = StateLiveData<BaseResult<List<LiveRealRankModel>>>()
    var functionResposeData = StateLiveData<BaseResult<FunctionResposeModel>>()
    var homeCollectResposeData = StateLiveData<BaseResult<HomeCollectModel>>()
    var signCheckData = StateLiveData<BaseResult<Boolean>>()
    var mSignInRemindData = StateLiveData<BaseResult<Boolean>>()
    var mSignInConfigModelData = StateLiveData<BaseResult<SignInConfigModel>>()
    /**
     * Lowest day offset the ranking retries reach; once an offset drops below it, the retry chain
     * ends and the empty result is posted.
     */
    val minDate = -3
    /**
     * Day offsets for the six retrying ranking fetches, one per ranking so their chains don't
     * disturb each other; each rests at -1 between calls.
     */
    private var liveRankDay = -1
    private var userRankDay = -1
    private var hotGoodsRankDay = -1
    private var userListGainRankDay = -1
    private var darkHorseListDay = -1
    private var starListDay = -1

    /**
     * banner
     */
    fun bannerList() {
        executeResponse({ mRepository.bannerList("4") }) {
            bannerLiveData.value = it
        }
    }

    /**
     * 功能聚合 列表
     */
    fun functionList() {
        executeResponse({ mRepository.functionList() }) {
            functionResposeData.value = it
        }
    }


    /**
     * 日榜
     */
    fun liveRank() {
        // The request uses the compact yyyyMMdd form of the current offset's date, while the label
        // attached to the result uses yyyy-MM-dd.
        val day = DateUtil.somedayDate(liveRankDay).format("yyyyMMdd")
        executeResponse({ mRepository.liveRank(day) }) {
            // Only a successful empty answer triggers a retry; a failed answer or a non-empty list
            // goes to the else branch and is posted at once.
            if (it.success && it.data.result.isEmpty()) {
                // The label is taken before the decrement, so it names the day that was actually
                // requested.
                it.date = DateUtil.somedayDate(liveRankDay).format("yyyy-MM-dd")
                liveRankDay--
                if (liveRankDay < minDate) {
                    // Reset before posting so the next liveRank() call starts again from -1 rather
                    // than from the offset this chain ended on.
                    liveRankDay = -1
                    liveRankLiveData.value = it
                } else {
                    // The recursive call reads the already-decremented field, so it requests the
                    // next offset's date.
                    liveRank()
                }
            } else {
                it.date = DateUtil.somedayDate(liveRankDay).format("yyyy-MM-dd")
                liveRankDay = -1
                liveRankLiveData.value = it
            }
        }
    }

    /**
     * 人气榜
     */
    fun userRank() {
        val day = DateUtil.somedayDate(userRankDay).format("yyyyMMdd")
        executeResponse({ mRepository.userRank(day) }) {
            // Same retry-by-day scheme as liveRank, driven by userRankDay and posting to
            // userRankLiveData.
            if (it.success && it.data.result.isEmpty()) {
                it.date = DateUtil.somedayDate(userRankDay).format("yyyy-MM-dd")
                userRankDay--
                if (userRankDay < minDate) {
                    userRankDay = -1
                    userRankLiveData.value = it
                } else {
                    userRank()
                }
            } else {
                it.date = DateUtil.somedayDate(userRankDay).format("yyyy-MM-dd")
                userRankDay = -1
                userRankLiveData.value = it
            }

        }
    }

    /**
     * 带货榜
     */
    fun hotGoodsRank() {
        val day = DateUtil.somedayDate(hotGoodsRankDay).format("yyyyMMdd")
        executeResponse({ mRepository.hotGoodsRank(day) }) {
            // Same retry-by-day scheme as liveRank, driven by hotGoodsRankDay.
            if (it.success && it.data.result.isEmpty()) {
                it.date = DateUtil.somedayDate(hotGoodsRankDay).format("yyyy-MM-dd")
                hotGoodsRankDay--
                if (hotGoodsRankDay < minDate) {
                    hotGoodsRankDay = -1
                    hotGoodsRankLiveData.value = it
                } else {
                    hotGoodsRank()
                }
            } else {
                it.date = DateUtil.somedayDate(hotGoodsRankDay).format("yyyy-MM-dd")
                hotGoodsRankDay = -1
                hotGoodsRankLiveData.value = it
            }
        }
    }

    /**
     * 判断 货品排行 char 是否有数据
     */
    fun goodsCheckHasDate(period: String, periodValue: List<String>, type: String) {
        // Arguments are forwarded unchanged; this fetch has no retry and no date label.
        executeResponse({ mRepository.goodsCheckHasDate(period, periodValue, type) }) {
            goodsCheckHasDateLiveData.value = it
        }
    }

    /**
     * 抖音榜店铺排行
     */
    fun tikTokStoreRank(periodValue: String) {
        executeResponse({ mRepository.tikTokStoreRank(periodValue) }) { it ->
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // periodValue must be in yyyyMMdd form, because SimpleDateFormat.parse throws
            // ParseException on text it cannot parse. It is rewritten as yyyy-MM-dd and set as the
            // date label, matching the label format of the retrying rankings.
            val day1 = SimpleDateFormat("yyyyMMdd").parse(periodValue)
            val res = sdf.format(day1)
            it.date = res
            tikTokStoreRankLiveData.value = it
        }
    }

    /**
     * 飙升榜
     */
    fun videoSoaring() {
        executeResponse({ mRepository.videoSoaring() }) {
            videoSoaringLiveData.value = it
        }
    }

    /**
     * 达人新增 day
     */
    fun userListGainRank() {
        val day = DateUtil.somedayDate(userListGainRankDay).format("yyyyMMdd")
        executeResponse({ mRepository.userListGain(day) }) {
            // Same retry-by-day scheme as liveRank, driven by userListGainRankDay.
            if (it.success && it.data.result.isEmpty()) {
                it.date = DateUtil.somedayDate(userListGainRankDay).format("yyyy-MM-dd")
                userListGainRankDay--
                if (userListGainRankDay < minDate) {
                    userListGainRankDay = -1
                    userListGainLiveData.value = it
                } else {
                    userListGainRank()
                }
            } else {
                it.date = DateUtil.somedayDate(userListGainRankDay).format("yyyy-MM-dd")
                userListGainRankDay = -1
                userListGainLiveData.value = it
            }
        }
    }

    /**
     * 黑马榜
     */
    fun darkHorseList() {
        val day = DateUtil.somedayDate(darkHorseListDay).format("yyyyMMdd")
        executeResponse({ mRepository.darkHorseList(day) }) {
            // Same retry-by-day scheme as liveRank, driven by darkHorseListDay.
            if (it.success && it.data.result.isEmpty()) {
                it.date = DateUtil.somedayDate(darkHorseListDay).format("yyyy-MM-dd")
                darkHorseListDay--
                if (darkHorseListDay < minDate) {
                    darkHorseListDay = -1
                    darkHorseListLiveData.value = it
                } else {
                    darkHorseList()
                }
            } else {
                it.date = DateUtil.somedayDate(darkHorseListDay).format("yyyy-MM-dd")
                darkHorseListDay = -1
                darkHorseListLiveData.value = it
            }
        }
    }

    /**
     * 明星榜
     */
    fun starList() {
        val day = DateUtil.somedayDate(starListDay).format("yyyyMMdd")
        // Only the day changes between retries; the other arguments pass through to the repository
        // unchanged.
        executeResponse({ mRepository.starList(1, 20, "", day) }) {
            // Here data is the list itself rather than a ListModel, so emptiness is checked on
            // data directly instead of data.result.
            if (it.success && it.data.isEmpty()) {
                it.date = DateUtil.somedayDate(starListDay).format("yyyy-MM-dd")
                starListDay--
                if (starListDay < minDate) {
                    starListDay = -1
                    starListLiveData.value = it
                } else {
                    starList()
                }
            } else {
                it.date = DateUtil.somedayDate(starListDay).format("yyyy-MM-dd")
                starListDay = -1
                starListLiveData.value = it
            }
        }
    }

    /**
     * 热门直播榜
     */
    fun hotLive() {
        executeResponse({ mRepository.hotLive() }) {
            hotLiveLiveData.value = it
        }
    }

    /**
     * 直播热卖榜
     */
    fun liveRealRank() {
        // The arguments pass through unchanged, and the response is posted as received, with no
        // retry or date label.
        executeResponse({
            mRepository.liveRealRank(
                3,
                null,
                "LiveGoodsSalesPrice"
            )
        }) {
            liveRealRankLiveData.value = it
        }
    }

    /**
     * 首页收藏
     */
    fun homeCollect() {
        executeResponse({ mRepository.homeCollect() }) {
            homeCollectResposeData.value = it
        }
    }

    /**
     * The sign-in status, reminder and config fetches each post straight to their own field with
     * no processing.
     */
    fun signCheck() {
        executeResponse({ mRepository.signCheck() }) {
            signCheckData.value = it
        }
    }

    fun signInRemind() {
        executeResponse({ mRepository.signInRemind() }) {
            mSignInRemindData.value = it
        }
    }

    fun signInConfig() {
        executeResponse({ mRepository.signInConfig() }) {
            mSignInConfigModelData.value = it
        }
    }

}
