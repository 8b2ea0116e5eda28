/*
 * Shows a paged list of one user's live broadcasts from a given start time, with sales and
 * audience figures on each row. start() passes userId and startTime as extras, initView reads them
 * back, and every refresh sends them to the view model together with the goods toggle state. The
 * anchorLiveListData observer replaces the list when page 1 comes back and appends for later
 * pages, then picks the empty or list view and the end-of-list footer. Pull-to-refresh, load-more,
 * the goods toggle and login or VIP-upgrade events all go through refresh. The inner adapter
 * computes derived figures for each row and puts part of each row behind a membership grade check.
 */
package com.mitaren.yinghuochong.ui.module.user.livebroadcast

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.drawableEnd
import com.mitaren.library_base.event.EventMessage
import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.NumberFormatUtils
import com.mitaren.library_base.util.SpannableStringUtils.getBuilder
import com.mitaren.library_base.util.StringUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.library_base.util.TypefaceUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.ConstantPermission
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.statistics.StatisticsUtils
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.common.utils.MemberUtils
import com.mitaren.yinghuochong.databinding.ActivityMyLiveBroadcastDetailBinding
import com.mitaren.yinghuochong.model.AnchorLiveModel
import com.mitaren.yinghuochong.model.UserGradePackage
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.mitaren.yinghuochong.ui.module.user.member.UpgradeMemberActivity
import com.ralvatec.recoups.common.util.DateUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class MyLiveBroadcastDetailActivity :
    BaseActivity<MyLiveBroadcastGroupViewModel, ActivityMyLiveBroadcastDetailBinding>() {
    /**
     * Created on first use. initView attaches it to the RecyclerView, and the observer fills it.
     */
    private val mAdapter: MyLiveBroadcastListAdapter by lazy {
        MyLiveBroadcastListAdapter()
    }
    /**
     * Set from the intent in initView. refresh sends both values on every request, so they must be
     * set before the first request goes out.
     */
    var userId: String = ""
    var startTime: Long = 0
    /**
     * Inflated once in initView and reused. It is attached only when the last page has been
     * reached.
     */
    private lateinit var footerView: View

    companion object {
        /**
         * The bundle keys "userId" and "startTime" must match the ones initView reads.
         */
        fun start(userId: String, startTime: Long) {
            AppManager.startActivity(
                MyLiveBroadcastDetailActivity::class.java, bundleOf(
                    "userId" to userId,
                    "startTime" to startTime,
                )
            )
        }
    }

    override fun getBindingRoot() {
        setBinding(ActivityMyLiveBroadcastDetailBinding.inflate(layoutInflater))
    }

    override fun initView() {
        // If the extra is missing, toString turns the null into the text "null".
        userId = intent.getStringExtra("userId").toString()
        startTime = intent.getLongExtra("startTime", 0)
        binding.rvMyLiveBroadcastDetailRecyclerView.adapter = mAdapter
        // Inflated with no parent so it can be handed to the adapter as a footer. Its label
        // becomes the end-of-list message.
        footerView = View.inflate(AppUtils.application, R.layout.footer_permission, null)
        val footer_permission_content = footerView.findViewById<TextView>(R.id.tv_footer_permission_content)
        footer_permission_content.text = "没有更多了~"
    }

    override fun initData() {
        // Asks for the first page before the observer is registered below.
        refresh(true)
        mViewModel.anchorLiveListData.observe(this, Success@{
            //我的直播 我的直播详情 获取网络请求成功
            LoadingDialog.instance.dismiss()
            // Both finish calls are needed because a response may answer either the refresh
            // gesture or the load-more gesture.
            binding.srlMyLiveBroadcastDetailRefresh.finishRefresh()
            binding.srlMyLiveBroadcastDetailRefresh.finishLoadMore()
            // Cleared on every response so the footer is added back only when the last page is
            // reached and never appears twice.
            mAdapter.removeAllFooterView()
            // Page 1 means a fresh query. The list is replaced, scrolled to the top, and load-more
            // is turned back on after an earlier last page turned it off.
            if (it.data.page_no == 1) {
                mAdapter.setList(it.data.result)
                binding.rvMyLiveBroadcastDetailRecyclerView.scrollToPosition(0)
                binding.srlMyLiveBroadcastDetailRefresh.setNoMoreData(false)
            } else {
                mAdapter.addData(it.data.result)
            }
            // A zero total shows the no-content view and stops further loading.
            if (it.data.total_record == 0) {
                //没有更多数据
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
                mAdapter.removeAllFooterView()
                binding.srlMyLiveBroadcastDetailRefresh.finishLoadMoreWithNoMoreData()
            } else {
                //有数据
                showEmpty(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
                // Tests for the last page. For example, page_no 3 with page_size 20 gives 60,
                // which is at least a total of 55, so loading stops and the footer appears. Page 2
                // gives 40, which is below 55, so load-more stays on.
                if (it.data.page_no * it.data.page_size >= it.data.total_record) {
                    //没有更多数据
                    binding.srlMyLiveBroadcastDetailRefresh.finishLoadMoreWithNoMoreData()
                    mAdapter.addFooterView(footerView)
                }
            }
            return@Success
        }, Fail@{
            //我的直播 我的直播详情 获取网络请求出错
            LoadingDialog.instance.dismiss()
            binding.srlMyLiveBroadcastDetailRefresh.finishRefresh()
            binding.srlMyLiveBroadcastDetailRefresh.finishLoadMore()
            mAdapter.removeAllFooterView()
            return@Fail
        })
    }

    /**
     * isRefresh true asks for the first page and false for the next one. The goods toggle's
     * selected state is passed along as a filter.
     */
    private fun refresh(isRefresh: Boolean) {
        mViewModel.anchorLiveList(
            isRefresh = isRefresh,
            userId,
            startTime,
            binding.tvMyLiveBroadcastDetailGoods.isSelected,
        )
    }

    /**
     * Each argument is a View visibility constant. Every caller passes VISIBLE for exactly one
     * view and GONE for the rest.
     */
    private fun showEmpty(loading: Int, content: Int, network: Int, login: Int, recycler: Int) {
        //显示空界面
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = content
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = network
        binding.emptyRankNoLogin.llEmptyRankNoLogin.visibility = login
        binding.rvMyLiveBroadcastDetailRecyclerView.visibility = recycler
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        binding.ivMyLiveBroadcastDetailBack.clickDelay {
            //返回
            finish()
        }
        // Flips the selected state first, then reloads from page one so the list matches the new
        // filter.
        binding.tvMyLiveBroadcastDetailGoods.clickDelay {
            //商品类
            binding.tvMyLiveBroadcastDetailGoods.isSelected = !binding.tvMyLiveBroadcastDetailGoods.isSelected
            //请求数据
            refresh(true)
        }
        // Refresh reloads page one, and load-more asks the view model for the next page.
        binding.srlMyLiveBroadcastDetailRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                //刷新
                refresh(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //加载更多
                refresh(false)
            }
        })
    }

    /**
     * Records a page-view statistic every time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        //进入我的直播详情页面
        StatisticsUtils.request("p_my_anchor_group_live_list")
    }


    /**
     * Binds one AnchorLiveModel to each row: a section the user can expand, an upgrade hint that
     * depends on permission, and several computed metrics.
     */
    inner class MyLiveBroadcastListAdapter :
        BaseQuickAdapter<AnchorLiveModel, BaseViewHolder>(R.layout.item_my_live_broadcast_detail) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: AnchorLiveModel) {
            // The expanded state is kept on the model, not the view, so a recycled row is drawn
            // again from is_show_detail.
            val tvShowDetail = holder.getView<TextView>(R.id.tv_show_detail)
            //更多数据状态初始化
            if (!item.is_show_detail) {
                holder.setText(R.id.tv_show_detail, "更多数据")
                tvShowDetail.drawableEnd(R.drawable.ic_arrows_blue_down)
            } else {
                holder.setText(R.id.tv_show_detail, "收起")
                tvShowDetail.drawableEnd(R.drawable.ic_arrows_blue_up)
            }
            //隐藏或显示更多数据
            holder.setGone(R.id.ll_item_my_live_broadcast_detail, !item.is_show_detail)
            //更多数据
            tvShowDetail.clickDelay {
                //隐藏或显示更多数据
                holder.setGone(R.id.ll_item_my_live_broadcast_detail, item.is_show_detail)
                // The section was hidden using the old flag value before the flip. If it was
                // showing (true), setGone(true) hides it and the flag becomes false.
                item.is_show_detail = !item.is_show_detail
                //更多数据状态
                if (!item.is_show_detail) {
                    holder.setText(R.id.tv_show_detail, "更多数据")
                    tvShowDetail.drawableEnd(R.drawable.ic_arrows_blue_down)
                } else {
                    holder.setText(R.id.tv_show_detail, "收起")
                    tvShowDetail.drawableEnd(R.drawable.ic_arrows_blue_up)
                }
            }
            //是否已经在直播
            holder.setGone(R.id.gif_item_my_live_broadcast_state, item.is_finish)
            // When this result is null or empty, the update hint is hidden. Otherwise it is used
            // to look up the grade the feature requires.
            val boolPermission = ConstantPermission.isBoolPermission("LIVE_DETAIL_AUDIENCE")
            // Reset to visible on every bind because rows are recycled. Only the branch below may
            // hide it again.
            holder.setVisible(R.id.ll_item_my_live_broadcast_detail2, true)
            if (boolPermission.isNullOrEmpty()) {
                holder.setGone(R.id.tv_item_my_live_broadcast_data_update, true)
            } else {
                holder.setVisible(R.id.tv_item_my_live_broadcast_data_update, true)
                // Requires Constant.memberInfoModel to be set; the !! throws if it is null.
                val grade = MemberUtils.getVipTypeGrade(
                    (Constant.memberInfoModel!!.user_grade_packages as ArrayList<UserGradePackage>),
                    boolPermission
                )
                // Each of the four known grades gives an upgrade prompt. An empty grade gives an
                // empty string, and any other grade gives the no-permission text.
                val vipString = when (grade) {
                    "CVIP" -> "该功能为" + MemberUtils.gradeToString("CVIP") + "会员及以上可用，请"
                    "VIP" -> "该功能为" + MemberUtils.gradeToString("VIP") + "会员及以上可用，请"
                    "EVIP" -> "该功能为" + MemberUtils.gradeToString("EVIP") + "会员及以上可用，请"
                    "SVIP" -> "该功能为" + MemberUtils.gradeToString("SVIP") + "会员及以上可用，请"
                    "" -> ""
                    else -> "暂无此功能的权限"
                }
                // Only a prompt is shown as an underlined upgrade link. In every other case the
                // whole second detail block is hidden.
                if (vipString != "" && vipString != "暂无此功能的权限") {
                    holder.setText(
                        R.id.tv_item_my_live_broadcast_data_update,
                        getBuilder().appendStr(vipString).appendStr("升级会员").setUnderline()
                            .setQuoteColor(mContext.getColor(R.color.cl_yellow3))
                            .setForegroundColor(mContext.getColor(R.color.cl_yellow3)).appendStr("使用").create()
                    )
                } else {
                    holder.setGone(R.id.ll_item_my_live_broadcast_detail2, true)
                }
                // The listener is always attached but does nothing unless a prompt was built.
                // Sub-accounts get a toast and stop there, and the !! requires Constant.userInfo
                // to be set.
                holder.getView<View>(R.id.tv_item_my_live_broadcast_data_update).clickDelay {
                    if (vipString != "" && vipString != "暂无此功能的权限") {
                        if (Constant.userInfo?.sub_account!!) {
                            ToastUtils.showShortToast("您当前为子帐号，享有父帐号同等权限，不可购买或续费，解绑帐号后可购买。")
                            return@clickDelay
                        }
                        //点击升级会员
                        StatisticsUtils.request(
                            "p_my_anchor_group_live_list",
                            "c_my_anchor_group_live_list_update"
                        )
                        // Passes the required grade on so the upgrade screen knows which level to
                        // offer.
                        UpgradeMemberActivity.start("p_my_anchor_group_live_list", grade)
                    }
                }
            }
            //UV价值
            val totalUser = if (item.total_user2.isNullOrEmpty() || item.total_user2.toInt() < item.total_user.toInt()) {
                item.total_user.toInt()
            } else {
                item.total_user2.toInt()
            }
            // Divides by 100 because prices are stored in hundredths. A last_sales_price of 500000
            // with 200 viewers gives 500000 / 20000 = 25.0. With zero viewers it shows "0.0"
            // instead of dividing.
            val uv_price = if (totalUser == 0) {
                "0.0"
            } else {
                (item.last_sales_price.toLong() / (100.0 * totalUser)).toString()
            }
            holder.setText(
                R.id.tv_item_my_live_broadcast_detail_uv,
                getBuilder().appendStr("UV价值：").appendStr(NumberFormatUtils.formatNum1(uv_price))
                    .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoMedium))
                    .setForegroundColor(mContext.getColor(R.color.cl_yellow8)).create()
            )
            //转换率
            val goodsCount = if (item.last_sales_grow.isNullOrEmpty() || totalUser == 0) {
                0.0
            } else {
                (item.last_sales_grow.toInt().toDouble() / totalUser.toDouble())
            }
            holder.setText(
                R.id.tv_item_my_live_broadcast_detail_goods,
                getBuilder().appendStr("带货转化率：")
                    .appendStr(StringUtils.Keep2DecimalPlaces5(goodsCount * 100) + "%")
                    .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoMedium))
                    .setForegroundColor(mContext.getColor(R.color.cl_yellow8)).create()
            )
            // Loads the cover with corner radius 8 and shows the placeholder until the image
            // arrives.
            GlideUtils.setImaRoundedCorners(
                holder.getView<ImageView>(R.id.iv_item_my_live_broadcast_detail_head),
                R.drawable.ic_no_square,
                item.cover,
                8
            )
            //名称标题
            holder.setText(R.id.tv_item_my_live_broadcast_detail_title, item.title)
            //时间
            holder.setText(
                R.id.tv_item_my_live_broadcast_detail_time,
                "开播时间：" + DateUtil.format10(item.create_time.toLong())
            )
            //观看人数
            holder.setText(
                R.id.tv_item_my_live_broadcast_detail_look_user_number,
                getBuilder().appendStr(NumberFormatUtils.formatNumW1(totalUser.toString())).create()
            )
            //销售量
            holder.setText(
                R.id.tv_item_my_live_broadcast_detail_sales_number,
                getBuilder().appendStr(NumberFormatUtils.formatNumW1(if (item.last_sales_grow.isNullOrEmpty()) "0" else item.last_sales_grow))
                    .create()
            )
            //销售额
            holder.setText(
                R.id.tv_item_my_live_broadcast_detail_sales_price,
                getBuilder().appendStr(NumberFormatUtils.formatNum2((item.last_sales_price.toLong() / 100.0).toString()))
                    .create()
            )
            //客单价
            holder.setText(
                R.id.tv_item_my_live_broadcast_detail_guest_list_price,
                getBuilder().appendStr(NumberFormatUtils.formatNum2((item.per_people_price / 100.0).toString()))
                    .create()
            )
            //最高在线
            holder.setText(
                R.id.tv_item_my_live_broadcast_detail_look_user_number_top,
                getBuilder().appendStr(NumberFormatUtils.formatNumW1(item.max_user_count)).create()
            )
            //平均停留
            holder.setText(
                R.id.tv_item_my_live_broadcast_detail_look_time_average,
                getBuilder().appendStr(DateUtil.formatLongToTimeStr4(item.avg_current_user_time.toLong())).create()
            )
            //平均在线
            holder.setText(
                R.id.tv_item_my_live_broadcast_detail_look_user_average,
                getBuilder().appendStr(NumberFormatUtils.formatNumW1(item.avg_current_user)).create()
            )
            //购物车商品数量
            holder.setText(
                R.id.tv_item_my_live_broadcast_detail_goods_number,
                getBuilder().appendStr(NumberFormatUtils.formatNumW1(if (item.goods_count.isNullOrEmpty()) "0" else item.goods_count))
                    .create()
            )
            //短视频下观看
            holder.setText(
                R.id.tv_item_my_live_broadcast_detail_look_user_number_video,
                getBuilder().appendStr(StringUtils.percentage2(item.viewer_from_video)).create()
            )
            //同城观看
            holder.setText(
                R.id.tv_item_my_live_broadcast_detail_look_user_city,
                getBuilder().appendStr(StringUtils.percentage2(item.viewer_from_city)).create()
            )
            //粉丝观看
            holder.setText(
                R.id.tv_item_my_live_broadcast_detail_look_fans,
                getBuilder().appendStr(StringUtils.percentage2(item.viewer_from_follower)).create()
            )
            //其他
            holder.setText(
                R.id.tv_item_my_live_broadcast_detail_other,
                getBuilder().appendStr(StringUtils.percentage2(item.viewer_from_other)).create()
            )
        }

    }

    /**
     * Logout shows only the login view. Login or a VIP upgrade reloads page one so the permission
     * hints reflect the new grade.
     */
    override fun onReceiveEvent(event: EventMessage<*>) {
        super.onReceiveEvent(event)
        if (event.code == EventCode.EVENT_LOGOUT) {
            showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE)
        }
        if (event.code == EventCode.EVENT_LOGIN || event.code == EventCode.EVENT_VIP_UPGRADE) {
            refresh(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Stays true because onReceiveEvent depends on the login, logout and upgrade events.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }

}
