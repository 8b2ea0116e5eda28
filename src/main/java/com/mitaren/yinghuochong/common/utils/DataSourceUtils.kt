/*
 * Supplies the fixed option lists behind the app's period, date, sort, ranking-type and filter
 * selectors, and the rows of a membership rights comparison table. Every function builds a new
 * ArrayList on each call, so a caller can edit its copy without affecting other callers. Selector
 * entries are SortModel values made from a leading string, a value code and a display label, plus
 * a trailing true on at most one entry per list. Date-based lists format DateUtil offsets when the
 * function runs, giving yyyyMMdd or yyyyMM codes with month-day labels. rightsContrast mixes
 * type-1 group headers that carry a drawable icon with type-2 rows whose values come from
 * MemberUtils for the given grade.
 */
package com.mitaren.yinghuochong.common.utils

import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.model.DrawerModel
import com.mitaren.yinghuochong.model.ItemDrawerModel
import com.mitaren.yinghuochong.model.RightsContrastModel
import com.mitaren.yinghuochong.model.SortModel
import com.ralvatec.recoups.common.util.DateUtil
import com.ralvatec.recoups.common.util.format

/**
 * Holds no state and caches nothing, so each date list is built from the offsets at the moment of
 * the call. The true flag sits on the first entry in most lists, but on the last one (code -30) in
 * getPeriodValue1. getRankPhotoValue puts the fixed code last ahead of seven dated entries for
 * offsets -1 to -7. getDayValue shifts its seven offsets by num: num 0 gives offsets 0 down to -6,
 * and num -2 gives -2 down to -8. getWeekValue uses each week's end date as the code and start-end
 * as the label. rightsContrast ends with a type-1 entry that has an empty title and icon 0.
 */
object DataSourceUtils {
    /**
     * 周期
     * */
    fun getPeriodValue() =
        arrayListOf(
            SortModel("", "DAY", "日榜", true),
            SortModel("", "WEEK", "周榜"),
            SortModel("", "MONTH", "月榜")
        )


    /**
     * 周期
     * */
    fun getPeriodValue1() =
        arrayListOf(
            SortModel("", "0", "日数据"),
            SortModel("", "-7", "周数据"),
            SortModel("", "-30", "月数据", true)
        )


    /**
     * 直播流量榜
     * */
    fun getLiveFlowMarketValue() =
        arrayListOf(
            SortModel("", "24_hour", "近24h", true),
            SortModel("", "3_day", "近3日"),
            SortModel("", "7_day", "近7日"),
            SortModel("", "30_day", "近30日")
        )


    /**
     * 日期
     * */
    fun getRankPhotoValue() =
        arrayListOf(
            SortModel("", "last", "近24小时", true),
            SortModel(
                "",
                format(DateUtil.somedayDate(-1), "yyyyMMdd"),
                format(DateUtil.somedayDate(-1), "MM月dd日")
            ),
            SortModel(
                "",
                format(DateUtil.somedayDate(-2), "yyyyMMdd"),
                format(DateUtil.somedayDate(-2), "MM月dd日")
            ),
            SortModel(
                "",
                format(DateUtil.somedayDate(-3), "yyyyMMdd"),
                format(DateUtil.somedayDate(-3), "MM月dd日")
            ),
            SortModel(
                "",
                format(DateUtil.somedayDate(-4), "yyyyMMdd"),
                format(DateUtil.somedayDate(-4), "MM月dd日")
            ),
            SortModel(
                "",
                format(DateUtil.somedayDate(-5), "yyyyMMdd"),
                format(DateUtil.somedayDate(-5), "MM月dd日")
            ),
            SortModel(
                "",
                format(DateUtil.somedayDate(-6), "yyyyMMdd"),
                format(DateUtil.somedayDate(-6), "MM月dd日")
            ),
            SortModel(
                "",
                format(DateUtil.somedayDate(-7), "yyyyMMdd"),
                format(DateUtil.somedayDate(-7), "MM月dd日")
            )
        )


