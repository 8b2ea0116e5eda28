/*
 * Serves the data requests behind the live-streaming dashboard screens. Each public method passes
 * one repository call to executeResponse and writes the BaseResult it gets back into that method's
 * own StateLiveData field, which views observe. Control runs from a view's call, through the
 * doOnRequest lambda that calls mRepository, to the doOnNext lambda that publishes the result,
 * whether or not it succeeded. Seven of the lists are paged: each has a private counter that its
 * method resets or advances before the request and steps back when a load-more comes back
 * unsuccessful. The share variants reuse the goods and user ranking requests with a fixed first
 * page and larger sizes, and they leave those counters alone.
 */
package com.mitaren.yinghuochong.ui.module.live

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.BaseViewModel
import com.mitaren.library_base.network.executeResponse
import com.mitaren.yinghuochong.model.GoodsClassifyModel
import com.mitaren.yinghuochong.model.GoodsHotRankModel
import com.mitaren.yinghuochong.model.GoodsUserRankModel
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.LiveAdRankModel
import com.mitaren.yinghuochong.model.LiveFlowDistributionModel
import com.mitaren.yinghuochong.model.LiveFlowDistributionRealTime
import com.mitaren.yinghuochong.model.LiveFlowMarketModel
import com.mitaren.yinghuochong.model.LiveGoodsRankModel
import com.mitaren.yinghuochong.model.LiveHotGoodsRankModel
import com.mitaren.yinghuochong.model.LiveHotRankModel
import com.mitaren.yinghuochong.model.LiveRealRankModel
import com.mitaren.yinghuochong.model.LiveRealTimeMode
import com.mitaren.yinghuochong.model.LiveSnapShootModel
import com.mitaren.yinghuochong.model.LiveTotalCountModel
import com.mitaren.yinghuochong.model.LiveUserRoute
import com.mitaren.yinghuochong.model.PostGoodsCheckModel
import com.mitaren.yinghuochong.model.ReclassifyModel
import com.mitaren.yinghuochong.model.TrafficLevelDistribution
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

/**
 * Builds on BaseViewModel typed to LiveRepository, whose instance every method reaches as
 * mRepository. Views observe the StateLiveData instance that a field holds. The fields are vars,
 * so a field reassigned after a view has started observing gives that view no further results.
 */
class LiveViewModel : BaseViewModel<LiveRepository>() {
    /**
     * 直播红蝗虫
     */
    var liveTotalCountLiveData: StateLiveData<BaseResult<LiveTotalCountModel>> =
        StateLiveData()

    /**
     * 直播快照
     */
    var liveSnapShootLiveData: StateLiveData<BaseResult<List<LiveSnapShootModel>>> =
        StateLiveData()

    /**
     * 直播看板
     */
    var liveRealRankLiveData: StateLiveData<BaseResult<List<LiveRealRankModel>>> =
        StateLiveData()

    /**
     * 实时飓风直播
     */
    var liveRealDataHourLiveData: StateLiveData<BaseResult<List<LiveRealRankModel>>> =
        StateLiveData()

    /**
     * 直播看板时间检测
     */
    var liveCheckHasDateLiveData: StateLiveData<BaseResult<PostGoodsCheckModel>> =
        StateLiveData()

    /**
     * 直播看板商品排行
     */
    var liveGoodsRankLiveData: StateLiveData<BaseResult<ListModel<LiveGoodsRankModel>>> =
        StateLiveData()

    /**
     * 直播看板广告排行
     */
    var liveAdRankLiveData: StateLiveData<BaseResult<ListModel<LiveAdRankModel>>> =
        StateLiveData()

    /**
     * 直播看板达人排行
     */
    var goodsUserRankLiveData: StateLiveData<BaseResult<ListModel<GoodsUserRankModel>>> =
        StateLiveData()

    /**
     * 直播看板品牌自播排行
     */
    var brandSelfBroadcastRankLiveData: StateLiveData<BaseResult<ListModel<GoodsUserRankModel>>> =
        StateLiveData()

    /**
     * 直播看板 分享的商品排行
     */
    var liveGoodsRankShareLiveData: StateLiveData<BaseResult<ListModel<LiveGoodsRankModel>>> =
        StateLiveData()

    /**
     * 直播看板 分享的达人排行
     */
    var goodsUserRankShareLiveData: StateLiveData<BaseResult<ListModel<GoodsUserRankModel>>> =
        StateLiveData()

