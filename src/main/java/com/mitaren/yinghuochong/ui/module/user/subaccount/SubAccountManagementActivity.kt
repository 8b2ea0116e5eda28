/*
 * Shows the signed-in user's sub-accounts as a paged list, along with the bind quota, and lets the
 * user add, cancel, unbind or rebind them. initData starts the first load and registers observers
 * on the view model's LiveData. The success branch of every action observer calls refresh, which
 * reloads both the quota and page one. Each row's button calls back into this activity through
 * OnCurrencyCallBack, and callBack picks the request based on the row's status. The surplus field
 * is written by the quota observer and read by the two bind-failure handlers.
 */
package com.mitaren.yinghuochong.ui.module.user.subaccount

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.OnCurrencyCallBack
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.databinding.ActivitySubAccountManagementBinding
import com.mitaren.yinghuochong.model.SubAccountModel
import com.ralvatec.recoups.common.util.DateUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class SubAccountManagementActivity : BaseActivity<SubAccountManagementViewModel, ActivitySubAccountManagementBinding>() , OnCurrencyCallBack<SubAccountModel>{
    companion object {
        fun start() {
            AppManager.startActivity(SubAccountManagementActivity::class.java)
        }
    }

    /**
     * Remaining bind slots, computed as data_max minus data_now, so it can be negative. It stays 0
     * until the first quota response arrives, so a bind failure before then shows the limit
     * message.
     */
    var surplus = 0

    /**
     * 子账号列表适配器
     */
    private val subAccountManagementListAdapter by lazy {
        // The activity passes itself as the row callback, so button taps on rows reach callBack
        // below.
        SubAccountManagementListAdapter(this)
    }


    /**
     * 获取绑定控件
     */
    override fun getBindingRoot() {
        binding = ActivitySubAccountManagementBinding.inflate(layoutInflater)
    }

    /**
     * 初始化view
     */
    override fun initView() {
        binding.rvSubAccountManagementRecyclerView.adapter = subAccountManagementListAdapter
        binding.emptyRankNoContent.tvEmptyRankNoContent.text = "还未添加子账号哦"
    }

    override fun initData() {
        // Requests both the quota and the first page before the observers that handle their
        // results are attached.
        refresh()
        mViewModel.subAccountUsageModelData.observe(this@SubAccountManagementActivity,{
            val data = it.data
            binding.tvSubAccountManagementMax.text = data.data_max.toString()
            // 多余数量
            surplus = data.data_max - data.data_now
            binding.tvSubAccountManagementSurplus.text = if (surplus > 0) surplus.toString() else "0"
        },{

        })
        mViewModel.subAccountModelListData.observe(this@SubAccountManagementActivity,{
            //结束刷新
            binding.srlSubAccountManagementRefresh.finishRefresh()
            binding.srlSubAccountManagementRefresh.finishLoadMore()
            // The footer is cleared on every response so the "no more" footer is never stacked
            // twice. It is added back below only when the last page has been reached.
            subAccountManagementListAdapter.removeAllFooterView()
            // Page 1 replaces the whole list and scrolls to the top. Any later page is appended to
            // the rows already shown.
            if (it.data.page_no == 1){
                subAccountManagementListAdapter.setList(it.data.result)
                //跳转顶部
                binding.rvSubAccountManagementRecyclerView.scrollToPosition(0)
            }else{
                //加载更多
                subAccountManagementListAdapter.addData(it.data.result)
            }
            // Zero records shows the no-content view and disables further load-more.
            if (it.data.total_record == 0){
                showEmpty(View.GONE,View.VISIBLE,View.GONE,View.GONE)
                binding.srlSubAccountManagementRefresh.finishLoadMoreWithNoMoreData()
            } else {
                showEmpty(View.GONE,View.GONE,View.GONE,View.VISIBLE)
                // For example, page_no 2 with total_page 2 turns off load-more and appends the
                // "没有更多了" footer. With page_no 1 and total_page 3, loading continues.
                if (it.data.page_no >= it.data.total_page){
                    binding.srlSubAccountManagementRefresh.finishLoadMoreWithNoMoreData()
                    //没有更多了
                    val inflate = View.inflate(AppUtils.application, R.layout.footer_permission, null)
                    val instance = inflate.findViewById<TextView>(R.id.tv_footer_permission_content)
                    instance.movementMethod = LinkMovementMethod.getInstance()
                    instance.text = "没有更多了"
                    subAccountManagementListAdapter.addFooterView(inflate)
                }
            }
        },{
            //结束刷新
            binding.srlSubAccountManagementRefresh.finishRefresh()
            binding.srlSubAccountManagementRefresh.finishLoadMore()
            // On failure, rows already on screen are kept and only a toast appears. An empty list
            // instead switches to the no-network view.
            if (subAccountManagementListAdapter.data.size != 0) {
                ToastUtils.showShortToast(it.msg)
            } else {
                showEmpty(View.GONE,View.GONE,View.VISIBLE,View.GONE)
            }
        })
        // Every successful action refreshes, because it changes a row's status and may change the
        // quota count.
        mViewModel.cancelSubAccountUsageModelData.observe(this@SubAccountManagementActivity,{
            refresh()
        },{
            ToastUtils.showShortToast(it.msg)
        })
        mViewModel.bindSubAccountUsageModelData.observe(this@SubAccountManagementActivity,{
            refresh()
        },{
            // A bind failure shows the server message only while slots remain. When surplus is 0
            // or below, a fixed quota-reached message is shown instead. Rebinding below uses the
            // same rule.
            if (surplus > 0){
                ToastUtils.showShortToast(it.msg)
            } else {
                ToastUtils.showShortToast("绑定子账号数量已达上限")
            }
        })
        mViewModel.unbindSubAccountUsageModelData.observe(this@SubAccountManagementActivity,{
            refresh()
        },{
            ToastUtils.showShortToast(it.msg)
        })
        mViewModel.againSubAccountUsageModelData.observe(this@SubAccountManagementActivity,{
            refresh()
        },{
            if (surplus > 0){
                ToastUtils.showShortToast(it.msg)
            } else {
                ToastUtils.showShortToast("绑定子账号数量已达上限")
            }
        })
    }

    /**
     * The default true reloads the quota and then the first page. Passing false (load more) asks
     * the view model for the next page only and leaves the quota untouched.
     */
    private fun refresh(isFirstPage:Boolean = true) {
        if (isFirstPage){
            mViewModel.getSubAccountUsage()
        }
        mViewModel.getSubAccountList(isFirstPage)
    }

    /**
     * 点击事件
     */
    override fun initListener() {
        binding.ivSubAccountManagementBack.clickDelay {
            finish()
        }
        // Pull-down calls refresh() to reset to page one. Pull-up calls refresh(false) to append.
        binding.srlSubAccountManagementRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refresh(false)
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        })
        binding.ivSubAccountManagementAdd.clickDelay {
            // The dialog returns the entered name and phone, and those go straight to
            // bindSubAccount. The outcome arrives through bindSubAccountUsageModelData.
            DialogManage.subAccountManagementCreatDialog(mContext){ subAccountName,subAccountPhone->
                mViewModel.bindSubAccount(subAccountName,subAccountPhone)
            }
        }
        binding.tvSubAccountHint.clickDelay {
            DialogManage.subAccountManagementExplainDialog(mContext)
        }
    }

    /**
     * Sets the visibility of the loading, no-content, no-network and list views in that order.
     * Every call here passes GONE for loading and makes exactly one of the other three visible.
     */
    private fun showEmpty(loading:Int,content:Int,network:Int,recycler:Int){
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = content
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = network
        binding.rvSubAccountManagementRecyclerView.visibility = recycler
    }

    /**
     * Starts with no data. convert fills each row from a SubAccountModel and sends button taps to
     * the given callback.
     */
    inner class SubAccountManagementListAdapter(var onCurrencyCallBack: OnCurrencyCallBack<SubAccountModel>?) : BaseQuickAdapter<SubAccountModel, BaseViewHolder>(
        R.layout.item_sub_account_management, null){
        override fun convert(holder: BaseViewHolder, item: SubAccountModel) {
            holder.setText(R.id.tvSubAccountName,item.user_name)
            holder.setText(R.id.tvSubAccountPhone,item.phone)
            // The date title is reset on every bind because the UNBIND branch overwrites it. A
            // recycled row would otherwise keep showing "解绑时间：".
            holder.setText(R.id.tvSubAccountBindDateTitle,"绑定时间：")
            // The listener is replaced on each bind, so it always captures the item currently
            // shown in that row.
            holder.getView<View>(R.id.btnSubAccount).clickDelay {
                onCurrencyCallBack?.callBack(item)
            }
            //状态（ BIND 绑定，  UNBIND 解绑，  REFUSE 拒绝绑定，   CANCEL主账号取消申请）
            when(item.status){
                "WAIT" -> {
                    holder.setText(R.id.tvSubAccountState,"待确认")
                    holder.setTextColorRes(R.id.tvSubAccountState,R.color.cl_white)
                    holder.setText(R.id.btnSubAccount,"取消申请")
                    holder.setText(R.id.tvSubAccountBindDate,item.created_at)
                    holder.setBackgroundResource(R.id.btnSubAccount,R.drawable.bg_change_red_rounded4)
                }
                "CANCEL" -> {
                    holder.setText(R.id.tvSubAccountState,"申请已取消")
                    holder.setTextColorRes(R.id.tvSubAccountState,R.color.cl_yellow8)
                    holder.setText(R.id.btnSubAccount,"重新绑定")
                    holder.setText(R.id.tvSubAccountBindDate,item.created_at)
                    holder.setBackgroundResource(R.id.btnSubAccount,R.drawable.bg_change_blue_rounded4)
                }
                "BIND" -> {
                    holder.setText(R.id.tvSubAccountState,"已绑定")
                    holder.setTextColorRes(R.id.tvSubAccountState,R.color.cl_yellow8)
                    holder.setText(R.id.btnSubAccount,"解绑")
                    holder.setText(R.id.tvSubAccountBindDate,DateUtil.format9(item.bind_time))
                    holder.setBackgroundResource(R.id.btnSubAccount,R.drawable.bg_black1_rounded4)
                }
                "UNBIND" -> {
                    holder.setText(R.id.tvSubAccountState,"已解绑")
                    holder.setTextColorRes(R.id.tvSubAccountState,R.color.cl_yellow8)
                    holder.setText(R.id.btnSubAccount,"重新绑定")
                    holder.setText(R.id.tvSubAccountBindDateTitle,"解绑时间：")
                    holder.setText(R.id.tvSubAccountBindDate,DateUtil.format9(item.un_bind_time))
                    holder.setBackgroundResource(R.id.btnSubAccount,R.drawable.bg_change_blue_rounded4)
                }
                "REFUSE" -> {
                    holder.setText(R.id.tvSubAccountState,"已拒绝")
                    holder.setTextColorRes(R.id.tvSubAccountState,R.color.cl_red1)
                    holder.setText(R.id.btnSubAccount,"重新绑定")
                    holder.setText(R.id.tvSubAccountBindDate,item.created_at)
                    holder.setBackgroundResource(R.id.btnSubAccount,R.drawable.bg_change_blue_rounded4)
                }
            }

        }
    }

    override fun resfesh() {
    }

    override fun callBack(t: SubAccountModel) {
        // WAIT cancels the request at once, with no confirmation. BIND asks for confirmation
        // before unbinding. Any other status, including CANCEL, UNBIND and REFUSE, asks for
        // confirmation before rebinding. The id is sent as a string in each case.
        when (t.status) {
            "WAIT" -> {
                //取消申请
                mViewModel.cancelBindSubAccount(t.id.toString())
            }
            "BIND" -> {
                //解绑申请
                DialogManage.subAccountManagementBindAgainDialog(mContext, "确定解绑该子账号吗？", "解绑后该账号不可使用相应权限； \n再次绑定后即可使用。", resources.getColor(R.color.cl_red1)) {
                    mViewModel.unbindSubAccount(t.id.toString())
                }
            }
            else -> {
                //重新绑定
                DialogManage.subAccountManagementBindAgainDialog(mContext, "确定重新绑定该子账号吗？", "", resources.getColor(R.color.cl_blue4)) {
                    mViewModel.againBindSubAccount(t.id.toString())
                }
            }
        }
    }
}
