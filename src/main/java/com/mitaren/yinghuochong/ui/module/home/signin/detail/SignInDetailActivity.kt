/*
 * Shows a paged, pull-to-refresh list of point changes, each row with an icon, a signed amount and
 * the remaining balance. Pull-to-refresh and load-more both go through refresh(), which asks
 * SignInDetailViewModel for a page. The activity reads the result from mSignInDetailModelListData.
 * The observer either replaces or appends rows depending on page_no. It then switches between the
 * empty view and the list. On the last page it adds a footer. The adapter is created lazily and
 * attached in initView, so it exists before the first page arrives.
 */
package com.mitaren.yinghuochong.ui.module.home.signin.detail

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.base.CustomTypefaceSpan
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.databinding.ActivitySignInDetailBinding
import com.mitaren.yinghuochong.model.SignInDetailModel
import com.mitaren.yinghuochong.ui.app.AppApplication
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class SignInDetailActivity : BaseActivity<SignInDetailViewModel, ActivitySignInDetailBinding>() {
    companion object {
        fun start() {
            AppManager.startActivity(SignInDetailActivity::class.java)
        }
    }

    private val mAdapter: SignInDetailAdapter by lazy {
        SignInDetailAdapter()
    }

    override fun getBindingRoot() {
        setBinding(ActivitySignInDetailBinding.inflate(layoutInflater))
    }

    override fun initData() {
        // The first page is requested before the observer is registered. This assumes the
        // LiveData-style holder delivers a value that arrives later, or the latest stored value,
        // to the observer once it subscribes.
        refresh()

        // The first callback handles a page result and the second only ends the refresh and
        // load-more animations, leaving the list and empty views as they were.
        mViewModel.mSignInDetailModelListData.observe(this, {
            binding.srlSignInDetailRefresh.finishRefresh()
            binding.srlSignInDetailRefresh.finishLoadMore()
            // Any previous footer is cleared first, so reaching the last page again after a
            // refresh does not stack a second footer.
            mAdapter.removeAllFooterView()
            // Page 1 replaces the whole list and scrolls to the top. Any later page is appended to
            // the rows already shown.
            if (it.data.page_no == 1) {
                mAdapter.setList(it.data.result)
                binding.rvSignInDetailRecyclerView.scrollToPosition(0)
            } else {
                mAdapter.addData(it.data.result)
            }

            // A total of zero records shows only the no-content view and stops further load-more.
            if (it.data.total_record == 0) {
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE)
                binding.srlSignInDetailRefresh.finishLoadMoreWithNoMoreData()
            } else {
                showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)
                // With page_no 3 and total_page 3, or a page_no past the end, loading more is
                // disabled and the footer is added. With page_no 2 of 3, loading continues.
                if (it.data.page_no >= it.data.total_page) {
                    binding.srlSignInDetailRefresh.finishLoadMoreWithNoMoreData()
                    val footer =
                        View.inflate(AppUtils.getApplication(), R.layout.footer_permission, null)
                    val footerPermissionShowAll =
                        footer.findViewById<TextView>(R.id.tv_footer_permission_content)
                    footerPermissionShowAll.movementMethod = LinkMovementMethod.getInstance()
                    footerPermissionShowAll.text = "没有更多了"
                    mAdapter.addFooterView(footer)
                }
            }
        }, {
            binding.srlSignInDetailRefresh.finishRefresh()
            binding.srlSignInDetailRefresh.finishLoadMore()
        })
    }

    /**
     * Sets the loading, no-content, no-network and list views in that argument order, using View
     * visibility constants.
     */
    private fun showEmpty(loading: Int, content: Int, network: Int, recycler: Int) {
        binding.emptyRankLoading.llEmptyRankLoading.visibility =
            loading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility =
            content
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility =
            network
        binding.rvSignInDetailRecyclerView.visibility = recycler
    }

    override fun initView() {
        binding.rvSignInDetailRecyclerView.adapter = mAdapter
    }

    override fun initListener() {
        binding.ivSignInDetailBack.clickDelay {
            finish()
        }

        binding.srlSignInDetailRefresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Passing false marks the request as a load-more rather than a refresh.
                refresh(false)
            }

        })
    }

    private fun refresh(isRefresh: Boolean = true) {
        mViewModel.signInDetailModelList(isRefresh)
    }

    /**
     * Binds one SignInDetailModel per row of item_sign_in_detail_layout.
     */
    class SignInDetailAdapter :
        BaseQuickAdapter<SignInDetailModel, BaseViewHolder>(R.layout.item_sign_in_detail_layout) {
        /**
         * One span is created per adapter and reused for every row's remaining-points text.
         */
        private val customTypefaceSpan = CustomTypefaceSpan("", AppApplication.instance.latoMedium)
        override fun convert(holder: BaseViewHolder, item: SignInDetailModel) {
            holder.getView<TextView>(R.id.tv_sign_in_detail_item_change_points).typeface =
                AppApplication.instance.latoBold
            holder.getView<TextView>(R.id.tv_sign_in_detail_item_date).typeface =
                AppApplication.instance.latoMedium
            // The text reads "剩余 " followed by the balance. The span is applied through the
            // builder's setTextTypeFace.
            holder.getView<TextView>(R.id.tv_sign_in_detail_item_now_points).text =
                SpannableStringUtils.getBuilder()
                    .appendStr("剩余 ")
                    .appendStr(item.now_points.toString())
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            holder.setText(R.id.tv_sign_in_detail_item_type, item.type_details)
            // Positive amounts get a plus sign and negatives keep their own minus sign, so 5 shows
            // "+5", -3 shows "-3" and 0 shows "0".
            holder.setText(
                R.id.tv_sign_in_detail_item_change_points,
                "${if (item.change_points > 0) "+" else ""}${item.change_points}"
            )
            // Only amounts above zero are white. Zero and negative amounts use cl_yellow8.
            if (item.change_points > 0) {
                holder.setTextColorRes(R.id.tv_sign_in_detail_item_change_points, R.color.cl_white)
            } else {
                holder.setTextColorRes(R.id.tv_sign_in_detail_item_change_points, R.color.cl_yellow8)
            }
            holder.setText(R.id.tv_sign_in_detail_item_date, item.change_date)
            holder.setImageResource(R.id.iv_sign_in_detail_item_icon, getIcon(item.type))
        }

        /**
         * Maps the server's type code to a drawable. Both share types use the same icon, and any
         * unknown code falls back to that share icon, so a new type never leaves the image empty.
         */
        private fun getIcon(type: String):Int {
            return when (type) {
                // 签到
                "DAY_SIGN" -> R.drawable.ic_sign_in_detail_icon_mrqd
                // 分享
                "SHARE_RANK",
                "SHARE_USER" -> R.drawable.ic_sign_in_detail_icon_fx
                // 会员开通
                "BUY_GRADE" -> R.drawable.ic_sign_in_detail_icon_m
                // 邀请好友注册积分
                "INVITE_FRIEND" -> R.drawable.ic_sign_in_detail_icon_s
                // 积分兑换
                "CONSUMPTION" -> R.drawable.ic_sign_in_detail_icon_dh
                // 完善会员信息签到积分
                "INFORMATION_PERFECT" -> R.drawable.ic_sign_in_detail_icon_ws
                // 积分补签
                "REISSUE" -> R.drawable.ic_sign_in_detail_icon_bq
                // 监测用户
                "MONITOR_USER" -> R.drawable.ic_sign_in_detail_icon_jc
                // 积分过期
                "EXPIRED" -> R.drawable.ic_sign_in_detail_icon_gq
                else -> R.drawable.ic_sign_in_detail_icon_fx

            }
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