    /**
     * 排序
     * */
    fun getSortValue() =
        arrayListOf(
            SortModel("", "0", "添加时间排序", true),
            SortModel("", "1", "粉丝数排序"),
            SortModel("", "2", "直播场次排序"),
            SortModel("", "3", "直播销量排序"),
            SortModel("", "4", "直播销售额排序")
        )

    /**
     * 视频排序
     * */
    fun getVideoSortValue() =
        arrayListOf(
            SortModel("", "good_count", "点赞排序", true),
            SortModel("", "video_score", "综合排序")
        )

    /**
     * 直播热榜类型
     * */
    fun getLiveTypeValue() =
        arrayListOf(
            SortModel("", "live", "直播热榜", true),
            SortModel("", "goods", "带货热榜")
        )

    /**
     * 音乐分类
     * */
    fun getMusicValue() =
        arrayListOf(
            SortModel("rankType", "", "音乐库", true),
            SortModel("rankType", "Hot", "热歌榜"),
            SortModel("rankType", "Soar", "飙升榜"),
            SortModel("rankType", "Original", "原创榜")
        )


    /**
     * 指数榜分类
     */
    fun getCategoryValue() =
        arrayListOf(
            SortModel("", "STAR", "星图指数榜", true),
            SortModel("", "FANS", "涨粉指数榜"),
            SortModel("", "COST", "性价比指数榜"),
            SortModel("", "WANT_TO_BUY", "种草指数榜"),
            SortModel("", "CHOICE", "精选指数榜"),
            SortModel("", "SPREAD", "传播指数榜"),
        )
    /**
     * 周期
     * */
    fun getPeriodValue2() =
        arrayListOf(
            SortModel("", "DAY", "日榜", true),
            SortModel("", "WEEK", "周榜")
        )

    /**
     * This is the only selector list in which no entry passes the trailing true. The codes are
     * all, followed by hour counts falling from 24 to 1. Each hour label shows the same number as
     * its code, so code 8 pairs with the label for the last 8 hours.
     */
    fun getLiveFlowSquareTimeValue() = arrayListOf(
        SortModel("", "all", "所有开播直播间"),
        SortModel("", "24", "近24小时"),
        SortModel("", "12", "近12小时"),
        SortModel("", "8", "近8小时"),
        SortModel("", "4", "近4小时"),
        SortModel("", "1", "近1小时")
    )

    /**
     * 日期
     * */
    fun getDayValue(num: Int = 0) =
        arrayListOf(
            SortModel("", format(DateUtil.somedayDate(0+num), "yyyyMMdd"), format(DateUtil.somedayDate(0+num), "MM月dd日"), true),
            SortModel("", format(DateUtil.somedayDate(-1+num), "yyyyMMdd"), format(DateUtil.somedayDate(-1+num), "MM月dd日")),
            SortModel("", format(DateUtil.somedayDate(-2+num), "yyyyMMdd"), format(DateUtil.somedayDate(-2+num), "MM月dd日")),
            SortModel("", format(DateUtil.somedayDate(-3+num), "yyyyMMdd"), format(DateUtil.somedayDate(-3+num), "MM月dd日")),
            SortModel("", format(DateUtil.somedayDate(-4+num), "yyyyMMdd"), format(DateUtil.somedayDate(-4+num), "MM月dd日")),
            SortModel("", format(DateUtil.somedayDate(-5+num), "yyyyMMdd"), format(DateUtil.somedayDate(-5+num), "MM月dd日")),
            SortModel("", format(DateUtil.somedayDate(-6+num), "yyyyMMdd"), format(DateUtil.somedayDate(-6+num), "MM月dd日"))
        )