    /**
     * 实时飓风爆款
     */
    var liveHotGoodsRankLiveData: StateLiveData<BaseResult<ListModel<LiveHotGoodsRankModel>>> =
        StateLiveData()

    /**
     * 获取商品所有标签
     */
    var getGoodsAllLabelsLiveData: StateLiveData<BaseResult<GoodsClassifyModel>> =
        StateLiveData()

    /**
     * 获取广告所有标签
     */
    var getAdAllLabelsLiveData: StateLiveData<BaseResult<GoodsClassifyModel>> =
        StateLiveData()

    /**
     * 获取组件
     */
    var getKind2LiveData: StateLiveData<BaseResult<ArrayList<ReclassifyModel>>> =
        StateLiveData()

    /**
     * 获取top组件
     */
    var getKind2TopLiveData: StateLiveData<BaseResult<ArrayList<ReclassifyModel>>> =
        StateLiveData()

    /**
     * 分享列表模板
     */
    var shareListData: StateLiveData<BaseResult<String>> =
        StateLiveData()

    /**
     * 实时看板数据
     */
    var liveRealTimeData: StateLiveData<BaseResult<LiveRealTimeMode>> =
        StateLiveData()

    /**
     * 直播间流量路径 列表
     */
    var liveUserRouteListData: StateLiveData<BaseResult<List<LiveUserRoute>>> =
        StateLiveData()

    /**
     * 直播间流量路径
     */
    var liveUserRouteData: StateLiveData<BaseResult<LiveUserRoute>> =
        StateLiveData()

    /**
     * 流量分布
     */
    var liveFlowDistributionListData: StateLiveData<BaseResult<ListModel<LiveRealRankModel>>> =
        StateLiveData()

    /**
     * 直播 - 直播间商品排行
     */
    var liveHorseRankLiveData: StateLiveData<BaseResult<ListModel<LiveGoodsRankModel>>> =
        StateLiveData()

    /**
     * 直播看板hot数据
     */
    var liveHotRankData: StateLiveData<BaseResult<List<LiveHotRankModel>>> =
        StateLiveData()

    /**
     * 商品热榜
     */
    var liveGoodsHotRankData: StateLiveData<BaseResult<List<GoodsHotRankModel>>> =
        StateLiveData()

    /**
     * 直播流量分布实时数据
     */
    var liveFlowDistributionRealTimeData: StateLiveData<BaseResult<List<LiveFlowDistributionRealTime>>> =
        StateLiveData()

    /**
     * 直播流量分布数据
     */
    var liveFlowDistributionData: StateLiveData<BaseResult<LiveFlowDistributionModel>> =
        StateLiveData()

    /**
     * 直播流量等级分布数据
     */
    var trafficLevelDistributionData: StateLiveData<BaseResult<List<TrafficLevelDistribution>>> =
        StateLiveData()

    /**
     * 直播流量分布实时数据 默认
     */
    var liveFlowDistributionRealTimeDefaultData: StateLiveData<BaseResult<List<LiveFlowDistributionRealTime>>> =
        StateLiveData()

    /**
     * 直播流量分布数据 默认
     */
    var liveFlowDistributionDefaultData: StateLiveData<BaseResult<LiveFlowDistributionModel>> =
        StateLiveData()

    /**
     * 直播流量等级分布数据 默认
     */
    var trafficLevelDistributionDefaultData: StateLiveData<BaseResult<List<TrafficLevelDistribution>>> =
        StateLiveData()

    /**
     * 流量策略
     */
    var liveFlowMarketData: StateLiveData<BaseResult<List<LiveFlowMarketModel>>> =
        StateLiveData()

    /**
     * One page counter per paged list, each starting at 1. Only its own method changes a counter.
     * A fresh first page sets it to 1, so the first load-more after that asks for page 2.
     */
    private var liveGoodsRankPage = 1
    /**
     * Used only by liveAdRank. liveGoodsRankShare and goodsUserRankShare never touch these
     * counters.
     */
    private var liveAdRankPage = 1
    private var goodsUserRankPage = 1
    private var brandSelfBroadcastRankPage = 1
    private var liveHotGoodsRankPage = 1
    /**
     * Used only by liveHorseRank, which requests 20 rows per page.
     */
    private var liveHorseRankPage = 1
    /**
     * Used only by liveFlowDistributionList, whose pages hold 8 rows, unlike the 20 of the other
     * paged lists.
     */
    private var liveFlowDistributionPage = 1

