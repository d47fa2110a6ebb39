/*
 * Runs the three cancellation calls through launchNoResultBody, each with the stored user token.
 * Each call posts success or failure as a Boolean on its own LiveData for the activity to observe.
 */
package com.sw.chatgpt.core.withdraw

import androidx.lifecycle.MutableLiveData

import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.http.RetrofitUtils

class WithdrawViewModel:BaseViewModel() {

    /**
     * Result of the info call: true on success, false on error.
     */
    val getLogoutAccount= MutableLiveData<Boolean>()
    val getLogoutAccountTo = MutableLiveData<Boolean>()
    val revokeLogoutResult = MutableLiveData<Boolean>()

    /**
     * 获取注销信息
     */
    fun getLogoutAccountInfo(){
        launchNoResultBody({
            RetrofitUtils.getService(WithDrawAccountService::class.java)
                .getLogoutAccountInfo(SpUser.getToken())
        },{
            getLogoutAccount.value=true
        },{
            // No toast is shown on failure here, unlike submit and revoke. The activity reads
            // false as a state, not an error.
            getLogoutAccount.value=false
        },{},false)
    }

    /**
     * 提交注销申请
     */
    fun getLogoutAccountTo(){
        launchNoResultBody({
            RetrofitUtils.getService(WithDrawAccountService::class.java)
                .getLogoutAccount(SpUser.getToken())
        },{
            getLogoutAccountTo.value=true
        },{
            // The server's error message is shown before false is posted.
            ToastUtil.show(it.errMsg)
            getLogoutAccountTo.value=false
        },{},false)
    }

    /**
     * 撤销注销申请
     */
    fun revokeLogout(){
        launchNoResultBody({
            RetrofitUtils.getService(WithDrawAccountService::class.java)
                .revokeLogout(SpUser.getToken())
        },{
            revokeLogoutResult.value=true
        },{
            ToastUtil.show(it.errMsg)
            revokeLogoutResult.value=false
        },{},false)
    }
}
