/*
 * Builds the fixed option lists used for ranking periods, sort choices and drawer filters, and
 * prunes period lists down to the codes that a BaseResult reply allows. Every list getter
 * allocates a new ArrayList on each call, so a caller can edit or prune its copy without affecting
 * any other caller. Period lists take their dates from DateUtil when they are built. Drawer lists
 * pair shown text with a key and a code. The periodValue helpers flatten a list into its codes,
 * and the EffectiveDate helpers remove, in place, each entry whose code is missing from the
 * reply's period_value, so a list must be built before it is pruned.
 */
package com.mitaren.yinghuochong.widget.spinner

import com.mitaren.library_base.base.BaseResult
import com.mitaren.yinghuochong.model.DrawerModel
import com.mitaren.yinghuochong.model.ItemDrawerModel
import com.mitaren.yinghuochong.model.PostGoodsCheckModel
import com.mitaren.yinghuochong.model.PostUserCheckModel
import com.mitaren.yinghuochong.model.SortModel
import com.mitaren.yinghuochong.model.UserClassifyModel
import com.ralvatec.recoups.common.util.DateUtil
import com.ralvatec.recoups.common.util.format
import com.ralvatec.recoups.common.util.parseDate
import java.text.ParseException
import java.util.Date
import java.util.stream.Collectors

/**
 * A Kotlin object gives one shared instance, but it keeps no fields: the properties below have no
 * backing storage and hold nothing between reads.
 */
object PeriodUtils {
    val dayWeekMonthValue @JvmName("dayWeekMonthValueOf") get() = getDayWeekMonthValue()
    /**
     * Reading searchUserDrawer twice gives two separate lists, so a selection stored in one is not
     * visible through the other.
     */
    val searchUserDrawer @JvmName("searchUserDrawerOf") get() = getSearchUserDrawer()
    val searchLiveDrawer @JvmName("searchLiveDrawerOf") get() = getSearchLiveDrawer()
    val tikTokSalesDrawer @JvmName("tikTokSalesDrawerOf") get() = getTikTokSalesDrawer()
    /**
     * Only these five getters have a property form; every other list here is reached only through
     * its function.
     */
    val hotVideoDrawer @JvmName("hotVideoDrawerOf") get() = getHotVideoDrawer()

    /**
     * 日周月
     */
    fun getDayWeekMonthValue(): ArrayList<FirstLevelFiltrateModel> {
        // Three entries in day, week, month order with codes DAY, WEEK and MONTH; only the first
        // passes true as a third argument, and the other two leave that parameter at its default.
        val elements = arrayListOf(
            FirstLevelFiltrateModel("日榜", "DAY", true),
            FirstLevelFiltrateModel("周榜", "WEEK"),
            FirstLevelFiltrateModel("月榜", "MONTH")
        )
        return elements
    }

    /**
     * 日周
     */
    fun getDayWeekValue(): ArrayList<FirstLevelFiltrateModel> {
        // Same as getDayWeekMonthValue without the MONTH entry, leaving two entries with DAY as
        // the one passing true.
        val elements = arrayListOf(
            FirstLevelFiltrateModel("日榜", "DAY", true),
            FirstLevelFiltrateModel("周榜", "WEEK")
        )
        return elements
    }

    /**
     * 小时时间
     */
    fun getTimeValue(): ArrayList<TimeSpinnerModel> {
        // Seven hour windows. TimeSpinnerModel takes the code first and the Chinese text second,
        // the reverse of FirstLevelFiltrateModel's text-then-code order, so arguments must not be
        // copied between the two without swapping them. The last code, H72, is labelled as three
        // days, but it keeps the H-number pattern of the others.
        return arrayListOf(
            TimeSpinnerModel("H1", "1小时"),
            TimeSpinnerModel("H3", "3小时"),
            TimeSpinnerModel("H6", "6小时"),
            TimeSpinnerModel("H12", "12小时"),
            TimeSpinnerModel("H24", "24小时"),
            TimeSpinnerModel("H48", "48小时"),
            TimeSpinnerModel("H72", "近3天"),
        );
    }

    /**
     * 热门视频
     */
    fun getHotVideoValue(): ArrayList<TimeSpinnerModel> {
        // Four sort choices with the codes Digg, Complex, Comment and Share; unlike most lists
        // here, no entry passes a true flag.
        return arrayListOf(
            TimeSpinnerModel("Digg", "点赞最多"),
            TimeSpinnerModel("Complex", "综合排行"),
            TimeSpinnerModel("Comment", "评论最多"),
            TimeSpinnerModel("Share", "分享最多"),
        );
    }

    /**
     * 搜索达人排序
     */
    fun getSearchUserValue(): ArrayList<SortModel> {
        // SortModel takes a group key, a code and the shown text, in that order. All three entries
        // share the key sort, so they are distinct codes for one key, and SCORE alone carries the
        // trailing true.
        return arrayListOf(
            SortModel("sort", "SCORE", "综合排序", true),
            SortModel("sort", "FOLLOWER", "粉丝最多"),
            SortModel("sort", "DIGG", "点赞最多"),
        );
    }

    /**
     * 搜索商品排序
     */
    fun getSearchGoodsValue(): ArrayList<SortModel> {
        // All three entries share the key column, and their codes are column-style names;
        // business_total_sales is the only entry that passes true.
        return arrayListOf(
            SortModel("column", "business_total_sales", "销量最多", true),
            SortModel("column", "business_total_user", "热推达人最多"),
            SortModel("column", "business_total_pv", "浏览量最多"),
        );
    }

    /**
     * 直播购物商品
     */
    fun getSearchLiveValue(): ArrayList<SortModel> {
        // Only two entries, and here the second one, lastSalesPrice, carries the true flag rather
        // than the first. Code that assumes index 0 is the flagged entry would pick maxUserCount
        // instead.
        return arrayListOf(
            SortModel("column", "maxUserCount", "观看人数最多"),
            SortModel("column", "lastSalesPrice", "销售额最多", true),
        );
    }

    /**
     * 直播购物排行达人
     */
    fun getSearchGoodsUserValue(): ArrayList<SortModel> {
        // Key sort again, with SALES flagged first. The codes SALES, GOODS and USER differ from
        // those in getSearchUserValue even though both lists use the key sort, so the key alone
        // does not tell which code set applies.
        return arrayListOf(
            SortModel("sort", "SALES", "场均销售额最多", true),
            SortModel("sort", "GOODS", "带货场次最多"),
            SortModel("sort", "USER", "场均观看人数最多"),
        );
    }

    /**
     * 直播竞榜
     */
    fun getPKRankHourValue(): ArrayList<SortModel> {
        // Ten windows from M10 up to D30, and every entry has an empty key. The flag sits on H24,
        // the sixth entry (index 5), so a caller looking for the flagged item must scan the list
        // rather than take its head. The codes reuse the H-number style of getTimeValue and add M
        // and D prefixed codes.
        return arrayListOf(
            SortModel("", "M10", "最新"),
            SortModel("", "H1", "1小时"),
            SortModel("", "H3", "3小时"),
            SortModel("", "H6", "6小时"),
            SortModel("", "H12", "12小时"),
            SortModel("", "H24", "24小时", true),
            SortModel("", "H72", "近3天"),
            SortModel("", "D7", "近7天"),
            SortModel("", "D15", "近15天"),
            SortModel("", "D30", "近30天"),
        );
    }