    /**
     * 流量策略
     */
    fun liveFlowMarket(key: String) {
        // No paging here. The key goes to the repository unchanged, and each result overwrites the
        // previous value of liveFlowMarketData, so any merging is up to the observer.
        executeResponse(this,
            doOnRequest = {
                mRepository.liveFlowMarket(key)
            },
            doOnNext = {
                liveFlowMarketData.value = it
            }
        )
    }

    /**
     * 直播看板hot 商品热榜
     */
    fun liveGoodsHotRank() {
        // Takes no arguments. Repeated calls simply refetch and overwrite liveGoodsHotRankData.
        executeResponse(this,
            doOnRequest = {
                mRepository.liveGoodsHotRank()
            },
            doOnNext = {
                liveGoodsHotRankData.value = it
            }
        )
    }

    /**
     * 直播看板hot数据
     */
    fun liveHotRank() {
        // Parameterless fetch like liveGoodsHotRank, but it publishes to liveHotRankData, so the
        // two results never overwrite each other.
        executeResponse(this,
            doOnRequest = {
                mRepository.liveHotRank()
            },
            doOnNext = {
                liveHotRankData.value = it
            }
        )
    }

    /**
     * 流量分布
     */
    fun liveFlowDistributionList(paramsData: Map<String, Any>, isFirstPage: Boolean = false) {
        // Worked example: calling with isFirstPage true and then twice with false requests pages
        // 1, 2 and 3, 8 rows each. A first-page call resets the counter even if earlier load-mores
        // advanced it.
        liveFlowDistributionPage = if (isFirstPage) 1 else liveFlowDistributionPage + 1

        // The request lambda reads the counter field itself, not a copy taken here, so it sends
        // whatever value the field holds when the lambda runs. Overlapping calls all share that
        // one counter.
        executeResponse(this,
            doOnRequest = {
                mRepository.liveFlowDistributionList(
                    liveFlowDistributionPage, 8, paramsData
                )
            },
            doOnNext = {
                // A failed load-more asks for the same page next time.
                if (!it.success && !isFirstPage) liveFlowDistributionPage--
                liveFlowDistributionListData.value = it
            }
        )
    }

    /**
     * 直播间流量路径
     */
    fun liveUserRoute() {
        // Takes no arguments and publishes a single LiveUserRoute, while liveUserRouteList
        // publishes a list to a separate field.
        executeResponse(this,
            doOnRequest = {
                mRepository.liveUserRoute()
            },
            doOnNext = {
                liveUserRouteData.value = it
            }
        )
    }

    /**
     * 直播间流量路径 列表
     */
    fun liveUserRouteList(cycle: String) {
        // The cycle string is forwarded unchanged. Results go to liveUserRouteListData, kept apart
        // from the single-route field.
        executeResponse(this,
            doOnRequest = {
                mRepository.liveUserRouteList(cycle)
            },
            doOnNext = {
                liveUserRouteListData.value = it
            }
        )
    }

    /**
     * 直播流量分布实时数据
     */
    fun liveFlowDistributionRealTimeDefault() {
        // The default variant takes no arguments and writes its own field, separate from
        // liveFlowDistributionRealTimeData, so a default load and a filtered load never overwrite
        // each other.
        executeResponse(this,
            doOnRequest = {
                mRepository.liveFlowDistributionRealTimeDefault()
            },
            doOnNext = {
                liveFlowDistributionRealTimeDefaultData.value = it
            }
        )
    }

    /**
     * 直播流量分布数据 默认
     */
    fun liveFlowDistributionDefault() {
        // Same split as the real-time default: this result lands in
        // liveFlowDistributionDefaultData, never in liveFlowDistributionData.
        executeResponse(this,
            doOnRequest = {
                mRepository.liveFlowDistributionDefault()
            },
            doOnNext = {
                liveFlowDistributionDefaultData.value = it
            }
        )
    }

    /**
     * 直播流量等级分布数据
     */
    fun trafficLevelDistributionDefault() {
        // Default counterpart of trafficLevelDistribution. It needs no time argument and publishes
        // to its own default field.
        executeResponse(this,
            doOnRequest = {
                mRepository.trafficLevelDistributionDefault()
            },
            doOnNext = {
                trafficLevelDistributionDefaultData.value = it
            }
        )
    }

