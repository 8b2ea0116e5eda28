/*
 * Fetches a page of messages or notifications, or marks all messages read, by creating a UserApi
 * client from RetrofitFactory on every call and handing its BaseResult straight back; all methods
 * suspend, so callers must run them inside a coroutine.
 */
package com.mitaren.yinghuochong.ui.module.user.message

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.repository.BaseRepository
import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.yinghuochong.api.UserApi
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.MessageModel

class MessageListRepository:BaseRepository() {
    //获取消息列表
    suspend fun messageModelList(page: Int, size: Int): BaseResult<ListModel<MessageModel>> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).messageModelList(page, size)

    //一键已读
    suspend fun readMssageModelList(): BaseResult<Any> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).readMssageModelList()

    //获取通知消息列表
    suspend fun notifyMessageModelList(page: Int, size: Int): BaseResult<ListModel<MessageModel>> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .notifyMessageModelList(page, size)
}