    /**
     * 小时
     */
    @Throws(ParseException::class)
    fun getHourValue(date: Date): ArrayList<SecondLevelFiltrateModel> {
        // Collects the hour entries. Its final size is hour+1 when the date is today and 24 for
        // any other day.
        val elements0 = arrayListOf<SecondLevelFiltrateModel>()
        // DateUtil.isToday picks between a partial list built from relative offsets and a full
        // list built from the passed date's own calendar day.
        if (DateUtil.isToday(date)) {
            //是今天
            val hour = Integer.parseInt(format(date, "HH"))
            // hour comes from formatting the passed date with HH, the 0 to 23 hour-of-day pattern,
            // and parsing that text back to an Int. The inclusive range 0..hour gives hour+1
            // entries: for a date at 14:30 that is 15 entries, with offsets 0, -1, …, -14 passed
            // to DateUtil.someHourDate. The date itself sets only how many offsets are made; it is
            // not passed to someHourDate.
            for (i in 0..hour) {
                // Every entry is tagged HOUR, the same tag the other branch uses, so callers
                // cannot tell the two branches apart by tag.
                elements0.add(SecondLevelFiltrateModel(DateUtil.someHourDate(-i), "HOUR"))
            }
        } else {
            //非今天
            val simpleDate = "yyy-MM-dd"
            // The parse pattern is the format pattern followed by " HH:mm". Because of that, the
            // day text from format, plus a space, a two-digit hour and ":00", matches the parse
            // pattern exactly.
            val simpleDate2 = "yyy-MM-dd HH:mm"
            // Walks all 24 hours regardless of the current time, producing entries from 00:00 to
            // 23:00 in ascending order. parseDate can throw ParseException, and the @Throws
            // annotation declares it for Java callers, since Kotlin has no checked exceptions.
            for (i in 0..23) {
                val time = format(date, simpleDate)
                // Hours below ten are padded by hand so HH always gets two digits. For example, i
                // = 7 gives "<day> 07:00", while i = 15 takes the else branch and gives "<day>
                // 15:00".
                if (i < 10) {
                    elements0.add(
                        SecondLevelFiltrateModel(
                            parseDate("$time 0$i:00", simpleDate2),
                            "HOUR"
                        )
                    )
                } else {
                    // Two-digit hours need no padding; apart from that, both branches build the
                    // same HOUR entry.
                    elements0.add(
                        SecondLevelFiltrateModel(
                            parseDate("$time $i:00", simpleDate2),
                            "HOUR"
                        )
                    )
                }
            }
        }
        // Today's list follows offsets 0, -1, … in that order, while other days run from 00:00 up
        // to 23:00, so callers should not assume the two branches share one order.
        return elements0
    }

    /**
     * 天
     */
    fun getDayHourValue(): ArrayList<SecondLevelFiltrateModel> {
        // Eight day entries for DateUtil.somedayDate offsets 0 through -7, with offset 0 given
        // isSelect = true. The dates are fixed when the list is built, so a list held for later
        // use is never refreshed.
        return arrayListOf(
            SecondLevelFiltrateModel(DateUtil.somedayDate(0), "DAY", isSelect = true),
            SecondLevelFiltrateModel(DateUtil.somedayDate(-1), "DAY"),
            SecondLevelFiltrateModel(DateUtil.somedayDate(-2), "DAY"),
            SecondLevelFiltrateModel(DateUtil.somedayDate(-3), "DAY"),
            SecondLevelFiltrateModel(DateUtil.somedayDate(-4), "DAY"),
            SecondLevelFiltrateModel(DateUtil.somedayDate(-5), "DAY"),
            SecondLevelFiltrateModel(DateUtil.somedayDate(-6), "DAY"),
            SecondLevelFiltrateModel(DateUtil.somedayDate(-7), "DAY"),
        );
    }

    /**
     * 天
     */
    fun getDayValue(): ArrayList<SecondLevelFiltrateModel> {
        // Seven entries for offsets -1 through -7. Unlike getDayHourValue, it leaves out offset 0
        // and flags offset -1 instead.
        return arrayListOf(
            SecondLevelFiltrateModel(DateUtil.somedayDate(-1), "DAY", isSelect = true),
            SecondLevelFiltrateModel(DateUtil.somedayDate(-2), "DAY"),
            SecondLevelFiltrateModel(DateUtil.somedayDate(-3), "DAY"),
            SecondLevelFiltrateModel(DateUtil.somedayDate(-4), "DAY"),
            SecondLevelFiltrateModel(DateUtil.somedayDate(-5), "DAY"),
            SecondLevelFiltrateModel(DateUtil.somedayDate(-6), "DAY"),
            SecondLevelFiltrateModel(DateUtil.somedayDate(-7), "DAY"),
        );
    }

    /**
     * Seven entries for offsets 0 through -6, with offset 0 flagged. It equals getDayHourValue
     * without the -7 entry, and it runs one offset later than getDayValue.
     */
    fun getDayValue1(): ArrayList<SecondLevelFiltrateModel> {
        return arrayListOf(
            SecondLevelFiltrateModel(DateUtil.somedayDate(0), "DAY", isSelect = true),
            SecondLevelFiltrateModel(DateUtil.somedayDate(-1), "DAY"),
            SecondLevelFiltrateModel(DateUtil.somedayDate(-2), "DAY"),
            SecondLevelFiltrateModel(DateUtil.somedayDate(-3), "DAY"),
            SecondLevelFiltrateModel(DateUtil.somedayDate(-4), "DAY"),
            SecondLevelFiltrateModel(DateUtil.somedayDate(-5), "DAY"),
            SecondLevelFiltrateModel(DateUtil.somedayDate(-6), "DAY"),
        );
    }

    /**
     * Four week entries for offsets -1 to -4. Each entry passes someWeekStartDate as the period
     * date and someWeekEndDate with the same offset as the third argument, so an entry's start and
     * end always come from one offset.
     */
    fun getWeekValue(): ArrayList<SecondLevelFiltrateModel> {
        // The true on the -1 entry is passed by position as the fourth argument, while the day and
        // month lists set their flag with the named isSelect argument.
        return arrayListOf(
            SecondLevelFiltrateModel(
                DateUtil.someWeekStartDate(-1),
                "WEEK",
                DateUtil.someWeekEndDate(-1),
                true
            ),
            SecondLevelFiltrateModel(
                DateUtil.someWeekStartDate(-2),
                "WEEK",
                DateUtil.someWeekEndDate(-2)
            ),
            SecondLevelFiltrateModel(
                DateUtil.someWeekStartDate(-3),
                "WEEK",
                DateUtil.someWeekEndDate(-3)
            ),
            SecondLevelFiltrateModel(
                DateUtil.someWeekStartDate(-4),
                "WEEK",
                DateUtil.someWeekEndDate(-4)
            ),
        );
    }

    /**
     * Three month entries for DateUtil.someMonthDate offsets -1 to -3, tagged MONTH, with -1
     * flagged; offset 0 is never offered here.
     */
    fun getMonthValue(): ArrayList<SecondLevelFiltrateModel> {
        return arrayListOf(
            SecondLevelFiltrateModel(DateUtil.someMonthDate(-1), "MONTH", isSelect = true),
            SecondLevelFiltrateModel(DateUtil.someMonthDate(-2), "MONTH"),
            SecondLevelFiltrateModel(DateUtil.someMonthDate(-3), "MONTH"),
        );
    }

