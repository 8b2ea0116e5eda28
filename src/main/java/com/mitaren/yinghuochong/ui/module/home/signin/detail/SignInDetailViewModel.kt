/*
 * Loads the sign-in detail list one page at a time and posts each result to
 * mSignInDetailModelListData. The only paging state is pageNo. It goes back to 1 on a refresh and
 * moves up by one before each load-more, and every page asks for 20 rows.
 */
package com.mitaren.yinghuochong.ui.module.home.signin.detail

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.BaseViewModel
import com.mitaren.library_base.network.executeResponse
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.SignInDetailModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class SignInDetailViewModel : BaseViewModel<SignInDetailRepository>(){
    var mSignInDetailModelListData = StateLiveData<BaseResult<ListModel<SignInDetailModel>>>()
    private var pageNo = 1
    private val pageSize = 20



    /**
     * For example, after pages 1 and 2 load, a load-more asks for page 3, and a refresh asks for
     * page 1 again.
     */
    fun signInDetailModelList(isRefresh: Boolean){
        if (isRefresh){
            pageNo = 1
        }else{
            pageNo++
        }
        executeResponse({
            mRepository.signInDetailModelList(pageNo,pageSize)
        },{
            // A failed load-more asks for the same page next time.
            if (!it.success && !isRefresh) pageNo--
            mSignInDetailModelListData.value = it
        })
    }


}
