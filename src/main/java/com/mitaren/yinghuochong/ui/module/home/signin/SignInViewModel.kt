/*
 * Backs the sign-in screen's server calls. Each public method hands one SignInRepository call to
 * executeResponse and writes the BaseResult its callback receives into that method's own
 * StateLiveData, which the screen observes. Each callback stores the result whatever its success
 * flag. Apart from the product list's page counter, the methods share no state and can be called
 * in any order.
 */
package com.mitaren.yinghuochong.ui.module.home.signin

import com.mitaren.library_base.base.BaseResult
import com.mitaren.library_base.base.BaseViewModel
import com.mitaren.library_base.network.executeResponse
import com.mitaren.yinghuochong.model.ListModel
import com.mitaren.yinghuochong.model.SignInAddress
import com.mitaren.yinghuochong.model.SignInConfigModel
import com.mitaren.yinghuochong.model.SignInModel
import com.mitaren.yinghuochong.model.SignInProductModel
import com.mitaren.yinghuochong.model.SignInStateModel
import com.mitaren.yinghuochong.model.SignInTaskInfo
import com.mitaren.yinghuochong.model.SignIntegralModel
import com.mitaren.yinghuochong.model.User
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

/**
 * The LiveData fields are var, so reassigning one would leave observers that are already attached
 * watching the old object.
 */
class SignInViewModel : BaseViewModel<SignInRepository>() {
    var mSignIntegralData = StateLiveData<BaseResult<SignIntegralModel>>()
    var mSignInStateData = StateLiveData<BaseResult<SignInStateModel>>()
    var mSignInData = StateLiveData<BaseResult<SignInModel>>()
    var mSignInRemindData = StateLiveData<BaseResult<Boolean>>()
    var mSignInRemindCancelData = StateLiveData<BaseResult<Boolean>>()
    var mSignCheckData = StateLiveData<BaseResult<Boolean>>()
    var mSignInConfigModelData = StateLiveData<BaseResult<SignInConfigModel>>()
    var mSignInTaskInfoListData = StateLiveData<BaseResult<List<SignInTaskInfo>>>()
    var mSignInProductListData=StateLiveData<BaseResult<ListModel<SignInProductModel>>>()
    var mSignAddressSaveData=StateLiveData<BaseResult<String>>()
    var mSignAddressData=StateLiveData<BaseResult<SignInAddress>>()
    var mSignIntegralxchangeData=StateLiveData<BaseResult<String>>()
    var infoLiveData = StateLiveData<BaseResult<User>>()

    /**
     * pageNo is the last page requested (less one after a failed load-more) and starts at 1;
     * pageSize stays fixed at 20 items.
     */
    private var pageNo = 1
    private val pageSize = 20
    fun signIntegral() {
        executeResponse({ mRepository.signIntegral() },
            { mSignIntegralData.value = it })
    }

    fun signInState() {
        executeResponse({ mRepository.signInState() },
            { mSignInStateData.value = it })
    }

    /**
     * signIn only fills mSignInData and does not touch mSignInStateData, so a caller that needs
     * the updated state must call signInState again.
     */
    fun signIn() {
        executeResponse({ mRepository.signIn() },
            { mSignInData.value = it })
    }

    /**
     * Turning the remind on and turning it off post to separate fields, so an observer must watch
     * both mSignInRemindData and mSignInRemindCancelData to follow the setting.
     */
    fun signInRemind() {
        executeResponse({ mRepository.signInRemind() },
            { mSignInRemindData.value = it })
    }

    fun signInRemindCancel() {
        executeResponse({ mRepository.signInRemindCancel() },
            { mSignInRemindCancelData.value = it })
    }

    fun signCheck() {
        executeResponse({ mRepository.signCheck() },
            { mSignCheckData.value = it })
    }

    fun signInConfig() {
        executeResponse({ mRepository.signInConfig() },
            { mSignInConfigModelData.value = it })
    }

    fun signInTaskInfoList() {
        executeResponse({ mRepository.signInTaskInfoList() },
            { mSignInTaskInfoListData.value = it })
    }

    /**
     * A refresh asks for page 1 again. Any other call moves pageNo on by one before sending, so
     * after a refresh two more calls ask for pages 2 and 3. A failed load-more moves pageNo back,
     * so the next call asks for the same page again.
     */
    fun signInProductList(isRefresh:Boolean) {
        if(isRefresh){
            pageNo=1
        }else{
            pageNo += 1
        }
        // pageSize stays 20 on every call, so page 3 covers items 41 to 60.
        executeResponse({ mRepository.signInProductList(pageNo,pageSize) },
            {
                // A failed load-more asks for the same page next time.
                if (!it.success && !isRefresh) pageNo--
                mSignInProductListData.value = it
            })
    }

    /**
     * The save result is posted to mSignAddressSaveData as a String. mSignAddressData keeps its
     * old address until getAddress is called again.
     */
    fun saveAddress(signInAddress:SignInAddress){
        executeResponse({ mRepository.saveAddress(signInAddress) },
            { mSignAddressSaveData.value = it })
    }

    fun getAddress() {
        executeResponse({ mRepository.getAddress() },
            { mSignAddressData.value = it })
    }
    fun signIntegralxchange(id:Long){
        // An id of -1 sends no request and posts nothing, so mSignIntegralxchangeData keeps its
        // previous value and observers are not notified.
        if(id == -1L) return
        executeResponse({ mRepository.signIntegralxchange(id) },
            { mSignIntegralxchangeData.value = it })
    }

    /**
     * Only this method writes infoLiveData, which holds a User result.
     */
    fun info() {
        executeResponse({ mRepository.info() },
            { infoLiveData.value = it })
    }
}