    /**
     * 周
     * */
    fun getWeekValue() =
        arrayListOf(
            SortModel(
                "",
                format(DateUtil.someWeekEndDate(-1), "yyyyMMdd"),
                format(DateUtil.someWeekStartDate(-1), "MM月dd日") + "-" + format(
                    DateUtil.someWeekEndDate(-1),
                    "MM月dd日"
                ), true
            ),
            SortModel(
                "",
                format(DateUtil.someWeekEndDate(-2), "yyyyMMdd"),
                format(DateUtil.someWeekStartDate(-2), "MM月dd日") + "-" + format(
                    DateUtil.someWeekEndDate(-2),
                    "MM月dd日"
                )
            ),
            SortModel(
                "",
                format(DateUtil.someWeekEndDate(-3), "yyyyMMdd"),
                format(DateUtil.someWeekStartDate(-3), "MM月dd日") + "-" + format(
                    DateUtil.someWeekEndDate(-3),
                    "MM月dd日"
                )
            ),
            SortModel(
                "",
                format(DateUtil.someWeekEndDate(-4), "yyyyMMdd"),
                format(DateUtil.someWeekStartDate(-4), "MM月dd日") + "-" + format(
                    DateUtil.someWeekEndDate(-4),
                    "MM月dd日"
                )
            )
        )

    /**
     * 月
     * */
    fun getMonthValue() =
        arrayListOf(
            SortModel(
                "",
                format(DateUtil.someMonthDate(-1), "yyyyMM"),
                format(DateUtil.someMonthDate(-1), "yyyy年MM月"), true
            ),
            SortModel(
                "",
                format(DateUtil.someMonthDate(-2), "yyyyMM"),
                format(DateUtil.someMonthDate(-2), "yyyy年MM月")
            ),
            SortModel(
                "",
                format(DateUtil.someMonthDate(-3), "yyyyMM"),
                format(DateUtil.someMonthDate(-3), "yyyy年MM月")
            )
        )
    /**
     * 筛选数据源
     * */
    fun getMcnDrawer() =
        arrayListOf(
            DrawerModel(
                "覆盖粉丝数", false, arrayListOf(
                    ItemDrawerModel("<100万", "sum_follower", "S0_1"),
                    ItemDrawerModel("100万-500万", "sum_follower", "S1_5"),
                    ItemDrawerModel("500万-1千万", "sum_follower", "S5_10"),
                    ItemDrawerModel("1千万-5千万", "sum_follower", "S10_50"),
                    ItemDrawerModel("5千万-1亿", "sum_follower", "S50_100"),
                    ItemDrawerModel(">1亿", "sum_follower", "S100_"),
                )
            ),
            DrawerModel(
                "签约达人数", false, arrayListOf(
                    ItemDrawerModel("<10", "author_num", "A0_10"),
                    ItemDrawerModel("10-20", "author_num", "A10_20"),
                    ItemDrawerModel("20-50", "author_num", "A20_50"),
                    ItemDrawerModel("50-100", "author_num", "A50_100"),
                    ItemDrawerModel(">100", "author_num", "A100_")
                )
            )

        )