    /**
     * 直播流量分布实时数据
     */
    fun liveFlowDistributionRealTime(isLiving: Any? = null, time: String, type: String) {
        // isLiving is typed Any? and defaults to null, but it comes before time and type, which
        // have no defaults. A caller who omits it must therefore pass time and type by name. All
        // three are forwarded unchanged.
        executeResponse(this,
            doOnRequest = {
                mRepository.liveFlowDistributionRealTime(isLiving, time, type)
            },
            doOnNext = {
                liveFlowDistributionRealTimeData.value = it
            }
        )
    }

    /**
     * 直播流量分布数据
     */
    fun liveFlowDistribution(isLiving: Any? = null, time: String, type: String) {
        // Takes the same three arguments as liveFlowDistributionRealTime, but publishes a single
        // LiveFlowDistributionModel instead of a list.
        executeResponse(this,
            doOnRequest = {
                mRepository.liveFlowDistribution(isLiving, time, type)
            },
            doOnNext = {
                liveFlowDistributionData.value = it
            }
        )
    }

    /**
     * 直播流量等级分布数据
     */
    fun trafficLevelDistribution(time: String) {
        // The time string is the only filter. The result goes to the non-default field that the
        // default variant never writes.
        executeResponse(this,
            doOnRequest = {
                mRepository.trafficLevelDistribution(time)
            },
            doOnNext = {
                trafficLevelDistributionData.value = it
            }
        )
    }

    /**
     * 实时数据
     */
    fun liveRealTime() {
        // Takes no arguments. Each call overwrites the LiveRealTimeMode held in liveRealTimeData.
        executeResponse(this,
            doOnRequest = {
                mRepository.liveRealTime()
            },
            doOnNext = {
                liveRealTimeData.value = it
            }
        )
    }

    /**
     * 直播 - 红蝗虫 - 红蝗虫数据
     */
    fun liveTotalCount() {
        // Takes no arguments. The result replaces whatever liveTotalCountLiveData held before.
        executeResponse(this,
            doOnRequest = {
                mRepository.liveTotalCount()
            },
            doOnNext = {
                liveTotalCountLiveData.value = it
            }
        )
    }

    /**
     * 直播 - 直播看板 - 直播快照
     */
    fun liveSnapShoot(key: String, rankType: String) {
        // key and rankType go to the repository unchanged. There is no paging, so the whole
        // snapshot list arrives in one result.
        executeResponse(this,
            doOnRequest = {
                mRepository.liveSnapShoot(key, rankType)
            },
            doOnNext = {
                liveSnapShootLiveData.value = it
            }
        )
    }

    /**
     * 直播 - 直播看板 - 实时数据 - 直播看板
     */
    fun liveRealRank(count: Int?, isToday: Boolean?, rankType: String) {
        // count and isToday are nullable and are forwarded as they are, with no substitute value
        // chosen here.
        executeResponse(this,
            doOnRequest = {
                mRepository.liveRealRank(count, isToday, rankType)
            },
            doOnNext = {
                liveRealRankLiveData.value = it
            }
        )
    }

    /**
     * 直播 - 直播看板 - 实时数据 - 30分钟 / 实时数据 - 飓风直播
     */
    fun liveRealDataHour(key: String, rankType: String) {
        // Publishes the same LiveRealRankModel list type as liveRealRank but into its own field,
        // so the two boards don't clobber each other.
        executeResponse(this,
            doOnRequest = {
                mRepository.liveRealDataHour(key, rankType)
            },
            doOnNext = {
                liveRealDataHourLiveData.value = it
            }
        )
    }

    /**
     * 直播 - 直播看板 - 看板页面 时间检测
     */
    fun liveCheckHasDate(period: String, periodValue: List<String>, type: String) {
        // The periodValue list is forwarded as given, empty or not. The check result arrives in
        // liveCheckHasDateLiveData as a PostGoodsCheckModel.
        executeResponse(this,
            doOnRequest = {
                mRepository.liveCheckHasDate(period, periodValue, type)
            },
            doOnNext = {
                liveCheckHasDateLiveData.value = it
            }
        )
    }

