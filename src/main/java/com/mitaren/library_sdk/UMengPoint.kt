/*
 * Holds the string keys for tracking points, one per app feature, and each KDoc names the feature
 * and the metric it serves, such as click counts, usage counts or conversion rates.
 */
package com.mitaren.library_sdk

/**
 * Each value matches its constant's name exactly, including mixed case such as p_Blackhorselist,
 * so editing a value produces a different key. Because these are const val, the strings are
 * inlined where they are used, and callers must be recompiled to pick up a change.
 */
object UMengPoint {

    /**支付中心,点击次数*/
    const val p_payCenter = "p_payCenter"

    /**企业认证,使用次数/点击数*/
    const val p_blueV = "p_blueV"

    /**MCN机构,点击数*/
    const val p_mcn = "p_mcn"

    /**MCN机构列表,点击数*/
    const val p_mcndetail = "p_mcndetail"

    /**音乐合集,点击数/使用效果*/
    const val p_music = "p_music"

    /**音乐详情,点击数/使用效果*/
    const val p_musicDetail = "p_musicDetail"

    /**黑马榜详情,使用次数*/
    const val p_Blackhorselist = "p_Blackhorselist"

    /**商品推广,点击次数/下单转化率*/
    const val p_commission = "p_commission"

    /**搜索商品,百变看点*/
    const val p_searchgoods = "p_searchgoods"

    /**搜索直播,百变看点*/
    const val p_searchlive = "p_searchlive"

    /**搜索机构,百变看点*/
    const val p_searchperson = "p_searchperson"

    /**搜索商品,推广*/
    const val p_searchgoodsPromotion = "p_searchgoodsPromotion"

    /**绑定手机,登录转化率*/
    const val p_Login_phone = "p_Login_phone"

    /**添加粉丝,操作步骤*/
    const val p_addFans = "p_addFans"

    /**网红查看,使用次数/点击数*/
    const val p_star = "p_star"

    /**流量爆文,点赞次数*/
    const val p_soar = "p_soar"

    /**流量爆文,点赞转化率(点赞/观看)*/
    const val p_videosoaring = "p_videosoaring"

    /**流量爆文,转发次数*/
    const val p_drop = "p_drop"

    /**话题引流,使用次数*/
    const val p_topic = "p_topic"

    /** 话题详情，使用次数*/
    const val p_topicDetail = "p_topicDetail"

    /**流量课堂,视频点击*/
    const val p_video = "p_video"

    /**流量课堂,视频播放*/
    const val p_videoDetail = "p_videoDetail"

    /**VIP付款,付款转化率*/
    const val p_pay = "p_pay"

    /**人脉圈添加详情,点击推广*/
    const val p_personDetail = "p_personDetail"
}