    /**
     *    以下是抽屉筛选条件
     */
    /**
     * 抽屉搜索达人筛选
     */
    fun getSearchUserDrawer(): ArrayList<DrawerModel> {
        // DrawerModel takes a title, a flag, the item list and optional trailing flags;
        // ItemDrawerModel takes the shown text, a key and a code. Only the first group here passes
        // true as its second argument, and it also passes true after its items. Its items each use
        // a different key with the code ON, while every later group repeats one key across its
        // items, making them distinct codes for that key. The final region group has a single item
        // whose code is empty, unlike the range items.
        val data = arrayListOf(
            DrawerModel(
                "达人筛选", true, arrayListOf(
                    ItemDrawerModel("个人认证", "is_verified", "ON"),
                    ItemDrawerModel("蓝V认证", "is_gov_media_vip", "ON"),
                    ItemDrawerModel("商品橱窗", "with_fusion_shop_entry", "ON"),
                    ItemDrawerModel("MCN机构", "is_mcn", "ON"),
                    ItemDrawerModel("优质直播", "has_live", "ON"),
                ), true
            ),
            DrawerModel(
                "粉丝数", false, arrayListOf(
                    ItemDrawerModel("<1万", "follower_count", "W1"),
                    ItemDrawerModel("1万-10万", "follower_count", "W1_10"),
                    ItemDrawerModel("10万-50万", "follower_count", "W10_50"),
                    ItemDrawerModel("50万-100万", "follower_count", "W50_100"),
                    ItemDrawerModel("100万-500万", "follower_count", "W100_500"),
                    ItemDrawerModel("500万-1千万", "follower_count", "W500_Q1"),
                    ItemDrawerModel(">1千万", "follower_count", "Q1_")
                )
            ),
            DrawerModel(
                "点赞数", false, arrayListOf(
                    ItemDrawerModel("<1万", "total_favorited", "W1"),
                    ItemDrawerModel("1万-10万", "total_favorited", "W1_10"),
                    ItemDrawerModel("10万-50万", "total_favorited", "W10_50"),
                    ItemDrawerModel("50万-100万", "total_favorited", "W50_100"),
                    ItemDrawerModel("100万-500万", "total_favorited", "W100_500"),
                    ItemDrawerModel("500万-1千万", "total_favorited", "W500_Q1"),
                    ItemDrawerModel(">1千万", "total_favorited", "Q1_")
                )
            ),
            DrawerModel(
                "作品数", false, arrayListOf(
                    ItemDrawerModel("<10", "aweme_count", "S1_10"),
                    ItemDrawerModel("10-50", "aweme_count", "S10_50"),
                    ItemDrawerModel("50-100", "aweme_count", "S50_100"),
                    ItemDrawerModel(">100", "aweme_count", "S100_")
                )
            ),
            DrawerModel(
                "商品数", false, arrayListOf(
                    ItemDrawerModel("<10", "goods_count", "S1_10"),
                    ItemDrawerModel("10-50", "goods_count", "S10_50"),
                    ItemDrawerModel("50-100", "goods_count", "S50_100"),
                    ItemDrawerModel(">100", "goods_count", "S100_")
                )
            ),
            DrawerModel(
                "达人性别", false, arrayListOf(
                    ItemDrawerModel("男", "sex", "MALE"),
                    ItemDrawerModel("女", "sex", "WOMAN")
                )
            ),
            DrawerModel(
                "达人年龄", false, arrayListOf(
                    ItemDrawerModel("0~17岁", "age", "A0_17"),
                    ItemDrawerModel("18~24岁", "age", "A18_24"),
                    ItemDrawerModel("25~30岁", "age", "A25_30"),
                    ItemDrawerModel("31~35岁", "age", "A31_35"),
                    ItemDrawerModel("36~40岁", "age", "A36_40"),
                    ItemDrawerModel("40+岁", "age", "A41_")
                )
            ),
            DrawerModel(
                "达人地域", false, arrayListOf(
                    ItemDrawerModel("选择地区", "city", ""),
                )
            ),
        );
        // Eight groups in all, rebuilt on every call, which the searchUserDrawer property relies
        // on to hand out independent lists.
        return data
    }

    /**
     * 抽屉搜索商品筛选
     */
    fun getSearchGoodsDrawer(): ArrayList<DrawerModel> {
        // Seven groups. The first passes true as its second argument but, unlike the user drawer's
        // first group, passes nothing after its items. The cos_fee_scale codes C1 to C7 are the
        // same set used by getTikTokSalesDrawer and getOnlineSalesDrawer. The has_coupon group
        // uses the literal codes true and false, so its two items are opposite values of one key
        // rather than ranges.
        val data = arrayListOf(
            DrawerModel(
                "商品来源", true, arrayListOf(
                    ItemDrawerModel("淘宝", "goods_source_type", "TB"),
                    ItemDrawerModel("小店", "goods_source_type", "XD"),
                    ItemDrawerModel("京东", "goods_source_type", "JD"),
                    ItemDrawerModel("考拉海购", "goods_source_type", "KL"),
                    ItemDrawerModel("苏宁", "goods_source_type", "SN"),
                    ItemDrawerModel("唯品会", "goods_source_type", "WPH"),
                    ItemDrawerModel("天猫", "goods_source_type", "TM"),
                    ItemDrawerModel("洋码头", "goods_source_type", "YMT")
                )
            ),
            DrawerModel(
                "商品售价", false, arrayListOf(
                    ItemDrawerModel("<10", "price", "P0_10"),
                    ItemDrawerModel("10-50", "price", "P10_50"),
                    ItemDrawerModel("50-100", "price", "P50_100"),
                    ItemDrawerModel("100-200", "price", "P100_200"),
                    ItemDrawerModel(">200", "price", "P200_")
                )
            ),
            DrawerModel(
                "浏览量", false, arrayListOf(
                    ItemDrawerModel("<1万", "view_count", "W1"),
                    ItemDrawerModel("1万-5万", "view_count", "W1_5"),
                    ItemDrawerModel("5万-10万", "view_count", "W5_10"),
                    ItemDrawerModel("10万-50万", "view_count", "W10_50"),
                    ItemDrawerModel("50万-100万", "view_count", "W50_100"),
                    ItemDrawerModel("100万-200万", "view_count", "W100_200"),
                    ItemDrawerModel(">200万", "view_count", "W200_")
                )
            ),
            DrawerModel(
                "平台销量", false, arrayListOf(
                    ItemDrawerModel("<1千", "tiktok_sales", "Q0_1"),
                    ItemDrawerModel("1千-1万", "tiktok_sales", "Q1_W1"),
                    ItemDrawerModel("1万-5万", "tiktok_sales", "W1_W5"),
                    ItemDrawerModel("5万-10万", "tiktok_sales", "W5_W10"),
                    ItemDrawerModel("10万-50万", "tiktok_sales", "W10_W50"),
                    ItemDrawerModel("50万-100万", "tiktok_sales", "W50_BW1"),
                    ItemDrawerModel(">100万", "tiktok_sales", "BW1_")
                )
            ),
            DrawerModel(
                "商品关联视频数", false, arrayListOf(
                    ItemDrawerModel("<10", "video_count", "S1_10"),
                    ItemDrawerModel("10-50", "video_count", "S10_50"),
                    ItemDrawerModel("50-100", "video_count", "S50_100"),
                    ItemDrawerModel(">100", "video_count", "S100_")
                )
            ),
            DrawerModel(
                "佣金比例", false, arrayListOf(
                    ItemDrawerModel("<10%", "cos_fee_scale", "C1"),
                    ItemDrawerModel("10%-20%", "cos_fee_scale", "C2"),
                    ItemDrawerModel("20%-30%", "cos_fee_scale", "C3"),
                    ItemDrawerModel("30%-40%", "cos_fee_scale", "C4"),
                    ItemDrawerModel("40%-50%", "cos_fee_scale", "C5"),
                    ItemDrawerModel("50%-60%", "cos_fee_scale", "C6"),
                    ItemDrawerModel(">60%", "cos_fee_scale", "C7")
                )
            ),
            DrawerModel(
                "优惠券", false, arrayListOf(
                    ItemDrawerModel("有优惠券", "has_coupon", "true"),
                    ItemDrawerModel("无优惠券", "has_coupon", "false")
                )
            ),
        );
        return data
    }

