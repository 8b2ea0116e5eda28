/*
 * Sends analytics events to the statistics API and holds the event-name strings that callers pass
 * in. A caller hands one constant as pe, plus an optional ce, to request. request launches a
 * coroutine in GlobalScope, moves to Dispatchers.IO and calls statisticsBuriedSome, which adds the
 * device id and sends the request through Retrofit. Any Exception is swallowed and the BaseResult
 * is dropped, so callers learn nothing of success or failure. Each constant's value equals its
 * name, except the six c_brandlist and c_windmill entries, whose values use hyphens where the
 * names use underscores.
 */
package com.mitaren.yinghuochong.common.statistics

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.yinghuochong.api.StatisticsApi
import com.ralvatec.recoups.common.device.DeviceUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object StatisticsUtils {



    /**
     * Returns as soon as the coroutine is launched, before any network work. Two calls run in
     * separate coroutines, so nothing here orders their arrival. ce defaults to null and is passed
     * through unchanged.
     */
    fun request(pe:String,ce:String?=null){
        // GlobalScope ties the report to no screen lifecycle, so an event sent while a page closes
        // still runs to completion or failure.
        GlobalScope.launch {
            // Without this switch the launch would run on Dispatchers.Default. The network call is
            // kept on the IO pool.
            withContext(Dispatchers.IO) {
                // Any Exception from building the API or from the call ends here. That includes
                // the CancellationException thrown if the coroutine is cancelled.
                try {
                    statisticsBuriedSome(pe,ce)
                }catch (e:Exception){
                    //上报失败时忽略
                }
            }
        }
    }

    /**
     * The API proxy is created through RetrofitFactory on every call, and the device id is read
     * fresh each time. The returned BaseResult is not read by request.
     */
    private suspend fun statisticsBuriedSome(pe:String,ce:String?=null): BaseResult<Any> {
        // Arguments are positional: pe, then the device id, then ce. They must stay in the order
        // StatisticsApi.statisticsBuriedSome declares.
        return RetrofitFactory.getInstance()
                .createRetrofit(StatisticsApi::class.java).statisticsBuriedSome(pe,DeviceUtil.getAYLDeviceID(),ce)
    }

//------------------------------------首页----------------------
    //首页_星店搜索框
    const val p_searchshopuser="p_searchshopuser"
    //首页_星店搜索框
    const val p_searchshopdetail="p_searchshopdetail"
    //首页_直播间搜索框
    const val p_searchlivedetail="p_searchlivedetail"
    //首页_搜单搜索框
    const val p_searchdetail="p_searchdetail"
    //首页_用户按钮,点击进入到用户优选页面	p_user
    const val p_user="p_user"
    //首页_星店按钮,点击进入星店选店页面	p_hotshop
    const val p_hotshop="p_hotshop"
    //首页_黑马按钮,点击进入黑马页面
    const val p_darkhorse="p_darkhorse"
    //首页_飙升按钮,点击进入飙升榜单页面	p_soar
    const val p_soar="p_soar"
    //首页_热销商品,点击进入热销商品页面	p_windmill
    const val p_windmill="p_windmill"
    //风车热销商品_统计实时-每一列点击到表格	v_order_view
    const val v_order_view="v_order_view"
    //首页_直播,点击进入直播页面	p_broadCast
    const val p_broadCast="p_broadCast"
    //首页_淘宝销量榜,点击进入淘宝销量榜页面	p_allNetSaleRank
    const val p_allNetSaleRank="p_allNetSaleRank"
    //首页_抖音销量榜,点击进入抖音销量榜页面	p_tiktokSaleRank
    const val p_tiktokSaleRank="p_tiktokSaleRank"
    //首页_抖音好感榜,点击进入抖音好感榜页面
    const val p_tiktokLovelyRank="p_tiktokLovelyRank"
    //首页_蓝V,点击进入到蓝V页面	p_blueV
    const val p_blueV="p_blueV"
    //首页_商品好评榜,点击进入商品好评榜页面	p_star
    const val p_star="p_star"
    //首页_达人PK榜,点击进入达人PK榜页面



    const val p_pkRank="p_pkRank"
    //首页_视频飙升页面,点击进入视频飙升单页面
    const val p_surge="p_surge"
    //首页_音时,点击进入音时单页面	p_soundByte
    const val p_soundByte="p_soundByte"
    //首页_广播页面,点击进入广播榜单页面	p_music
    const val p_music="p_music"
    //首页_直播间用户跟单页面,点击进入直播间跟单页面	p_userWithGood
    const val p_userWithGood="p_userWithGood"
    //首页_直播好物优品,点击进入直播好物优品页面	p_hotSaleGoods
    const val p_hotSaleGoods="p_hotSaleGoods"
    //首页_百万播主,点击进入直播间页面	p_liveBroadcast
    const val p_liveBroadcast="p_liveBroadcast"
    //首页_达人广场,点击进入达人广场页面	p_liveSquare
    const val p_liveSquare="p_liveSquare"
    //首页_达人团,点击进入达人团页面	p_liveTeam
    const val p_liveTeam="p_liveTeam"
    //首页抖音选品库_物料助手页面点击	p_sage
    const val p_sage="p_sage"
    //首页抖音选品库_优佣金页面点击	p_commission
    const val p_commission="p_commission"
    //首页抖音选品库_直播好物页面点击	p_livegoods
    const val p_livegoods="p_livegoods"
    //首页抖音选品库_视频推流页面点击	p_videoStream
    const val p_videoStream="p_videoStream"
    //首页抖音选品库_品牌库页面点击	p_brand
    const val p_brand="p_brand"




    //----------------------达人广场：筛选栏点击------------------------
    //抖音选品库_库存榜页面点击	p_storeLibrary
    const val p_storeLibrary="p_storeLibrary"
    //抖音选品库_视频推流切换日期点击
    const val c_videostream_select_element_update="c_videostream_select_element_update"
    //抖音选品库_视频推流切换日期点击
    const val c_videostream_date_element_update="c_videostream_date_element_update"
    //抖音选品库_视频推流输出
    const val c_videostream_list_update="c_videostream_list_update"
    //抖音选品库_视频推流切换分类
    const val c_videostream_class_element_update="c_videostream_class_element_update"
    /**
     * From here on, c_ names follow a stem plus suffix pattern. The comments on these groups tie
     * _date_ to switching dates, _class_ to switching categories, _select_ to layout or edit, and
     * _list_ to list or export clicks.
     */
    const val p_location="p_location"
    //抖音选品库_机构库，点击输出栏位列表的“达人点击
    const val c_location_list_update="c_location_list_update"
    //抖音选品库_机构库，切换分类
    const val c_location_class_element_update="c_location_class_element_update"
    //抖音选品库_优佣金切换分类
    const val c_commission_class_element_update="c_commission_class_element_update"
    //抖音选品库_优佣金点击编辑
    const val c_commission_select_element_update="c_commission_select_element_update"
    //抖音选品库_优佣金点击导出按钮
    const val c_commission_list_update="c_commission_list_update"
    //抖音选品库_优佣金点击搜索框
    const val c_commission_search_element_update="c_commission_search_element_update"
    //抖音选品库_直播好物切换日期
    const val c_livegoods_date_element_update="c_livegoods_date_element_update"
    //抖音选品库_直播好物点击编辑

    const val c_livegoods_select_element_update="c_livegoods_select_element_update"
    //抖音选品库_直播好物点击导出按钮
    const val c_livegoods_list_update="c_livegoods_list_update"
    //抖音选品库_直播好物切换分类
    const val c_livegoods_class_element_update="c_livegoods_class_element_update"
    //抖音选品库_飙升点击分类
    const val c_surge_class_element_update="c_surge_class_element_update"
    //抖音选品库_飙升点击布局
    const val c_surge_select_element_update="c_surge_select_element_update"
    //抖音选品库_飙升点击日期
    const val c_surge_date_element_update="c_surge_date_element_update"
    //抖音选品库_飙升点击导出按钮
    const val c_surge_list_update="c_surge_list_update"
    //抖音选品库_直播星店点击布局
    const val c_shopsearch_select_element_update="c_shopsearch_select_element_update"
    //抖音选品库_直播星店点击分类
    const val c_shopsearch_class_element_update="c_shopsearch_class_element_update"
    //抖音选品库_直播星店点击输出榜单列表后的进入店铺
    const val c_shopsearch_list_update="c_shopsearch_list_update"
    //抖音选品库_直播用户查词点击输出类目切换分类
    const val c_usersearch_class_element_update="c_usersearch_class_element_update"
    //抖音选品库_直播用户查词点击输出类目切换布局
    const val c_usersearch_select_element_update="c_usersearch_select_element_update"
    //抖音选品库_直播用户查词点击输出类目切换排行
    const val c_usersearch_list_update="c_usersearch_list_update"
    //抖音选品库_抖音查词点击输出类目
    const val c_livesearch_class_element_update="c_livesearch_class_element_update"
    //抖音选品库_抖音查词点击输出列表点击日期
    const val c_liveshare_list_update="c_liveshare_list_update"

    /**
     * Sits between c_liveshare_ entries but carries the c_livesearch_ prefix. Only the string
     * value decides which event is reported.
     */
    const val c_livesearch_list_update="c_livesearch_list_update"
    //抖音选品库_抖音查词点击输出列表布局
    const val c_liveshare_select_element_update="c_liveshare_select_element_update"
    /**
     * p_shareHot is sent verbatim as pe, like every constant in this object. Renaming the
     * identifier leaves the sent value alone.
     */
    const val p_shareHot="p_shareHot"
    //抖音选品库_热门分享抖音列表分享查词
    const val c_livesearch_select_element_update="c_livesearch_select_element_update"
    //抖音选品库_抖音查词点击全部类目弹窗确定
    const val c_livesearch_livegood_class_element_update="c_livesearch_livegood_class_element_update"
    /**
     * p_video heads the c_video_ date, class, select and list events that follow.
     */
    const val p_video="p_video"
    //抖音选品库_热门视频点击日期
    const val c_video_date_element_update="c_video_date_element_update"
    //抖音选品库_热门视频切换分类
    const val c_video_class_element_update="c_video_class_element_update"
    //抖音选品库_热门视频切换布局
    const val c_video_select_element_update="c_video_select_element_update"
    //抖音选品库_热门视频输出列表布局	c_video_list_update
    const val c_video_list_update="c_video_list_update"
    //抖音选品库_热门抖货点击最底部的日期"
    const val c_hotstore_date_element_update="c_hotstore_date_element_update"
    //抖音选品库_热门抖货点击分类
    const val c_hotstore_class_element_update="c_hotstore_class_element_update"
    //抖音选品库_今日热播点击分类
    const val c_livehot_class_element_update="c_livehot_class_element_update"
    //抖音选品库_今日热播点击最下面日期
    const val c_livehot_date_element_update="c_livehot_date_element_update"
    //抖音选品库_今日热播点击布局
    const val c_livehot_select_element_update="c_livehot_select_element_update"
    //抖音选品库_今日热播点击列表
    const val c_livehot_list_update="c_livehot_list_update"
    /**
     * p_brand_library is a different value from p_brand in the home section, so the two report as
     * separate pages. Its events use the c_brand_library_ prefix.
     */
    const val p_brand_library="p_brand_library"
    //抖音选品库_品牌库点击关键词搜索按钮
    const val c_brand_library_search_element_update="c_brand_library_search_element_update"
    //抖音选品库_品牌库点击分类
    const val c_brand_library_class_element_update="c_brand_library_class_element_update"
    //抖音选品库_品牌库点击列表品牌名称
    const val c_brand_library_update="c_brand_library_update"

    //抖音选品库_商品排行点击布局
    const val c_goodrank_select_element_update="c_goodrank_select_element_update"
    //抖音选品库_商品排行点击列表
    const val c_goodrank_list_update="c_goodrank_list_update"
    //抖音选品库_商品排行点击布局
    const val c_goodrank_class_element_update="c_goodrank_class_element_update"
    //抖音选品库_商品排行点击日期
    const val c_goodrank_date_element_update="c_goodrank_date_element_update"


    /**
     * p_mcn heads the c_mcn_ search and list events below. Its value differs from p_location, so
     * the two never count as one page.
     */
    const val p_mcn="p_mcn"
    //抖音选品库_机构库点击日期
    const val c_mcn_search_element_update="c_mcn_search_element_update"
    //抖音选品库_机构库-机构跳转到搜索页面
    const val c_mcn_list_update="c_mcn_list_update"
    //主页活动弹出窗
    const val p_home_active_dialog="p_home_active_dialog"
    /**
     * Click counterpart of p_home_active_dialog. As elsewhere, a p_ and c_ pair share a stem and
     * differ only in prefix and suffix.
     */
    const val c_home_active_dialog_click="c_home_active_dialog_click"
    //开屏页投放点击页面跳转
    const val p_open_screen_page="p_open_screen_page"
    /**
     * Click counterpart of p_open_screen_page on the line before.
     */
    const val c_open_screen_page_click="c_open_screen_page_click"
//    首登后弹窗
    const val p_register_succ="p_register_succ"
//    新用户引导弹窗
    const val p_new_user_guide_dialog="p_new_user_guide_dialog"
//    新用户引导弹窗点击
    const val c_new_user_guide_dialog_buy="c_new_user_guide_dialog_buy"
//    普通用户引导弹窗
    const val p_ordinary_users_guide_dialog="p_ordinary_users_guide_dialog"
//    普通用户引导弹窗点击
    const val c_ordinary_users_guide_dialog_buy="c_ordinary_users_guide_dialog_buy"

    //音时兼广场|用户进入
    const val c_soundhour_date_hour_element_update="c_soundhour_date_hour_element_update"
    //音时兼广场|点击导出
    const val c_soundhour_list_update="c_soundhour_list_update"
    //音时兼广场|编辑按钮
    const val c_soundhour_select_element_update="c_soundhour_select_element_update"
    //音时兼广场|点击分类
    const val c_soundhour_class_element_update="c_soundhour_class_element_update"

    //广播集|编辑按钮
    const val c_brandlist_number="c_brandlist-number"
    //广播集|查看日期
    const val c_brandlist_date="c_brandlist-date"

    //直播热销|编辑保存|c_windmill-number
    const val c_windmill_number="c_windmill-number"
    //直播热销|查看日期|c_windmill-date
    const val c_windmill_date="c_windmill-date"
    //直播热销|点击分类|c_windmill-class
    const val c_windmill_class="c_windmill-class"
    //直播热销|点击分类|c_windmill-screen
    const val c_windmill_screen="c_windmill-screen"

    //点赞榜
    const val c_goodvideosurge_class_element_update="c_goodvideosurge_class_element_update"
    /**
     * The date and list events complete the c_goodvideosurge_ group begun by the class event
     * above.
     */
    const val c_goodvideosurge_date_element_update="c_goodvideosurge_date_element_update"
    const val c_goodvideosurge_list_update="c_goodvideosurge_list_update"

    //首页抖音选品库_推广页面点击
    const val c_extension_list_update="c_extension_list_update"
    /**
     * The c_extension_ group has list, class and select events but no date event.
     */
    const val c_extension_class_element_update="c_extension_class_element_update"
    const val c_extension_select_element_update="c_extension_select_element_update"

    //黑马页面
    const val c_darkhorse_date_element_update="c_darkhorse_date_element_update"
    /**
     * The c_darkhorse_ events pair with p_darkhorse, which is declared in the home section rather
     * than here.
     */
    const val c_darkhorse_list_update="c_darkhorse_list_update"
    const val c_darkhorse_select_element_update="c_darkhorse_select_element_update"

    //用户榜单
    const val c_useradd_date_element_update="c_useradd_date_element_update"
    /**
     * The c_useradd_ group uses the date, list and class suffixes but has no select event.
     */
    const val c_useradd_list_update="c_useradd_list_update"
    const val c_useradd_class_element_update="c_useradd_class_element_update"

    //蓝V
    const val c_userblue_date_element_update="c_userblue_date_element_update"
    /**
     * The c_userblue_ group uses the same three suffixes. Its page value is p_blueV in the home
     * section, and only the comments link the two prefixes.
     */
    const val c_userblue_list_update="c_userblue_list_update"
    const val c_userblue_class_element_update="c_userblue_class_element_update"

    //黑名单
    const val p_black="p_black"
    /**
     * p_black is the page value for these three c_userblack_ events, which use the same date, list
     * and class pattern as c_useradd_.
     */
    const val c_userblack_date_element_update="c_userblack_date_element_update"
    const val c_userblack_list_update="c_userblack_list_update"
    const val c_userblack_class_element_update="c_userblack_class_element_update"

    //流失用户
    const val p_drop="p_drop"
    /**
     * The c_userdrop_ group follows the same three-suffix pattern under p_drop.
     */
    const val c_userdrop_date_element_update="c_userdrop_date_element_update"
    const val c_userdrop_list_update="c_userdrop_list_update"
    const val c_userdrop_class_element_update="c_userdrop_class_element_update"

    //星店
    const val c_liveuser_date_element_update="c_liveuser_date_element_update"
    /**
     * The c_liveuser_ group adds a select event to the date, list and class set.
     */
    const val c_liveuser_list_update="c_liveuser_list_update"
    const val c_liveuser_class_element_update="c_liveuser_class_element_update"
    const val c_liveuser_select_element_update="c_liveuser_select_element_update"

    //首页
    const val p_home="p_home"
    /**
     * Home page click events sent alongside p_home: one for the banner and one for the points
     * entry.
     */
    const val c_home_banner_click="c_home_banner_click"
    const val c_home_points="c_home_points"

    //用户页面
    const val c_user_points="c_user_points"
    /**
     * p_pointsMall is the page value for the c_points_ events that follow it.
     */
    const val p_pointsMall="p_pointsMall"
    //如何提高积分等级
    const val c_points_buy_grade="c_points_buy_grade"
    //分享用户积分
    const val c_points_share_user="c_points_share_user"
    //邀请好友积分
    const val c_points_invite_friend="c_points_invite_friend"
    //监测用户登录
    const val c_points_monitor_user="c_points_monitor_user"
    //积分排名
    const val c_points_share_rank="c_points_share_rank"
    //直播实时监测
    //监测路径 页面
    const val c_liveSquare_hotmap_update="c_liveSquare_hotmap_update"
    //刷新直播实时监测地图
    const val c_liveSquare_select_type_update="c_liveSquare_select_type_update"
    //选取直播类型 同上
    const val c_liveSquare_selcet_types="c_liveSquare_selcet_types"
    //查看路径
    const val c_liveSquare_examine_route="c_liveSquare_examine_route"
    //选择直播时间区间
    const val c_liveSquare_select_time_update="c_liveSquare_select_time_update"

    //直播流量大盘
    const val p_live_flow_market="p_live_flow_market"
    /**
     * The only event under p_live_flow_market. This group has no date, class or select variants.
     */
    const val c_live_flow_market_update="c_live_flow_market_update"
    //保存弹框点接口
    const val c_setting_encourage_dialog_praise="c_setting_encourage_dialog_praise"
    /**
     * The praise and complaint choices each report separately from c_setting_encourage_dialog.
     * p_setting is the settings page value.
     */
    const val c_setting_encourage_dialog_make_complaints="c_setting_encourage_dialog_make_complaints"
    const val c_setting_encourage_dialog="c_setting_encourage_dialog"
    const val p_setting="p_setting"
    //店铺
    const val c_storeShop_list_update="c_storeShop_list_update"
    /**
     * The c_storeLibrary_ filter and search events belong with p_storeLibrary in the
     * selection-library section. c_storeShop_list_update above uses a different prefix.
     */
    const val c_storeLibrary_filtrate_element_update="c_storeLibrary_filtrate_element_update"
    const val c_storeLibrary_search_element_update="c_storeLibrary_search_element_update"
    //我的主播群
    const val p_my_anchor_group="p_my_anchor_group"
    /**
     * The anchor group section declares three separate page values: p_my_anchor_group,
     * p_my_anchor_group_add and p_my_anchor_group_live_list. Each sits beside its c_ events.
     */
    const val c_my_anchor_group_list_data_update="c_my_anchor_group_list_data_update"
    const val c_my_anchor_group_live_list_update="c_my_anchor_group_live_list_update"
    const val p_my_anchor_group_add="p_my_anchor_group_add"
    const val c_my_anchor_group_add_update="c_my_anchor_group_add_update"
    const val p_my_anchor_group_live_list="p_my_anchor_group_live_list"
    const val c_my_anchor_group_number_update="c_my_anchor_group_number_update"

    /**
     * The c_music_ list and search events go with p_music, declared in the home section.
     */
    const val c_music_list_update="c_music_list_update"
    const val c_music_search_element_update="c_music_search_element_update"
    //公告
    const val p_notice="p_notice"
    const val c_notice_list_update="c_notice_list_update"
    const val c_notice_date_element_update="c_notice_date_element_update"
    const val c_notice_screen_element_update="c_notice_screen_element_update"
    /**
     * The c_netsale_ group has the full four-suffix set of list, date, class and select events.
     */
    const val c_netsale_list_update="c_netsale_list_update"
    const val c_netsale_date_element_update="c_netsale_date_element_update"
    const val c_netsale_class_element_update="c_netsale_class_element_update"
    const val c_netsale_select_element_update="c_netsale_select_element_update"

    /**
     * The PK ranking events cover list and class only. p_pkRank in the home section is their page
     * value.
     */
    const val c_pk_list_update="c_pk_list_update"
    const val c_pk_class_element_update="c_pk_class_element_update"
    /**
     * The c_tiktoksale_ group has the full four-suffix set, with p_tiktokSaleRank as its page
     * value.
     */
    const val c_tiktoksale_list_update="c_tiktoksale_list_update"
    const val c_tiktoksale_date_element_update="c_tiktoksale_date_element_update"
    const val c_tiktoksale_class_element_update="c_tiktoksale_class_element_update"
    const val c_tiktoksale_select_element_update="c_tiktoksale_select_element_update"

    /**
     * The c_sage_ list and date events go with the p_sage page in the home section.
     */
    const val c_sage_list_update="c_sage_list_update"
    const val c_sage_date_element_update="c_sage_date_element_update"

    /**
     * The c_brand_ list, date and class events stay separate from the c_brand_library_ group above
     * because their values differ.
     */
    const val c_brand_list_update="c_brand_list_update"
    const val c_brand_date_element_update="c_brand_date_element_update"
    const val c_brand_class_element_update="c_brand_class_element_update"
    //简称热卖
    const val c_hotstore_list_update="c_hotstore_list_update"

    /**
     * p_topic is followed by its own list and search events.
     */
    const val p_topic="p_topic"
    const val c_topic_list_update="c_topic_list_update"
    const val c_topic_search_element_update="c_topic_search_element_update"

    /**
     * These page values have no matching c_ entries in this object.
     */
    const val p_pay_succ="p_pay_succ"
    const val p_vip_center="p_vip_center"

    //彈窗戶量排行
    const val p_addFans="p_addFans"
}
