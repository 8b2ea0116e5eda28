/*
 * Shows one paged message list, and the "index" argument picks the source: 0 for message notices,
 * 1 for system notices. refresh and onLoadMore ask the view model for that source's data, passing
 * true for a first-page load and false for the next page. Both LiveData observers handle results
 * the same way. They replace the list or append to it, switch between the loading, empty,
 * no-network, not-logged-in and list views, and set the refresh layout's load-more state from the
 * page counts.
 */
package com.mitaren.yinghuochong.ui.module.user.message

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.databinding.StarRankFragmentBinding
import com.mitaren.yinghuochong.model.MessageModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class MessageListFragment :
    com.mitaren.library_base.base.BaseFragment<MessageListViewModel, StarRankFragmentBinding>() {

    /**
     * This value stays 0 until initView copies it from the arguments, and refresh, read and
     * onLoadMore all branch on it.
     */
    var index = 0
    private val mAdapter by lazy { MessageListAdapter() }

    companion object {

        /**
         * Stores the index in the arguments so that it is restored with the fragment.
         */
        fun get(index: Int): MessageListFragment {
            return MessageListFragment().apply {
                arguments = Bundle().apply {
                    putInt("index", index)
                }
            }
        }

    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): StarRankFragmentBinding {
        return StarRankFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * refresh() branches on index, so the index must already hold the value from the arguments
     * when this runs.
     */
    override fun initData() {
        refresh()
        mViewModel.mMessageModelListData.observe(this, {
            binding.srlIncreaseFansRefresh.finishRefresh()
            binding.srlIncreaseFansRefresh.finishLoadMore()
            mAdapter.removeAllFooterView()
            // Page 1 replaces the list and scrolls to the top, and any later page is appended.
            // After a pull-to-refresh, for example, the server's page_no 1 clears the old rows.
            if (it.data.page_no == 1) {
                mAdapter.setList(it.data.result)
                binding.rvIncreaseFansRecyclerView.scrollToPosition(0)
            } else {
                mAdapter.addData(it.data.result)
            }

            // Zero records shows the no-content view and stops any further load-more.
            if (it.data.total_record == 0) {
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
                binding.srlIncreaseFansRefresh.finishLoadMoreWithNoMoreData()
            } else {
                showEmpty(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
                // For example, with page_no 3 and total_page 3 the list is complete, so load-more
                // stops and a "no more" footer is added. The footer is removed at the start of
                // each result, so a later result never stacks two footers.
                if (it.data.page_no >= it.data.total_page) {
                    binding.srlIncreaseFansRefresh.finishLoadMoreWithNoMoreData()
                    //添加脚布局
                    val footerView = View.inflate(
                        AppUtils.getApplication(),
                        R.layout.footer_permission, null
                    )
                    footerView.findViewById<TextView>(R.id.tv_footer_permission_content).run {
                        movementMethod = LinkMovementMethod.getInstance()
                        text = "没有更多了"
                    }
                    mAdapter.addFooterView(footerView)
                } else {
                    // Load-more is enabled again only while page_no is below total_page.
                    binding.srlIncreaseFansRefresh.setEnableLoadMore(true)
                }
            }
        }, {
            // Error path. Code 800 shows the not-logged-in view. Any other error keeps the rows
            // already loaded and shows only a toast, and the no-network view appears only when the
            // list is empty.
            LoadingDialog.getInstance().dismiss()
            binding.srlIncreaseFansRefresh.finishRefresh()
            binding.srlIncreaseFansRefresh.finishLoadMoreWithNoMoreData()
            if (it.code == 800) {
                showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE)
            } else {
                if (mAdapter.data.size != 0) {
                    ToastUtils.showShortToast(it.msg)
                } else {
                    showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE)
                }
            }
        })
        // This mirrors the observer above for the system-notice source, with the same paging,
        // empty-state and error rules.
        mViewModel.mNotifyMessageModelListData.observe(this, {
            binding.srlIncreaseFansRefresh.finishRefresh()
            binding.srlIncreaseFansRefresh.finishLoadMore()
            mAdapter.removeAllFooterView()
            if (it.data.page_no == 1) {
                mAdapter.setList(it.data.result)
                binding.rvIncreaseFansRecyclerView.scrollToPosition(0)
            } else {
                mAdapter.addData(it.data.result)
            }

            if (it.data.total_record == 0) {
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
                binding.srlIncreaseFansRefresh.finishLoadMoreWithNoMoreData()
            } else {
                showEmpty(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
                if (it.data.page_no >= it.data.total_page) {
                    binding.srlIncreaseFansRefresh.finishLoadMoreWithNoMoreData()
                    //添加脚布局
                    val footerView = View.inflate(
                        AppUtils.getApplication(),
                        R.layout.footer_permission, null
                    )
                    footerView.findViewById<TextView>(R.id.tv_footer_permission_content).run {
                        movementMethod = LinkMovementMethod.getInstance()
                        text = "没有更多了"
                    }
                    mAdapter.addFooterView(footerView)
                } else {
                    binding.srlIncreaseFansRefresh.setEnableLoadMore(true)
                }
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            binding.srlIncreaseFansRefresh.finishRefresh()
            binding.srlIncreaseFansRefresh.finishLoadMoreWithNoMoreData()
            if (it.code == 800) {
                showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE)
            } else {
                if (mAdapter.data.size != 0) {
                    ToastUtils.showShortToast(it.msg)
                } else {
                    showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE)
                }
            }
        })
    }

    override fun initView() {
        binding.run {
            tvStarClassify.visibility = View.GONE

            rvIncreaseFansRecyclerView.adapter = mAdapter

            showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE)
            // arguments is always set when the fragment comes from get(), so the !! depends on
            // creating the fragment through that factory.
            index = arguments!!.getInt("index", 0)
        }
    }

    /**
     * Only the message-notice instance, index 0, sends the read request, and calls on the other
     * instance do nothing.
     */
    fun read() {
        if (index == 0) {
            mViewModel.readMssageModelList()
        }
    }

    override fun initListener() {

        binding.run {
            srlIncreaseFansRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // When the user is not logged in, the refresh ends at once, load-more is
                    // closed and the login view is shown, with no request sent.
                    if (!Constant.isLogin()) {
                        binding.srlIncreaseFansRefresh.finishRefresh()
                        binding.srlIncreaseFansRefresh.finishLoadMoreWithNoMoreData()
                        showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE)
                        return
                    }
                    refresh()
                }

                // This passes false to fetch the next page, and the observer decides from page_no
                // whether to append the rows.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    if (index == 0) {
                        mViewModel.messageModelList(false)
                    } else if (index == 1) {
                        mViewModel.notifyMessageModelList(false)
                    }
                }
            })
        }
    }

    /**
     * This passes true to reload from the first page, and the resulting page_no of 1 makes the
     * observer replace the list.
     */
    fun refresh() {
        if (index == 0) {
            mViewModel.messageModelList(true)
        } else if (index == 1) {
            mViewModel.notifyMessageModelList(true)
        }
    }

    /**
     * 展示空
     */
    private fun showEmpty(loading: Int, content: Int, network: Int, login: Int, recyclerView: Int) {
        // The arguments follow the order loading, no-content, no-network, not-logged-in, list.
        // Each call sets all five views, so exactly one of them is shown.
        binding.run {
            emptyRankLoading.llEmptyRankLoading.visibility = loading
            emptyRankNoContent.llEmptyRankNoContent.visibility = content
            emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = network
            emptyRankNoLogin.llEmptyRankNoLogin.visibility = login
            rvIncreaseFansRecyclerView.visibility = recyclerView
        }
    }

    /**
     * Each row binds the title, the content and created_at to the item_message layout.
     */
    inner class MessageListAdapter :
        BaseQuickAdapter<MessageModel, BaseViewHolder>(R.layout.item_message, null) {
        override fun convert(holder: BaseViewHolder, item: MessageModel) {
            // The title view is hidden when the title is null or empty and shown again otherwise.
            // Recycled rows need both branches, or a hidden title would carry over to the next
            // item.
            item.title.run {
                if (isNullOrEmpty()) {
                    holder.setGone(R.id.tv_item_message_title, true)
                } else {
                    holder.setGone(R.id.tv_item_message_title, false)
                    holder.setText(R.id.tv_item_message_title, item.title)
                }
            }

            holder.setText(R.id.tv_item_message_content, item.content)
            holder.setText(R.id.tv_item_message_time, item.created_at)
        }

    }

    var isFirst: Boolean = true

}
