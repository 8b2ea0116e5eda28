/*
 * Backs the message screen: each public method sets the page, calls the matching
 * MessageListRepository method through executeResponse and posts the result to its own
 * StateLiveData for the view to observe. Both list loaders share one pageNo, so loading more on
 * one list after paging the other continues from the other list's page.
 */
package com.mitaren.yinghuochong.ui.module.user.message

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.BaseViewModel
import com.mitaren.library_base.network.executeResponse
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.MessageModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class MessageListViewModel : BaseViewModel<MessageListRepository>() {
    //消息列表
    var mMessageModelListData = StateLiveData<BaseResult<ListModel<MessageModel>>>()
    //一键已读
    var mReadMessageModelListData = StateLiveData<BaseResult<Any>>()
    //通知消息列表
    var mNotifyMessageModelListData = StateLiveData<BaseResult<ListModel<MessageModel>>>()

    /**
     * Shared page counter for both lists, starting at 1.
     */
    private var pageNo = 1
    private val pageSize = 20
    //获取消息列表
    fun messageModelList(isRefresh: Boolean) {
        // A refresh resets to page 1; a load-more increments first, so after a refresh the next
        // load-more requests page 2 with 20 items.
        if (isRefresh) pageNo = 1 else ++pageNo
        executeResponse(this, { mRepository.messageModelList(pageNo, pageSize) }) {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isRefresh) pageNo--
            mMessageModelListData.value = it
        }
    }
    //一键已读
    fun readMssageModelList() {
        // Carries no page state, so it can be called at any time without affecting paging.
        executeResponse(this, { mRepository.readMssageModelList() }) {
            mReadMessageModelListData.value = it
        }
    }
    //获取通知消息列表
    fun notifyMessageModelList( isRefresh: Boolean) {
        if (isRefresh) pageNo = 1 else ++pageNo
        executeResponse(this, { mRepository.notifyMessageModelList(pageNo, pageSize) }) {
            // A failed load-more asks for the same page next time.
            if (!it.success && !isRefresh) pageNo--
            mNotifyMessageModelListData.value = it
        }
    }
}