    /**
     * 权益对比：1 为分组标题，2 为权益项
     * */
    fun rightsContrast(grade: String) = arrayListOf(
        RightsContrastModel(
            1, "基础权益", icon = R.drawable.ic_rights_group
        ),
        RightsContrastModel(
            2, null, null, "主账号登陆设备数", MemberUtils.gradeNum(
                "USER_LOGIN_COUNT", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "子账号", MemberUtils.gradeNum(
                "SUB_ACCOUNT_COUNT", grade
            )
        ),
        RightsContrastModel(
            1, "直播数据", icon = R.drawable.ic_rights_live
        ),
        RightsContrastModel(
            2, null, null, "直播库", MemberUtils.gradeNum(
                "SEARCH_LIVE_COUNT", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "直播带货榜", MemberUtils.gradeNum(
                "LIVE_GOODS_RANK_VIEW", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "直播带货榜-分类筛选", MemberUtils.gradeIsLook(
                "LIVE_GOODS_RANK_CATEGORY", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "直播带货达人榜", MemberUtils.gradeNum(
                "LIVE_USER_RANK_VIEW", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "直播热销商品榜", MemberUtils.gradeNum(
                "LIVE_HOT_SALE_GOODS_VIEW", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "视频引流榜", MemberUtils.gradeNum(
                "USER_LIVE_VIDEO_RANK_VIEW", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "音浪小时榜", MemberUtils.gradeNum(
                "LIVE_GIFT_HOUR_RANK", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "直播大屏极速版-查看次数", MemberUtils.gradeNum(
                "LIVE_SCREEN_FAST_COUNT", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "PK涨粉榜", MemberUtils.gradeNum(
                "LIVING_PK_RANK_VIEW", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "直播详情-直播数据分析", MemberUtils.gradeIsLook(
                "LIVE_DETAIL_DATA", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "直播详情-直播商品分析", MemberUtils.gradeIsLook(
                "LIVE_DETAIL_GOODS", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "直播详情-直播观众分析", MemberUtils.gradeIsLook(
                "LIVE_DETAIL_AUDIENCE", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "直播监测数量（6h=1次）", MemberUtils.gradeNum(
                "MONITOR_TIKTOK_LIVE", grade
            )
        ),
        RightsContrastModel(
            1, "电商数据", icon = R.drawable.ic_rights_goods
        ),
        RightsContrastModel(
            2, null, null, "商品库", MemberUtils.gradeNum(
                "SEARCH_GOODS_COUNT", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "销量榜", MemberUtils.gradeNum(
                "GOODS_SALES_RANK_COUNT", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "销量榜-分类筛选", MemberUtils.gradeIsLook(
                "GOODS_SALES_RANK_FILTER", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "全网销量榜", MemberUtils.gradeNum(
                "GOODSRANK_LIST_COUNT", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "带货视频榜", MemberUtils.gradeNum(
                "VIDEORANK_LIST_COUNT", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "电商达人榜", MemberUtils.gradeNum(
                "GOODSSALERANK_LIST_COUNT", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "电商小店", MemberUtils.gradeNum(
                "STORE_INFO_LIST_COUNT", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "小店详情-店铺热度分析", MemberUtils.gradeIsLook(
                "STORE_INFO_DETAIL", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "小店详情-推广商品列表", MemberUtils.gradeIsLook(
                "STORE_INFO_GOODS_LIST", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "商品详情-商品热度分析", MemberUtils.gradeIsLook(
                "GOODSRANK_HOT_TREND", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "商品详情-带货视频查看数量", MemberUtils.gradeNum(
                "GOODSRANK_VIDEO_COUNT", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "商品详情-带货直播", MemberUtils.gradeIsLook(
                "LIVE_GOODS_DETAIL_VIEW", grade
            )
        ),
        RightsContrastModel(
            1, "达人数据", icon = R.drawable.ic_rights_user
        ),
        RightsContrastModel(
            2, null, null, "达人库", MemberUtils.gradeNum(
                "SEARCH_COUNT", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "涨粉榜", MemberUtils.gradeNum(
                "VIEW_POWDER_USER", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "掉粉榜", MemberUtils.gradeNum(
                "VIEW_DROP_POWDER_USER", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "粉丝总榜", MemberUtils.gradeNum(
                "VIEW_USER_ALL", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "蓝V榜", MemberUtils.gradeNum(
                "VIEW_LANV_USER", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "被封达人榜", MemberUtils.gradeNum(
                "VIEW_USER_BLOCKED_NUM", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "MCN机构", MemberUtils.gradeNum(
                "VIEW_MCN_LIST", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "MCN机构-搜索", MemberUtils.gradeIsLook(
                "SEARCH_MCN", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "MCN机构-地域、覆盖粉丝数、签约达人数筛选", MemberUtils.gradeIsLook(
                "SCREEN_CITY_FOLLOWER_SIGN_MCN", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "纯佣达人", MemberUtils.gradeNum(
                "SERVANT_USER_LIST", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "纯佣达人-查看联系方式", MemberUtils.gradeIsLook(
                "SERVANT_USER_DETAIL", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "达人详情-直播分析", MemberUtils.gradeIsLook(
                "USER_DETAIL_LIVE", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "达人详情-粉丝画像", MemberUtils.gradeIsLook(
                "USER_FANS_PORTRAIT_MORE_DATA", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "达人详情-电商分析", MemberUtils.gradeIsLook(
                "USER_FANS_GOODS_ANAS", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "达人详情-带货能力查看", MemberUtils.gradeIsLook(
                "USER_BRING_GOODS_ANALYSE", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "达人详情-时间筛选", MemberUtils.gradeNum2(
                "USER_DETAIL_TIME_RANGE", grade
            )
        ),
        RightsContrastModel(
            1, "短视频数据", icon = R.drawable.ic_rights_hot
        ),
        RightsContrastModel(
            2, null, null, "视频飙升榜", MemberUtils.gradeNum(
                "VIEW_SOARING_VIDEO", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "视频飙升榜-带货视频筛选", MemberUtils.gradeIsLook(
                "VIEW_SOARING_VIDEO_GOODS", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "热门视频", MemberUtils.gradeNum(
                "VIEW_HOT_VIDEO", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "热门视频-带货视频筛选", MemberUtils.gradeIsLook(
                "VIEW_HOT_VIDEO_GOODS", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "热门视频详情-电商分析", MemberUtils.gradeIsLook(
                "HOT_VIDEO_GOODS_HOT", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "热门音乐", MemberUtils.gradeNum(
                "VIEW_HOT_MUSIC", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "热门音乐-查看关联视频数量", MemberUtils.gradeNum(
                "VIEW_USE_MUSIC", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "热门话题", MemberUtils.gradeNum(
                "VIEW_HOT_TOPIC", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "热门话题-查看关联视频数量", MemberUtils.gradeNum(
                "VIEW_USE_TOPIC_VIDEO", grade
            )
        ),
        RightsContrastModel(
            1, "品牌数据", icon = R.drawable.ic_rights_brand
        ),
        RightsContrastModel(
            2, null, null, "品牌详情时间筛选", MemberUtils.gradeNum2(
                "BRAND_DETAIL_TIME_RANGE", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "品牌-推广商品列表", MemberUtils.gradeIsLook(
                "BRAND_INFO_GOODS_LIST", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "品牌-带货直播列表", MemberUtils.gradeIsLook(
                "BRAND_INFO_LIVE_LIST", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "品牌-带货达人列表", MemberUtils.gradeIsLook(
                "BRAND_INFO_USER_LIST", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "品牌-带货视频列表", MemberUtils.gradeIsLook(
                "BRAND_INFO_VIDEO_LIST", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "品牌排行榜-列表查看数量", MemberUtils.gradeNum(
                "BRAND_RANK_LIST", grade
            )
        ),
        RightsContrastModel(
            1, "监测权限", icon = R.drawable.ic_rights_detection
        ),
        RightsContrastModel(
            2, null, null, "授权抖音号数量", MemberUtils.gradeNum(
                "DY_OPEN_NUM", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "授权抖音号-监测趋势", MemberUtils.gradeNum(
                "DY_OPEN_VIDEO_MONITOR", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "授权抖音号-粉丝画像", MemberUtils.gradeIsLook(
                "DY_OPEN_FOLLOWER", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "监测抖音号数量", MemberUtils.gradeNum(
                "MONITOR_TIKTOK_USER", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "监测抖音号-导出报表", MemberUtils.gradeIsLook(
                "MONITOR_TIKTOK_EXPORT", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "视频监测数量(24h=1次)", MemberUtils.gradeNum(
                "MONITOR_VIDEO", grade
            )
        ),
        RightsContrastModel(
            2, null, null, "监测商品数量", MemberUtils.gradeNum(
                "MONITOR_GOODS", grade
            )
        ),
        RightsContrastModel(
            1, "", icon = 0
        )
    )


}
