/*
 * Backs the cash and invite screens. Each public method starts one request through RetrofitUtils
 * with the token from SpUser, then reports the outcome through its own LiveData field: the
 * response on success, and null or false on failure. The paged, bind and praise calls first put
 * their arguments in a HashMap, turn it into JSON with Gson and pass that through encryptMap
 * before sending. The methods share no state and need no call order. Only getLimitCount writes no
 * LiveData; it stores the limits in SpUser and posts an event instead.
 */
package com.sw.chatgpt.core.cash

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.core.cash.bean.BindingInfoBean
import com.sw.chatgpt.core.cash.bean.CashListBean
import com.sw.chatgpt.core.cash.bean.InviteInfoBean
import com.sw.chatgpt.core.cash.bean.InviteListBean
import com.sw.chatgpt.core.cash.bean.RewardListBean
import com.sw.chatgpt.core.cash.bean.WithDrawListBean
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.core.subscription.SubscriptionService
import com.sw.chatgpt.core.subscription.bean.RandomImgBean
import com.sw.chatgpt.core.user.UserCenterService
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.http.RetrofitUtils

/**
 * Screens observe the fields below, and the ViewModel never reads them back itself.
 */
class CashInviteViewModel : BaseViewModel() {

    val getRandomImgResult = MutableLiveData<RandomImgBean?>()
    val getInvitedInfoResult = MutableLiveData<InviteInfoBean?>()
    val getInvitedListResult = MutableLiveData<InviteListBean?>()
    val getWithDrawListResult = MutableLiveData<WithDrawListBean?>()
    val getRewardListResult = MutableLiveData<RewardListBean?>()
    val getWithdrawItemResult = MutableLiveData<CashListBean?>()
    /**
     * First is true with the entity given to bindOpenId on success, or false with null on failure;
     * the entity is the caller's own object, not a server response.
     */
    val bindOpenIdResult = MutableLiveData<Pair<Boolean, ThreePlatformUserInfoEntity?>>()
    /**
     * Holds the response and true on success, or null and false on failure; the flag sits second
     * here, the reverse of bindOpenIdResult.
     */
    val getBindOpenIdInfoResult = MutableLiveData<Pair<BindingInfoBean?, Boolean>>()
    val addTryCountByPraiseResult = MutableLiveData<Boolean>()


    /**
     * Five arguments go to launchOnlyResultBody in order: the request, the success handler, the
     * failure handler, an empty lambda and false; every method below follows this shape.
     */
    fun getRandomImg() {
        launchOnlyResultBody({
            RetrofitUtils.getService(SubscriptionService::class.java)
                .getRandomImg()
        }, {
            getRandomImgResult.value = it
        }, {
            getRandomImgResult.value = null
        }, {}, false)
    }

    fun getInvitedInfo() {
        launchOnlyResultBody({
            RetrofitUtils.getService(CashInviteService::class.java).getInvitedInfo(
                SpUser.getToken()
            )
        }, {
            getInvitedInfoResult.value = it
        }, {
            getInvitedInfoResult.value = null
        }, {}, false)
    }