    /**
     * 抽屉搜索直播筛选
     */
    fun getSearchLiveDrawer(): ArrayList<DrawerModel> {
        // Ten groups. The first mixes four keys whose codes are true or 1 rather than ON, so items
        // copied between drawers must keep each drawer's own codes. The start and end time items
        // carry empty codes, like the region item. This drawer uses the key gender where the user
        // drawers use sex for the same MALE and WOMAN codes. Its goods_count group also uses
        // P-style codes, not the S-style set that getSearchUserDrawer uses for that same key.
        val data = arrayListOf(
            DrawerModel(
                "直播筛选", true, arrayListOf(
                    ItemDrawerModel("连麦直播", "with_linkmic", "true"),
                    ItemDrawerModel("带货直播", "is_sell_goods", "true"),
                    ItemDrawerModel("福袋", "live_fd_status", "1"),
                    ItemDrawerModel("广告", "live_ad_status", "1"),
                ), true
            ),
            DrawerModel(
                "开播时间", false, arrayListOf(
                    ItemDrawerModel("开始时间", "start_time", ""),
                    ItemDrawerModel("结束时间", "end_time", ""),
                )
            ),
            DrawerModel(
                "客单价", false, arrayListOf(
                    ItemDrawerModel("<10", "per_people_price", "P0_10"),
                    ItemDrawerModel("10-50", "per_people_price", "P10_50"),
                    ItemDrawerModel("50-100", "per_people_price", "P50_100"),
                    ItemDrawerModel("100-200", "per_people_price", "P100_200"),
                    ItemDrawerModel(">200", "per_people_price", "P200_")
                )
            ),
            DrawerModel(
                "人气峰值", false, arrayListOf(
                    ItemDrawerModel("<1千", "max_user_count", "P0_1000"),
                    ItemDrawerModel("1千-1万", "max_user_count", "P1000_1"),
                    ItemDrawerModel("1万-5万", "max_user_count", "P1_5"),
                    ItemDrawerModel("5万-10万", "max_user_count", "P5_10"),
                    ItemDrawerModel("10万-20万", "max_user_count", "P10_20"),
                    ItemDrawerModel("20万-50万", "max_user_count", "P20_50"),
                    ItemDrawerModel(">50万", "max_user_count", "P50_")
                )
            ),
            DrawerModel(
                "销售额", false, arrayListOf(
                    ItemDrawerModel("<1万", "platform_sales_price", "P0_1"),
                    ItemDrawerModel("1万-10万", "platform_sales_price", "P1_10"),
                    ItemDrawerModel("10万-100万", "platform_sales_price", "P10_100"),
                    ItemDrawerModel("100万-1千万", "platform_sales_price", "P100_1000"),
                    ItemDrawerModel("1千万-5千万", "platform_sales_price", "P1000_5000"),
                    ItemDrawerModel(">5千万", "platform_sales_price", "P5000_")
                )
            ),
            DrawerModel(
                "销售量", false, arrayListOf(
                    ItemDrawerModel("<500", "platform_sales_count", "P0_5"),
                    ItemDrawerModel("500-5千", "platform_sales_count", "P5_50"),
                    ItemDrawerModel("5千-5万", "platform_sales_count", "P50_500"),
                    ItemDrawerModel("5万-10万", "platform_sales_count", "P500_1000"),
                    ItemDrawerModel("10万-20万", "platform_sales_count", "P1000_2000"),
                    ItemDrawerModel(">20万", "platform_sales_count", "P2000_")
                )
            ),
            DrawerModel(
                "商品数", false, arrayListOf(
                    ItemDrawerModel("<5", "goods_count", "P0_5"),
                    ItemDrawerModel("5-10", "goods_count", "P5_10"),
                    ItemDrawerModel("10-20", "goods_count", "P10_20"),
                    ItemDrawerModel("20-30", "goods_count", "P20_30"),
                    ItemDrawerModel("30-50", "goods_count", "P30_50"),
                    ItemDrawerModel(">50", "goods_count", "P50_")
                )
            ),
            DrawerModel(
                "达人性别", false, arrayListOf(
                    ItemDrawerModel("男", "gender", "MALE"),
                    ItemDrawerModel("女", "gender", "WOMAN")
                )
            ),
            DrawerModel(
                "达人年龄", false, arrayListOf(
                    ItemDrawerModel("0~17岁", "age", "A0_17"),
                    ItemDrawerModel("18~24岁", "age", "A18_24"),
                    ItemDrawerModel("25~30岁", "age", "A25_30"),
                    ItemDrawerModel("31~35岁", "age", "A31_35"),
                    ItemDrawerModel("36~40岁", "age", "A36_40"),
                    ItemDrawerModel("40+岁", "age", "A41_")
                )
            ),
            DrawerModel(
                "达人地域", false, arrayListOf(
                    ItemDrawerModel("选择地区", "city", ""),
                )
            ),
        );
        return data
    }

    /**
     * 抽屉搜索直播购物达人
     */
    fun getSearchGoodsUserDrawer(): ArrayList<DrawerModel> {
        // Eleven groups, none of which passes true as its second argument or any trailing flag.
        // Several groups reuse the same W-style codes, such as W100_500, under different keys, so
        // a filter is identified only by its key and code together, never by the code alone.
        val data = arrayListOf(
            DrawerModel(
                "粉丝数", false, arrayListOf(
                    ItemDrawerModel("<1万", "follower_count", "W1"),
                    ItemDrawerModel("1万-10万", "follower_count", "W1_10"),
                    ItemDrawerModel("10万-50万", "follower_count", "W10_50"),
                    ItemDrawerModel("50万-100万", "follower_count", "W50_100"),
                    ItemDrawerModel("100万-500万", "follower_count", "W100_500"),
                    ItemDrawerModel("500万-1千万", "follower_count", "W500_Q1"),
                    ItemDrawerModel(">1千万", "follower_count", "Q1_")
                )
            ),
            DrawerModel(
                "带货场次", false, arrayListOf(
                    ItemDrawerModel("<10", "goods_live_count", "S1_10"),
                    ItemDrawerModel("10-50", "goods_live_count", "S10_50"),
                    ItemDrawerModel("50-100", "goods_live_count", "S50_100"),
                    ItemDrawerModel(">100", "goods_live_count", "S100_")
                )
            ),
            DrawerModel(
                "场均带货商品数", false, arrayListOf(
                    ItemDrawerModel("<10", "avg_live_goods_count", "S1_10"),
                    ItemDrawerModel("10-50", "avg_live_goods_count", "S10_50"),
                    ItemDrawerModel("50-100", "avg_live_goods_count", "S50_100"),
                    ItemDrawerModel(">100", "avg_live_goods_count", "S100_")
                )
            ),
            DrawerModel(
                "场均单品销售额", false, arrayListOf(
                    ItemDrawerModel("<10万", "avg_live_goods_price", "W0_10"),
                    ItemDrawerModel("10万-100万", "avg_live_goods_price", "W10_100"),
                    ItemDrawerModel("100万-500万", "avg_live_goods_price", "W100_500"),
                    ItemDrawerModel("500万-1千万", "avg_live_goods_price", "W500_1000"),
                    ItemDrawerModel(">1千万", "avg_live_goods_price", "W1000_")
                )
            ),
            DrawerModel(
                "场均销售额", false, arrayListOf(
                    ItemDrawerModel("<100万", "avg_live_sales_price", "W100"),
                    ItemDrawerModel("100万-500万", "avg_live_sales_price", "W100_500"),
                    ItemDrawerModel("500万-1千万", "avg_live_sales_price", "W500_1000"),
                    ItemDrawerModel("1千万-5千万", "avg_live_sales_price", "W1000_5000"),
                    ItemDrawerModel(">5千万", "avg_live_sales_price", "W5000_")
                )
            ),
            DrawerModel(
                "场均观看人数", false, arrayListOf(
                    ItemDrawerModel("<100万", "avg_live_total_user", "W100"),
                    ItemDrawerModel("100万-500万", "avg_live_total_user", "W100_500"),
                    ItemDrawerModel("500万-1千万", "avg_live_total_user", "W500_1000"),
                    ItemDrawerModel("1千万-5千万", "avg_live_total_user", "W1000_5000"),
                    ItemDrawerModel(">5千万", "avg_live_total_user", "W5000_")
                )
            ),
            DrawerModel(
                "平均客单价", false, arrayListOf(
                    ItemDrawerModel("<50元", "avg_live_user_price", "W50"),
                    ItemDrawerModel("50元-100元", "avg_live_user_price", "W50_100"),
                    ItemDrawerModel("100元-500元", "avg_live_user_price", "W100_500"),
                    ItemDrawerModel("500元-1千元", "avg_live_user_price", "W500_1000"),
                    ItemDrawerModel(">1千元", "avg_live_user_price", "W1000_")
                )
            ),
            DrawerModel(
                "受众消费能力", false, arrayListOf(
                    ItemDrawerModel("<50元", "live_price_stage", "W50"),
                    ItemDrawerModel("50元-100元", "live_price_stage", "W50_100"),
                    ItemDrawerModel("100元-500元", "live_price_stage", "W100_500"),
                    ItemDrawerModel("500元-1千元", "live_price_stage", "W500_1000"),
                    ItemDrawerModel(">1千元", "live_price_stage", "W1000_")
                )
            ),
            DrawerModel(
                "达人性别", false, arrayListOf(
                    ItemDrawerModel("男", "sex", "MALE"),
                    ItemDrawerModel("女", "sex", "WOMAN")
                )
            ),
            DrawerModel(
                "达人年龄", false, arrayListOf(
                    ItemDrawerModel("0~17岁", "age", "A0_17"),
                    ItemDrawerModel("18~24岁", "age", "A18_24"),
                    ItemDrawerModel("25~30岁", "age", "A25_30"),
                    ItemDrawerModel("31~35岁", "age", "A31_35"),
                    ItemDrawerModel("36~40岁", "age", "A36_40"),
                    ItemDrawerModel("40+岁", "age", "A41_")
                )
            ),
            DrawerModel(
                "达人地域", false, arrayListOf(
                    ItemDrawerModel("选择地区", "city", ""),
                )
            ),
        );
        return data
    }