    /**
     * 直播 - 直播间商品排行
     */
    fun liveHorseRank(
        period: String,
        period_value: String, paramsData: Map<String, Any>,
        isFirstPage: Boolean = false
    ) {
        // Same paging rule as liveFlowDistributionList, but with 20 rows a page: a first page,
        // then two load-mores, request pages 1, 2 and 3.
        liveHorseRankPage = if (isFirstPage) 1 else liveHorseRankPage + 1

        // toMutableMap builds a new map, so the repository receives its own mutable copy. Changes
        // made through it do not reach the caller's paramsData.
        executeResponse(this,
            doOnRequest = {
                mRepository.liveHorseRank(
                    liveHorseRankPage, 20, period, period_value, paramsData.toMutableMap()
                )
            },
            doOnNext = {
                // A failed load-more asks for the same page next time.
                if (!it.success && !isFirstPage) liveHorseRankPage--
                liveHorseRankLiveData.value = it
            }
        )
    }

    /**
     * 直播 - 直播看板 - 商品排行
     */
    fun liveGoodsRank(
        period: String,
        period_value: String,
        category: String,
        paramsData: Map<String, Any>,
        isFirstPage: Boolean = false
    ) {
        // The counter moves before the request is sent. If that load-more fails, the step back in
        // doOnNext undoes the move.
        liveGoodsRankPage = if (isFirstPage) 1 else liveGoodsRankPage + 1
        // Passes a mutable copy of paramsData along with category and the period pair. Results go
        // to liveGoodsRankLiveData, never to the share field.
        executeResponse(this,
            doOnRequest = {
                mRepository.liveGoodsRank(
                    liveGoodsRankPage, 20, period, period_value, category, paramsData.toMutableMap()
                )
            },
            doOnNext = {
                // A failed load-more asks for the same page next time.
                if (!it.success && !isFirstPage) liveGoodsRankPage--
                liveGoodsRankLiveData.value = it
            }
        )
    }

    /**
     * 直播 - 直播看板 - 广告排行
     */
    fun liveAdRank(
        period: String,
        period_value: String,
        category: String,
        paramsData: Map<String, Any>,
        isFirstPage: Boolean = false
    ) {
        // Same advance-then-request paging as liveGoodsRank, using its own counter.
        liveAdRankPage = if (isFirstPage) 1 else liveAdRankPage + 1
        // Unlike the goods and user rankings, this call passes paramsData through as received,
        // without a copy.
        executeResponse(this,
            doOnRequest = {
                mRepository.liveAdRank(
                    liveAdRankPage, 20, period, period_value, category, paramsData
                )
            },
            doOnNext = {
                // A failed load-more asks for the same page next time.
                if (!it.success && !isFirstPage) liveAdRankPage--
                liveAdRankLiveData.value = it
            }
        )
    }

    /**
     * 直播 - 直播看板 - 达人排行
     */
    fun goodsUserRank(
        period: String,
        period_value: String,
        category: String,
        paramsData: Map<String, Any>,
        isFirstPage: Boolean = false
    ) {
        // Paging for the user ranking list. The share variant of this ranking neither reads nor
        // changes this counter.
        goodsUserRankPage = if (isFirstPage) 1 else goodsUserRankPage + 1
        // Sends a mutable copy of paramsData. Results fill goodsUserRankLiveData, separate from
        // goodsUserRankShareLiveData.
        executeResponse(this,
            doOnRequest = {
                mRepository.goodsUserRank(
                    goodsUserRankPage, 20, period, period_value, category, paramsData.toMutableMap()
                )
            },
            doOnNext = {
                // A failed load-more asks for the same page next time.
                if (!it.success && !isFirstPage) goodsUserRankPage--
                goodsUserRankLiveData.value = it
            }
        )
    }

    /**
     * 直播 - 直播看板 - 品牌自播达人排行
     */
    fun brandSelfBroadcastRank(
        period: String,
        period_value: String,
        category: String,
        paramsData: Map<String, Any>,
        isFirstPage: Boolean = false

    ) {
        // This list shares GoodsUserRankModel with goodsUserRank but keeps a separate counter and
        // field, so paging one list never shifts the other.
        brandSelfBroadcastRankPage = if (isFirstPage) 1 else brandSelfBroadcastRankPage + 1
        // paramsData is passed through without a copy, as in liveAdRank.
        executeResponse(this,
            doOnRequest = {
                mRepository.brandSelfBroadcastRank(
                    brandSelfBroadcastRankPage, 20, period, period_value, category, paramsData
                )
            },
            doOnNext = {
                // A failed load-more asks for the same page next time.
                if (!it.success && !isFirstPage) brandSelfBroadcastRankPage--
                brandSelfBroadcastRankLiveData.value = it
            }
        )
    }