    fun getInvitedList(page: Int, pageSize: Int) {
        launchOnlyResultBody({
            // Paging goes in the encrypted body, not the query; for example page 1 and pageSize 20
            // become a JSON object with those two keys before encryptMap.
            var paramsMap = HashMap<String, Any>()
            paramsMap["page"] = page
            paramsMap["pageSize"] = pageSize
            RetrofitUtils.getService(CashInviteService::class.java).getInvitedList(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramsMap))
            )
        }, {
            getInvitedListResult.value = it
        }, {
            getInvitedListResult.value = null
        }, {}, false)
    }

    /**
     * Same paging body as getInvitedList, sent to getWithDrawList, with the result in
     * getWithDrawListResult.
     */
    fun getWithDrawList(page: Int, pageSize: Int) {
        launchOnlyResultBody({
            var paramsMap = HashMap<String, Any>()
            paramsMap["page"] = page
            paramsMap["pageSize"] = pageSize
            RetrofitUtils.getService(CashInviteService::class.java).getWithDrawList(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramsMap))
            )
        }, {
            getWithDrawListResult.value = it
        }, {
            getWithDrawListResult.value = null
        }, {}, false)
    }

    /**
     * Same paging body again, sent to getRewardList, with the result in getRewardListResult.
     */
    fun getRewardList(page: Int, pageSize: Int) {
        launchOnlyResultBody({
            var paramsMap = HashMap<String, Any>()
            paramsMap["page"] = page
            paramsMap["pageSize"] = pageSize
            RetrofitUtils.getService(CashInviteService::class.java).getRewardList(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramsMap))
            )
        }, {
            getRewardListResult.value = it
        }, {
            getRewardListResult.value = null
        }, {}, false)
    }

    fun getWithdrawItem() {
        launchOnlyResultBody({
            RetrofitUtils.getService(CashInviteService::class.java).getWithdrawItem(
                SpUser.getToken()
            )
        }, {
            getWithdrawItemResult.value = it
        }, {
            getWithdrawItemResult.value = null
        }, {}, false)
    }

    fun bindOpenId(bean: ThreePlatformUserInfoEntity) {
        // launchNoResultBody is used because only success or failure is reported; on success the
        // caller's bean is handed back rather than any server data.
        launchNoResultBody({
            var paramsMap = HashMap<String, Any>()
            // The server gets the entity's id, name and iconUrl under the keys openId, name and
            // headImg.
            paramsMap["openId"] = bean.id
            paramsMap["name"] = bean.name
            paramsMap["headImg"] = bean.iconUrl
            RetrofitUtils.getService(CashInviteService::class.java).bindOpenId(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramsMap))
            )
        }, {
            bindOpenIdResult.value = Pair(true, bean)
        }, {
            bindOpenIdResult.value = Pair(false, null)
        }, {}, false)
    }

    fun getBindOpenIdInfo() {
        launchOnlyResultBody({
            RetrofitUtils.getService(CashInviteService::class.java).getBindOpenIdInfo(
                SpUser.getToken()
            )
        }, {
            getBindOpenIdInfoResult.value = Pair(it, true)
        }, {
            getBindOpenIdInfoResult.value = Pair(null, false)
        }, {}, false)
    }

    /**
     * Calls addTryCountByAd on UserCenterService and passes type through unchanged.
     */
    fun addTryCountByPraise(type: Int) {
        launchNoResultBody({
            val paramsMap = HashMap<String, Any>()
            paramsMap["type"] = type
            // cpm is the fixed string "100", not a number, so the JSON holds it as a quoted value.
            paramsMap["cpm"] = "100"
            RetrofitUtils.getService(UserCenterService::class.java)
                .addTryCountByAd(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance()
                        .encryptMap(Gson().toJson(paramsMap))
                )
        }, {
            addTryCountByPraiseResult.value = true
        }, {
            addTryCountByPraiseResult.value = false
        }, {}, false)
    }

    fun getLimitCount() {
        launchOnlyResultBody({
            RetrofitUtils.getService(ChatService::class.java).getLimitCount(
                SpUser.getToken()
            )
        }, {
            // Every limit is stored in SpUser before LimitCountEvent is posted, so a subscriber
            // that reads SpUser on the event sees the new values. On failure nothing is written or
            // posted, and the old SpUser values stay.
            SpUser.setCountLimit(it.countLimit)
            SpUser.setToolLimit(it.toolLimit)
            SpUser.setAiLimit(it.aiLimit)
            SpUser.setAssistLimit(it.assistLimit)
            SpUser.setDrawLimit(it.drawLimit)
            SpUser.setCallLimit(it.callLimit)
            EventBusHelper.post(LimitCountEvent())
        }, {
        }, {}, false)
    }
}