    /**
     * 直播广告排行
     */
    fun getLiveAdRankDrawer(): ArrayList<DrawerModel> {
        // Two groups. The view_count group opens with an ALL item, which no other range group here
        // has, and its codes differ from the view_count codes in getSearchGoodsDrawer. The second
        // group passes true after its items, the same trailing flag carried by the first group of
        // getSearchUserDrawer.
        val data = arrayListOf(
            DrawerModel(
                "观看人数", false, arrayListOf(
                    ItemDrawerModel("全部", "view_count", "ALL"),
                    ItemDrawerModel("<1000", "view_count", "W1000"),
                    ItemDrawerModel("1000-5000", "view_count", "W1000_5000"),
                    ItemDrawerModel("5000-1W", "view_count", "W5000_10000"),
                    ItemDrawerModel("1W-5W", "view_count", "W10000_50000"),
                    ItemDrawerModel(">5W", "view_count", "W50000_")
                )
            ),
            DrawerModel(
                "直播筛选", false, arrayListOf(
                    ItemDrawerModel("只看直播中", "is_finish", "false"),
                    ItemDrawerModel("福袋", "live_fd_status", "1"),
                ), true
            ),
        );
        return data
    }

    /**
     * 直播链接分布
     */
    fun getRetentionDistributionDrawer(): ArrayList<DrawerModel> {
        // Three groups with no trailing flags. The type and time groups each start with an all
        // item, and the time codes are bare hour counts from 24 down to 1 rather than H-prefixed
        // codes like those in getTimeValue.
        val data = arrayListOf(
            DrawerModel(
                "直播状态", false, arrayListOf(
                    ItemDrawerModel("仅看直播中", "isLiving", "true"),
                )
            ),
            DrawerModel(
                "直播类型", false, arrayListOf(
                    ItemDrawerModel("全部", "type", "all"),
                    ItemDrawerModel("带货", "type", "goods"),
                    ItemDrawerModel("综合", "type", "other"),
                )
            ),
            DrawerModel(
                "开播时间2", false, arrayListOf(
                    ItemDrawerModel("全部", "time", "all"),
                    ItemDrawerModel("近24小时", "time", "24"),
                    ItemDrawerModel("近12小时", "time", "12"),
                    ItemDrawerModel("近8小时", "time", "8"),
                    ItemDrawerModel("近4小时", "time", "4"),
                    ItemDrawerModel("近1小时", "time", "1"),
                )
            ),
        );
        return data
    }

    /**
     * 直播流量来源
     */
    fun getLiveFlowMarketData(): ArrayList<ItemDrawerModel> {
        // Eight items with keys 1 to 8, all with code false; only the first passes true as a
        // fourth argument. The order interleaves the keys as 1, 5, 2, 6, 3, 7, 4, 8, while
        // getLiveFlowMarketExampleData keeps 1 through 8. An index in one list therefore does not
        // point at the same key in the other, so match items by key.
        val data = arrayListOf(
            ItemDrawerModel("直播人数", "1", "false", true),
            ItemDrawerModel("带货商品", "5", "false"),
            ItemDrawerModel("观看人数", "2", "false"),
            ItemDrawerModel("购买人数", "6", "false"),
            ItemDrawerModel("点赞数", "3", "false"),
            ItemDrawerModel("销量(预估)", "7", "false"),
            ItemDrawerModel("带货直播人数", "4", "false"),
            ItemDrawerModel("销售额(预估)", "8", "false"),
        )
        return data
    }

    /**
     * 直播流量来源示例点
     */
    fun getLiveFlowMarketExampleData(): ArrayList<ItemDrawerModel> {
        // Same eight texts and keys in ascending key order, with no item flagged.
        val data = arrayListOf(
            ItemDrawerModel("直播人数", "1", "false"),
            ItemDrawerModel("观看人数", "2", "false"),
            ItemDrawerModel("点赞数", "3", "false"),
            ItemDrawerModel("带货直播人数", "4", "false"),
            ItemDrawerModel("带货商品", "5", "false"),
            ItemDrawerModel("购买人数", "6", "false"),
            ItemDrawerModel("销量(预估)", "7", "false"),
            ItemDrawerModel("销售额(预估)", "8", "false"),
        )
        return data
    }


    /**
     * 直播购物商品
     */
    fun getLiveGoodsRankDrawer(): ArrayList<DrawerModel> {
        // Three groups. The last is a sort group: its items share the key column, their codes are
        // column names, and last_sales_price is flagged by a fourth argument of true. That group
        // passes false, true after its items, where the filter groups pass true or nothing.
        val data = arrayListOf(
            DrawerModel(
                "筛选", false, arrayListOf(
                    ItemDrawerModel("直播中", "is_finish", "false"),
                    ItemDrawerModel("只看蓝V", "is_gov_media_vip", "1"),
                    ItemDrawerModel("福袋", "live_fd_status", "1"),
                    ItemDrawerModel("广告", "live_ad_status", "1"),
                ), true
            ),
            DrawerModel(
                "粉丝数", false, arrayListOf(
                    ItemDrawerModel("<1万", "follower_count", "W1"),
                    ItemDrawerModel("1万-10万", "follower_count", "W1_10"),
                    ItemDrawerModel("10万-50万", "follower_count", "W10_50"),
                    ItemDrawerModel("50万-100万", "follower_count", "W50_100"),
                    ItemDrawerModel("100万-500万", "follower_count", "W100_500"),
                    ItemDrawerModel("500万-1千万", "follower_count", "W500_Q1"),
                    ItemDrawerModel(">1千万", "follower_count", "Q1_")
                )
            ),
            DrawerModel(
                "降序排序筛选", false, arrayListOf(
                    ItemDrawerModel("最高观看", "column", "max_user_count"),
                    ItemDrawerModel("粉丝变化", "column", "follower_grow"),
                    ItemDrawerModel("直播销量", "column", "last_sales_grow"),
                    ItemDrawerModel("直播销售额", "column", "last_sales_price", true),
                ), false, true
            ),
        );
        return data
    }