    /**
     * 直播 - 实时飓风直播 - 实时飓风-最新爆款
     */
    fun liveHotGoodsRank(
        period: String,
        period_value: String,
        isFirstPage: Boolean = false,
        paramsData: Map<String, Any>? = null
    ) {
        // Here isFirstPage comes before paramsData, which is nullable and defaults to null. A
        // caller who supplies paramsData without isFirstPage must pass it by name.
        liveHotGoodsRankPage = if (isFirstPage) 1 else liveHotGoodsRankPage + 1
        // A null paramsData is forwarded as null rather than replaced with an empty map.
        executeResponse(this,
            doOnRequest = {
                mRepository.liveHotGoodsRank(
                    liveHotGoodsRankPage, 20, period, period_value, paramsData
                )
            },
            doOnNext = {
                // A failed load-more asks for the same page next time.
                if (!it.success && !isFirstPage) liveHotGoodsRankPage--
                liveHotGoodsRankLiveData.value = it
            }
        )
    }

    /**
     * 获取广告标签
     */
    fun getAdAllLabels(period: String, periodValue: String) {
        // Unlike getGoodsAllLabels, the ad labels depend on the period pair, which is forwarded
        // unchanged.
        executeResponse(this,
            doOnRequest = {
                mRepository.getAdAllLabels(period, periodValue)
            },
            doOnNext = {
                getAdAllLabelsLiveData.value = it
            }
        )
    }

    /**
     * 获取商品标签
     */
    fun getGoodsAllLabels() {
        // Takes no arguments. Results go to getGoodsAllLabelsLiveData, separate from the ad labels
        // even though both hold a GoodsClassifyModel.
        executeResponse(this,
            doOnRequest = {
                mRepository.getGoodsAllLabels()
            },
            doOnNext = {
                getGoodsAllLabelsLiveData.value = it
            }
        )
    }

    /**
     * 获取组件
     */
    fun getKind2() {
        // Takes no arguments and publishes an ArrayList of ReclassifyModel.
        executeResponse(this,
            doOnRequest = {
                mRepository.getKind2()
            },
            doOnNext = {
                getKind2LiveData.value = it
            }
        )
    }

    /**
     * 获取top组件
     */
    fun getKind2Top() {
        // Same result type as getKind2, but written to getKind2TopLiveData, so the two lists stay
        // independent.
        executeResponse(this,
            doOnRequest = {
                mRepository.getKind2Top()
            },
            doOnNext = {
                getKind2TopLiveData.value = it
            }
        )
    }

    /**
     * 直播 - 直播看板 - 商品排行 分享商品排行
     */
    fun liveGoodsRankShare(
        period: String,
        period_value: String,
        category: String,
        paramsData: Map<String, Any>
    ) {

        // Always requests page 1 with 50 rows and never touches liveGoodsRankPage. Example: after
        // the user has scrolled the goods ranking to page 3, a share still leaves the next
        // load-more at page 4.
        executeResponse(this,
            doOnRequest = {
                mRepository.liveGoodsRank(
                    1, 50, period, period_value, category, paramsData.toMutableMap()
                )
            },
            doOnNext = {
                liveGoodsRankShareLiveData.value = it
            }
        )
    }

    /**
     * 直播 - 直播看板 - 商品排行 分享达人排行
     */
    fun goodsUserRankShare(
        period: String,
        period_value: String,
        category: String,
        paramsData: Map<String, Any>
    ) {
        // Fixed page 1 with 60 rows, ten more than the goods share. goodsUserRankPage stays as it
        // was.
        executeResponse(this,
            doOnRequest = {
                mRepository.goodsUserRank(
                    1, 60, period, period_value, category, paramsData.toMutableMap()
                )
            },
            doOnNext = {
                goodsUserRankShareLiveData.value = it
            }
        )
    }

    /**
     * 排行分享列表模板
     */
    fun shareList() {
        // Takes no arguments and always passes the same constant 4 to the repository. The template
        // string arrives in shareListData.
        executeResponse(this,
            doOnRequest = {
                mRepository.shareList(4)
            },
            doOnNext = {
                shareListData.value = it
            }
        )
    }
}
