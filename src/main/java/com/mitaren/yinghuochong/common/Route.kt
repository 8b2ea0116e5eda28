/*
 * Holds string keys for ranking and list screens, grouped under platform section banners, with no
 * logic or state.
 */
package com.mitaren.yinghuochong.common

/**
 * Every value is identical to its constant's name, so a key can be found by searching for either
 * one. Changing a string changes the key that anything comparing against it expects. Renaming a
 * constant leaves the value alone. Because they are const, the keys can be used in annotations and
 * when branches.
 */
object Route {
    ///////////////////////////////////抖音排行榜///////////////////////////////
    /** 热门视频 */
    const val hotVideoRank = "hotVideoRank"
    /** 热门音乐 */
    const val hotMusicRank = "hotMusicRank"
    /** 蓝V排行 */
    const val blueVRank = "blueVRank"
    /** 黑马排行 */
    const val darkHorseRank = "darkHorseRank"
    /** 用户销量排行 */
    const val userSalesRank = "userSalesRank"
    /** 商品用户排行 */
    const val goodsUserRank = "goodsUserRank"
    /** mcn结构 */
    const val mcnRank = "mcnRank"
    /** 逆势暴涨粉丝播主 */
    const val riseFansRank = "riseFansRank"
    /** 飙升视频 */
    const val videoSoaringRank = "videoSoaringRank"
    /** 纯用户数 */
    const val pureUser = "pureUser"
    ///////////////////////////////////抖音排行榜///////////////////////////////

    ///////////////////////////////////淘宝排行榜///////////////////////////////
    /** 销量排行 */
    const val salesRank = "salesRank"
    /** 线上销售排行 */
    const val onlineSalesRank = "onlineSalesRank"
    /** 店铺排行 */
    const val shopRank = "shopRank"
    /** 品牌旗舰店排行 */
    const val brandStoreRank = "brandStoreRank"
    /** 淘宝实时排行 */
    const val realRank = "realRank"
    /** 消息中心 */
    const val messageCenter = "messageCenter"
    ///////////////////////////////////淘宝排行榜///////////////////////////////

    ///////////////////////////////////淘宝直播榜///////////////////////////////
    /** 直播实时榜 */
    const val realLiveRank = "realLiveRank"
    /** 直播销售榜 */
    const val liveSellGoodsRank = "liveSellGoodsRank"
    /** 直播广告房榜 */
    const val liveAdRank = "liveAdRank"
    /** 直播热销好货榜 */
    const val liveHotGoodsRank = "liveHotGoodsRank"
    /** 直播引流带货榜 */
    const val liveDrainageRank = "liveDrainageRank"
    /** 直播高分爆款榜 */
    const val liveScoreRank = "liveScoreRank"
    /** 直播黑马榜 */
    const val liveHorseRank = "liveHorseRank"
    /** 直播分类子页面 */
    const val liveFlowSquare = "liveFlowSquare"
    /** 直播热门分享榜 */
    const val liveShareHotRank = "liveShareHotRank"
    /** 星图排行榜 */
    const val starMapRank = "starMapRank"
    ///////////////////////////////////淘宝直播榜///////////////////////////////

    ///////////////////////////////////仓库开榜///////////////////////////////
    /** 仓库开榜 */
    const val shopStorehouse = "shopStorehouse"
    ///////////////////////////////////仓库开榜///////////////////////////////

    ///////////////////////////////////视频拆货榜///////////////////////////////
    /** 视频拆货榜 */
    const val takeGoodsVideoRank = "takeGoodsVideoRank"
    ///////////////////////////////////视频拆货榜///////////////////////////////

    ///////////////////////////////////监控1小时榜///////////////////////////////
    /** 监控一小时榜 */
    const val soundHourRank = "soundHourRank"
    ///////////////////////////////////监控1小时榜///////////////////////////////

    ///////////////////////////////////我的直播播主组///////////////////////////////
    /** 我的直播播主组 */
    const val myLiveBroadcastGroup = "myLiveBroadcastGroup"
    ///////////////////////////////////我的直播播主组///////////////////////////////
}