    /**
     * 直播购物赛马
     */
    fun getLiveHorseRankDrawer(): ArrayList<DrawerModel> {
        // The same sort group as getLiveGoodsRankDrawer, preceded by a two-item filter group and
        // with no range groups in between.
        val data = arrayListOf(
            DrawerModel(
                "筛选", false, arrayListOf(
                    ItemDrawerModel("只看蓝V", "is_gov_media_vip", "1"),
                    ItemDrawerModel("福袋", "live_fd_status", "1"),
                ), true
            ),
            DrawerModel(
                "降序排序筛选", false, arrayListOf(
                    ItemDrawerModel("最高观看", "column", "max_user_count"),
                    ItemDrawerModel("粉丝变化", "column", "follower_grow"),
                    ItemDrawerModel("直播销量", "column", "last_sales_grow"),
                    ItemDrawerModel("直播销售额", "column", "last_sales_price", true),
                ), false, true
            ),
        );
        return data
    }

    /**
     * 直播购物排行达人
     */
    fun getGoodsUserRankDrawer(): ArrayList<DrawerModel> {
        // The sort group swaps follower_grow for total_goods_count. Otherwise the list has the
        // same shape as getLiveGoodsRankDrawer, with a one-item filter group and the same
        // follower_count ranges.
        val data = arrayListOf(
            DrawerModel(
                "筛选", false, arrayListOf(
                    ItemDrawerModel("只看蓝V", "is_gov_media_vip", "1"),
                ), true
            ),
            DrawerModel(
                "粉丝数", false, arrayListOf(
                    ItemDrawerModel("<1万", "follower_count", "W1"),
                    ItemDrawerModel("1万-10万", "follower_count", "W1_10"),
                    ItemDrawerModel("10万-50万", "follower_count", "W10_50"),
                    ItemDrawerModel("50万-100万", "follower_count", "W50_100"),
                    ItemDrawerModel("100万-500万", "follower_count", "W100_500"),
                    ItemDrawerModel("500万-1千万", "follower_count", "W500_Q1"),
                    ItemDrawerModel(">1千万", "follower_count", "Q1_")
                )
            ),
            DrawerModel(
                "降序排序筛选", false, arrayListOf(
                    ItemDrawerModel("最高观看", "column", "max_user_count"),
                    ItemDrawerModel("商品数", "column", "total_goods_count"),
                    ItemDrawerModel("直播销量", "column", "last_sales_grow"),
                    ItemDrawerModel("直播销售额", "column", "last_sales_price", true),
                ), false, true
            ),
        );
        return data
    }

    /**
     * 直播引流排行
     */
    fun getLiveDrainageRankDrawer(): ArrayList<DrawerModel> {
        // A single group holding a single item, still wrapped in the DrawerModel list shape so
        // callers handle it like the larger drawers.
        val data = arrayListOf(
            DrawerModel(
                "筛选", false, arrayListOf(
                    ItemDrawerModel("只看带货", "is_sell_goods", "true"),
                ), true
            ),
        );
        return data
    }

    /**
     * 抖音商品馆
     */
    fun getTikTokSalesDrawer(): ArrayList<DrawerModel> {
        // Three groups whose keys and codes repeat the commission, price and coupon groups of
        // getSearchGoodsDrawer. Here the commission group is the one passing true as its second
        // argument.
        val data = arrayListOf(
            DrawerModel(
                "佣金比例", true, arrayListOf(
                    ItemDrawerModel("<10%", "cos_fee_scale", "C1"),
                    ItemDrawerModel("10%-20%", "cos_fee_scale", "C2"),
                    ItemDrawerModel("20%-30%", "cos_fee_scale", "C3"),
                    ItemDrawerModel("30%-40%", "cos_fee_scale", "C4"),
                    ItemDrawerModel("40%-50%", "cos_fee_scale", "C5"),
                    ItemDrawerModel("50%-60%", "cos_fee_scale", "C6"),
                    ItemDrawerModel(">60%", "cos_fee_scale", "C7")
                )
            ),
            DrawerModel(
                "价格区间", false, arrayListOf(
                    ItemDrawerModel("<10", "price", "P0_10"),
                    ItemDrawerModel("10-50", "price", "P10_50"),
                    ItemDrawerModel("50-100", "price", "P50_100"),
                    ItemDrawerModel("100-200", "price", "P100_200"),
                    ItemDrawerModel(">200", "price", "P200_")
                )
            ),
            DrawerModel(
                "优惠券", false, arrayListOf(
                    ItemDrawerModel("有优惠券", "has_coupon", "true"),
                    ItemDrawerModel("无优惠券", "has_coupon", "false")
                )
            ),
        );
        return data
    }

    /**
     * 低价引流商品
     */
    fun getLiveHotGoodsRank(): ArrayList<DrawerModel> {
        // One group of five items under the key max_price. The codes are digit strings that differ
        // from the figures in their texts, so texts and codes must be edited together rather than
        // derived from one another.
        val data = arrayListOf(
            DrawerModel(
                "低价引流商品", true, arrayListOf(
                    ItemDrawerModel("成交价<10", "max_price", "1000"),
                    ItemDrawerModel("成交价<20", "max_price", "2000"),
                    ItemDrawerModel("成交价<30", "max_price", "3000"),
                    ItemDrawerModel("成交价<40", "max_price", "4000"),
                    ItemDrawerModel("成交价<50", "max_price", "5000")
                )
            ),
        )
        return data
    }

    /**
     * 品牌自播排行榜
     */
    fun getLiveBrandSelfBroadcastRank(): ArrayList<DrawerModel> {
        // Four groups. The audience sex, age and region groups use the keys sex_flag, age_flag and
        // city_flag instead of the sex, age and city used elsewhere, while keeping the same
        // MALE/WOMAN and A-range codes. The fans group keeps the plain follower_count key.
        val data = arrayListOf(
            DrawerModel(
                "粉丝数", false, arrayListOf(
                    ItemDrawerModel("<1万", "follower_count", "W1"),
                    ItemDrawerModel("1万-10万", "follower_count", "W1_10"),
                    ItemDrawerModel("10万-50万", "follower_count", "W10_50"),
                    ItemDrawerModel("50万-100万", "follower_count", "W50_100"),
                    ItemDrawerModel("100万-500万", "follower_count", "W100_500"),
                    ItemDrawerModel("500万-1千万", "follower_count", "W500_Q1"),
                    ItemDrawerModel(">1千万", "follower_count", "Q1_")
                )
            ),
            DrawerModel(
                "观众性别", false, arrayListOf(
                    ItemDrawerModel("男观众多", "sex_flag", "MALE"),
                    ItemDrawerModel("女观众多", "sex_flag", "WOMAN")
                )
            ),
            DrawerModel(
                "观众年龄", false, arrayListOf(
                    ItemDrawerModel("0~17岁", "age_flag", "A0_17"),
                    ItemDrawerModel("18~24岁", "age_flag", "A18_24"),
                    ItemDrawerModel("25~30岁", "age_flag", "A25_30"),
                    ItemDrawerModel("31~35岁", "age_flag", "A31_35"),
                    ItemDrawerModel("36~40岁", "age_flag", "A36_40"),
                    ItemDrawerModel("40+岁", "age_flag", "A41_")
                )
            ),
            DrawerModel(
                "达人地域", false, arrayListOf(
                    ItemDrawerModel("选择地区", "city_flag", "")
                )
            ),
        )
        return data
    }

