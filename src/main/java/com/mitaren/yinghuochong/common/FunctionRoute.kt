/*
 * Maps each feature screen to a string id. The ids are compared as text, are not listed in numeric
 * order, and skip some numbers such as 6 and 33 to 37.
 */
package com.mitaren.yinghuochong.common

/**
 * realLiveRank "1" and realRank "21" carry the same real-time live rank title but are separate
 * ids, so pick them by value, not by title.
 */
object FunctionRoute{
    /**
     * 实时直播榜
     */
    const val realLiveRank = "1"
    /**
     * 直播销量榜
     */
    const val salesRank = "2"

    /**
     * 涨粉榜
     */
    const val riseFansRank = "3"

    /**
     * 视频飙升榜
     */
    const val videoSoaringRank = "4"

    /**
     * 热门高位直播榜
     */
    const val hotLive = "5"

    /**
     * mcn带货榜
     */
    const val mcnRank = "8"

    /**
     * 纯佣用户榜
     */
    const val pureUser = "7"

    /**
     * 音浪时榜
     */
    const val soundHourRank = "22"

    /**
     * 达人直播带货榜
     */
    const val liveList = "9"
    /**
     * 热门音乐榜
     */
    const val hotMusicRank = "10"

    /**
     * 商品达人带货榜/达人带货榜
     */
    const val goodsUserRank = "11"

    /**
     * 直播热推商品排序
     */
    const val liveHotGoodsRank = "12"

    /**
     * 直播间流量排行
     */
    const val liveDrainageRank = "13"
    /**
     * PK进粉排行
     */
    const val pKIncreaseFansRank = "14"
    /**
     * 直播间点赞分享排行
     */
    const val liveShareHotRank = "15"

    /**
     * 达人带货排行
     */
    const val userSalesRank = "16"

    /**
     * 热播门店排行
     */
    const val brandStoreRank = "17"

    /**
     * 潜力商品销售排行
     */
    const val liveSellGoodsRank = "18"

    /**
     * 达人关注排行
     */
    const val userFollow = "19"
    /**
     * 直播间总评分排行
     */
    const val liveScoreRank = "20"

    /**
     * 实时直播榜
     */
    const val realRank = "21"

    /**
     * 直播销量ONLINE
     */
    const val onlineSalesRank = "23"

    /**
     * 黑马直播榜
     */
    const val darkHorseRank = "24"
    /**
     * 蓝v达人视频榜
     */
    const val blueVRank = "25"
    /**
     *带货视频榜
     */
    const val takeGoodsVideoRank = "26"
    /**
     *热门视频排行榜
     */
    const val hotVideoRank = "27"

    /***
     * 直播流量广场
     */
    const val liveFlowSquare = "28"

    /***
     * 直播广告榜
     */
    const val liveAdRank = "29"
    /***
     * 直播赛马缓存榜
     */
    const val liveHorseRank = "30"
    /***
     * 我的直播广播组
     */
    const val myLiveBroadcastGroup = "31"
    /**
     * VIP特权
     */
    const val upgradeMember = "32"

    /**
     * VIP升级对比弹窗
     */
    const val upgradeMemberComparison = "38"
}