    /**
     * 涨粉视频
     */
    fun getVideoIncreaseDrawer(): ArrayList<DrawerModel> {
        // Seven groups. The first passes true as its second argument but no trailing flag. The
        // cycle group reuses the codes H3 to H72 and D7 seen in getTimeValue and
        // getPKRankHourValue, here as drawer items under the key cycle. Its digg_count group
        // starts at W0_1, while getVideoRankDrawer uses other low-end codes for the same key.
        val data = arrayListOf(
            DrawerModel(
                "条件", true, arrayListOf(
                    ItemDrawerModel("带货视频", "with_goods", "true"),
                    ItemDrawerModel("创意视频", "creative_video", "true"),
                    ItemDrawerModel("不看蓝V", "not_gov_media_vip", "true"),
                    ItemDrawerModel("低粉爆赞", "low_fans_hot_rank", "true")
                )
            ),
            DrawerModel(
                "发布时间", false, arrayListOf(
                    ItemDrawerModel("3小时", "cycle", "H3"),
                    ItemDrawerModel("6小时", "cycle", "H6"),
                    ItemDrawerModel("12小时", "cycle", "H12"),
                    ItemDrawerModel("24小时", "cycle", "H24"),
                    ItemDrawerModel("48小时", "cycle", "H48"),
                    ItemDrawerModel("近3天", "cycle", "H72"),
                    ItemDrawerModel("近7天", "cycle", "D7"),
                )
            ),
            DrawerModel(
                "视频时长", false, arrayListOf(
                    ItemDrawerModel("0-15秒", "duration", "D0_15"),
                    ItemDrawerModel("16-30秒", "duration", "D16_30"),
                    ItemDrawerModel("31-60秒", "duration", "D31_60"),
                    ItemDrawerModel("60秒以上", "duration", "D61_"),
                )
            ),
            DrawerModel(
                "点赞数", false, arrayListOf(
                    ItemDrawerModel("<1万", "digg_count", "W0_1"),
                    ItemDrawerModel("1万-5万", "digg_count", "W1_5"),
                    ItemDrawerModel("5万-10万", "digg_count", "W5_10"),
                    ItemDrawerModel("10万-50万", "digg_count", "W10_50"),
                    ItemDrawerModel("50万-100万", "digg_count", "W50_100"),
                    ItemDrawerModel("100万-200万", "digg_count", "W100_200"),
                    ItemDrawerModel(">200万", "digg_count", "W200_")
                )
            ),
            DrawerModel(
                "观众性别", false, arrayListOf(
                    ItemDrawerModel("男观众多", "sex", "MALE"),
                    ItemDrawerModel("女观众多", "sex", "WOMAN")
                )
            ),
            DrawerModel(
                "观众年龄", false, arrayListOf(
                    ItemDrawerModel("0~17岁", "age", "A0_17"),
                    ItemDrawerModel("18~24岁", "age", "A18_24"),
                    ItemDrawerModel("25~30岁", "age", "A25_30"),
                    ItemDrawerModel("31~35岁", "age", "A31_35"),
                    ItemDrawerModel("36~40岁", "age", "A36_40"),
                    ItemDrawerModel("40+岁", "age", "A41_")
                )
            ),
            DrawerModel(
                "达人地域", false, arrayListOf(
                    ItemDrawerModel("选择地区", "city", ""),
                )
            ),
        )
        return data
    }

    /**
     * 线上带货排行榜
     */
    fun getOnlineSalesDrawer(): ArrayList<DrawerModel> {
        // Seven groups. The source group offers two items under the key source_type, whereas
        // getSearchGoodsDrawer puts the same TB and XD codes under goods_source_type.
        val data = arrayListOf(
            DrawerModel(
                "商品来源", true, arrayListOf(
                    ItemDrawerModel("淘宝", "source_type", "TB"),
                    ItemDrawerModel("小店", "source_type", "XD")
                )
            ),
            DrawerModel(
                "佣金比例", false, arrayListOf(
                    ItemDrawerModel("<10%", "cos_fee_scale", "C1"),
                    ItemDrawerModel("10%-20%", "cos_fee_scale", "C2"),
                    ItemDrawerModel("20%-30%", "cos_fee_scale", "C3"),
                    ItemDrawerModel("30%-40%", "cos_fee_scale", "C4"),
                    ItemDrawerModel("40%-50%", "cos_fee_scale", "C5"),
                    ItemDrawerModel("50%-60%", "cos_fee_scale", "C6"),
                    ItemDrawerModel(">60%", "cos_fee_scale", "C7")
                )
            ),
            DrawerModel(
                "价格区间", false, arrayListOf(
                    ItemDrawerModel("<10", "price", "P0_10"),
                    ItemDrawerModel("10-50", "price", "P10_50"),
                    ItemDrawerModel("50-100", "price", "P50_100"),
                    ItemDrawerModel("100-200", "price", "P100_200"),
                    ItemDrawerModel(">200", "price", "P200_")
                )
            ),
            DrawerModel(
                "优惠券", false, arrayListOf(
                    ItemDrawerModel("有优惠券", "has_coupon", "true"),
                    ItemDrawerModel("无优惠券", "has_coupon", "false")
                )
            ),
            DrawerModel(
                "观众性别", false, arrayListOf(
                    ItemDrawerModel("男观众多", "sex", "MALE"),
                    ItemDrawerModel("女观众多", "sex", "WOMAN")
                )
            ),
            DrawerModel(
                "观众年龄", false, arrayListOf(
                    ItemDrawerModel("0~17岁", "age", "A0_17"),
                    ItemDrawerModel("18~24岁", "age", "A18_24"),
                    ItemDrawerModel("25~30岁", "age", "A25_30"),
                    ItemDrawerModel("31~35岁", "age", "A31_35"),
                    ItemDrawerModel("36~40岁", "age", "A36_40"),
                    ItemDrawerModel("40+岁", "age", "A41_")
                )
            ),
            DrawerModel(
                "达人地域", false, arrayListOf(
                    ItemDrawerModel("选择地区", "city", ""),
                )
            ),
        );
        return data
    }

    /**
     * 热度视频
     */
    fun getHotVideoDrawer(): ArrayList<DrawerModel> {
        // Four groups. The first holds six flag items and, unlike the first group of
        // getVideoIncreaseDrawer, passes true after its items; no region group follows the age
        // group.
        val data = arrayListOf(
            DrawerModel(
                "条件", true, arrayListOf(
                    ItemDrawerModel("带货视频", "with_goods", "true"),
                    ItemDrawerModel("只看创意视频", "creative_video", "true"),
                    ItemDrawerModel("广告视频", "ad_fake", "true"),
                    ItemDrawerModel("种草视频", "video_type", "true"),
                    ItemDrawerModel("不看蓝V", "not_gov_media_vip", "true"),
                    ItemDrawerModel("低粉爆赞", "low_fans_hot_rank", "true"),
                ), true
            ),
            DrawerModel(
                "视频时长", false, arrayListOf(
                    ItemDrawerModel("0-15秒", "duration", "D0_15"),
                    ItemDrawerModel("16-30秒", "duration", "D16_30"),
                    ItemDrawerModel("31-60秒", "duration", "D31_60"),
                    ItemDrawerModel("60秒以上", "duration", "D61_"),
                )
            ),
            DrawerModel(
                "观众性别", false, arrayListOf(
                    ItemDrawerModel("男观众多", "sex", "MALE"),
                    ItemDrawerModel("女观众多", "sex", "WOMAN")
                )
            ),
            DrawerModel(
                "观众年龄", false, arrayListOf(
                    ItemDrawerModel("0~17岁", "age", "A0_17"),
                    ItemDrawerModel("18~24岁", "age", "A18_24"),
                    ItemDrawerModel("25~30岁", "age", "A25_30"),
                    ItemDrawerModel("31~35岁", "age", "A31_35"),
                    ItemDrawerModel("36~40岁", "age", "A36_40"),
                    ItemDrawerModel("40+岁", "age", "A41_")
                )
            ),
        )
        return data
    }

    /**
     * 视频排行榜
     */
    fun getVideoRankDrawer(): ArrayList<DrawerModel> {
        // Four groups. The certification group puts two opposite codes, true and false, under one
        // key. The digg_count group has eight ranges, with its own low-end codes W0_2 and W2_10
        // before the W1_5 code shared with getVideoIncreaseDrawer. The last group passes true
        // after its items.
        val data = arrayListOf(
            DrawerModel(
                "认证", false, arrayListOf(
                    ItemDrawerModel("只看蓝V", "is_gov_media_vip", "true"),
                    ItemDrawerModel("非蓝V", "is_gov_media_vip", "false")
                )
            ),
            DrawerModel(
                "时长", false, arrayListOf(
                    ItemDrawerModel("0-15秒", "duration", "D0_15"),
                    ItemDrawerModel("16-30秒", "duration", "D16_30"),
                    ItemDrawerModel("31-60秒", "duration", "D31_60"),
                    ItemDrawerModel("60秒以上", "duration", "D61_"),
                )
            ),
            DrawerModel(
                "点赞数", false, arrayListOf(
                    ItemDrawerModel("<2000", "digg_count", "W0_2"),
                    ItemDrawerModel("2000-1万", "digg_count", "W2_10"),
                    ItemDrawerModel("1万-5万", "digg_count", "W1_5"),
                    ItemDrawerModel("5万-10万", "digg_count", "W5_10"),
                    ItemDrawerModel("10万-50万", "digg_count", "W10_50"),
                    ItemDrawerModel("50万-100万", "digg_count", "W50_100"),
                    ItemDrawerModel("100万-200万", "digg_count", "W100_200"),
                    ItemDrawerModel(">200万", "digg_count", "W200_")
                )
            ),
            DrawerModel(
                "视频类型筛选", false, arrayListOf(
                    ItemDrawerModel("引流视频", "is_drainage", "true"),
                    ItemDrawerModel("带货视频", "is_with_goods", "true"),
                ), true
            ),
        )
        return data
    }

    /**
     * 纯佣达人
     */
    fun getPureServantDrawer(): ArrayList<DrawerModel> {
        // Four groups, ending in a sort group keyed descending_order_column. Its flagged first
        // item has an empty code, unlike the other three items, which name a column. In the
        // end_time group, each code is the same Chinese text as its label.
        val data = arrayListOf(
            DrawerModel(
                "粉丝数", false, arrayListOf(
                    ItemDrawerModel("<1万", "follower_count", "W1"),
                    ItemDrawerModel("1万-10万", "follower_count", "W1_10"),
                    ItemDrawerModel("10万-50万", "follower_count", "W10_50"),
                    ItemDrawerModel("50万-100万", "follower_count", "W50_100"),
                    ItemDrawerModel("100万-500万", "follower_count", "W100_500"),
                    ItemDrawerModel("500万-1千万", "follower_count", "W500_Q1"),
                    ItemDrawerModel(">1千万", "follower_count", "Q1_")
                )
            ),
            DrawerModel(
                "场均销量", false, arrayListOf(
                    ItemDrawerModel("<500", "avg_sales", "W5"),
                    ItemDrawerModel("500-1000", "avg_sales", "W1_10"),
                    ItemDrawerModel("1000-5000", "avg_sales", "W10_50"),
                    ItemDrawerModel("5000-1万", "avg_sales", "W50_100"),
                    ItemDrawerModel(">1万", "avg_sales", "Q100_")
                )
            ),
            DrawerModel(
                "有效期", false, arrayListOf(
                    ItemDrawerModel("长期", "end_time", "长期"),
                    ItemDrawerModel("短期", "end_time", "短期"),
                )
            ),
            DrawerModel(
                "降序排序筛选", false, arrayListOf(
                    ItemDrawerModel("达人录入时间", "descending_order_column", "", true),
                    ItemDrawerModel("平台粉丝", "descending_order_column", "follower_count"),
                    ItemDrawerModel("佣金比例", "descending_order_column", "commission_end"),
                    ItemDrawerModel("场均销量", "descending_order_column", "avg_sales"),
                ), false, true
            ),
        );
        return data
    }

    /**
     * 纯佣达人类目筛选
     */
    fun getPureServantAllClass(): ArrayList<UserClassifyModel> {
        // Fourteen categories, each with an empty first argument, so entries can be told apart
        // only by their text. The list begins with an "all" entry followed by an "all categories"
        // entry.
        return arrayListOf(
            UserClassifyModel("", "全部"),
            UserClassifyModel("", "全品类"),
            UserClassifyModel("", "数码电器"),
            UserClassifyModel("", "教育"),
            UserClassifyModel("", "宠物"),
            UserClassifyModel("", "美食"),
            UserClassifyModel("", "美妆"),
            UserClassifyModel("", "母婴育儿"),
            UserClassifyModel("", "时尚穿搭"),
            UserClassifyModel("", "日用百货"),
            UserClassifyModel("", "办公用品"),
            UserClassifyModel("", "汽车"),
            UserClassifyModel("", "农产品"),
            UserClassifyModel("", "其他")
        )
    }


    /**
     * Maps each entry to its periodValue, keeping order and size, so an empty list gives an empty
     * list. These are the same strings that goodsEffectiveDate and userEffectiveDate look up in
     * period_value.
     */
    fun periodValue(value: ArrayList<SecondLevelFiltrateModel>): List<String> {
        // Collectors.toList gathers the mapped strings into a new list, so later removals from
        // value do not change the returned one.
        return value.stream().map { t -> t.periodValue }.collect(Collectors.toList())
    }

    /**
     * Same projection for SortModel lists, using value, the field that goodsEffectiveDate2 checks.
     */
    fun periodValue2(value: ArrayList<SortModel>): List<String> {
        return value.stream().map { t -> t.value }.collect(Collectors.toList())
    }

    /**
     * Prunes value in place, keeping only entries whose periodValue appears in
     * it.data.period_value, and returns nothing, so the caller goes on using the same list object.
     * For example, entries coded X, Y and Z with a period_value holding only Y leave the one-entry
     * list [Y], and an empty period_value empties the list. Surviving entries keep their order,
     * and nothing is added.
     */
    fun goodsEffectiveDate(
        it: BaseResult<PostGoodsCheckModel>,
        value: ArrayList<SecondLevelFiltrateModel>
    ) {
        // An explicit iterator is used because Iterator.remove is the supported way to drop items
        // during a walk; calling value.remove inside a for loop would make the next step throw
        // ConcurrentModificationException.
        val i = value.iterator()
        while (i.hasNext()){
            val e = i.next()
            // Each entry is checked on its own, so duplicate entries in value are kept or removed
            // independently by the same test.
            if (!it.data.period_value.contains(e.periodValue)) {
                i.remove()
            }
        }
    }

    /**
     * Same in-place pruning for SortModel lists, compared on value rather than periodValue;
     * periodValue2 gives the matching list of codes.
     */
    fun goodsEffectiveDate2(it: BaseResult<PostGoodsCheckModel>, value: ArrayList<SortModel>) {
        val i = value.iterator()
        while (i.hasNext()) {
            val e = i.next()
            if (!it.data.period_value.contains(e.value)) { //可以被删除不匹配的数据
                i.remove()
            }
        }
    }

    /**
     * Same pruning as goodsEffectiveDate but taking a PostUserCheckModel result. Both read
     * data.period_value and compare it against periodValue, so the two helpers behave alike only
     * while both models keep that field.
     */
    fun userEffectiveDate(
        it: BaseResult<PostUserCheckModel>,
        value: ArrayList<SecondLevelFiltrateModel>
    ) {
        val i = value.iterator()
        while (i.hasNext()){
            val e = i.next()
            if (!it.data.period_value.contains(e.periodValue)) {
                i.remove()
            }
        }
    }

}
