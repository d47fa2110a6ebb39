/*
 * Each public method makes one request through SubscriptionService with the stored token and
 * publishes the answer on its own LiveData: the body on success and null on failure, so an
 * observer must treat null as failure. Order creation shows the error message as a toast before
 * posting null. The two order queries also write the member status and expiry into SpUser before
 * publishing, and they stay quiet about a duplicate-request error. Requests with parameters send
 * them as JSON passed through CryptoOffsiteUtils.encryptMap.
 */
package com.sw.chatgpt.core.subscription

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.core.subscription.bean.AliOrderBean
import com.sw.chatgpt.core.subscription.bean.CommentBean
import com.sw.chatgpt.core.subscription.bean.ConversionPriceBean
import com.sw.chatgpt.core.subscription.bean.RandomImgBean
import com.sw.chatgpt.core.subscription.bean.VIPBean
import com.sw.chatgpt.core.subscription.bean.WXOrderBean
import com.sw.chatgpt.http.RetrofitUtils

/**
 * 开通VIP：会员类型、评价、订单创建与查询。失败时结果置null
 */
class SubscriptionViewModel : BaseViewModel() {

    /**
     * Results are set through value, which LiveData allows only on the main thread.
     */
    val getRandomImgResult = MutableLiveData<RandomImgBean?>()
    fun getRandomImg() {
        launchOnlyResultBody({
            RetrofitUtils.getService(SubscriptionService::class.java).getRandomImg()
        }, {
            getRandomImgResult.value = it
        }, {
            // Failures post null too, so the previous answer does not linger in the LiveData.
            getRandomImgResult.value = null
        }, {}, false)
    }

    val getAppraiseListResult = MutableLiveData<CommentBean?>()
    fun getAppraiseList() {
        launchOnlyResultBody({
            RetrofitUtils.getService(SubscriptionService::class.java).getAppraiseList(SpUser.getToken())
        }, {
            getAppraiseListResult.value = it
        }, {
            getAppraiseListResult.value = null
        }, {}, false)
    }

    val getMemberMoneyListResult = MutableLiveData<VIPBean?>()
    fun getMemberMoneyList() {
        launchOnlyResultBody({
            RetrofitUtils.getService(SubscriptionService::class.java).getMemberMoneyList(SpUser.getToken())
        }, {
            getMemberMoneyListResult.value = it
        }, {
            getMemberMoneyListResult.value = null
        }, {}, false)
    }

    val getConversionPriceResult = MutableLiveData<ConversionPriceBean?>()
    fun getConversionPrice() {
        launchOnlyResultBody({
            RetrofitUtils.getService(SubscriptionService::class.java).getConversionPrice(SpUser.getToken())
        }, {
            getConversionPriceResult.value = it
        }, {
            getConversionPriceResult.value = null
        }, {}, false)
    }

    val getCreateWxOrderResult = MutableLiveData<WXOrderBean?>()
    /**
     * The id is sent in the encrypted body built by idMap.
     */
    fun createWxOrder(id: Int) {
        launchOnlyResultBody({
            RetrofitUtils.getService(SubscriptionService::class.java).createWxOrder(SpUser.getToken(), idMap(id))
        }, {
            getCreateWxOrderResult.value = it
        }, {
            // The server's message is shown before the result is cleared, so the user sees why no
            // order was made.
            ToastUtil.show(it.errMsg)
            getCreateWxOrderResult.value = null
        }, {}, false)
    }

    val getCreateAliOrderResult = MutableLiveData<AliOrderBean?>()
    fun createAliOrder(id: Int) {
        launchOnlyResultBody({
            RetrofitUtils.getService(SubscriptionService::class.java).createAliOrder(SpUser.getToken(), idMap(id))
        }, {
            getCreateAliOrderResult.value = it
        }, {
            ToastUtil.show(it.errMsg)
            getCreateAliOrderResult.value = null
        }, {}, false)
    }

    val getCreateWxConversionOrderResult = MutableLiveData<WXOrderBean?>()
    /**
     * This call takes no id; only the token goes to the server.
     */
    fun createWxConversionOrder() {
        launchOnlyResultBody({
            RetrofitUtils.getService(SubscriptionService::class.java).createWxConversionOrder(SpUser.getToken())
        }, {
            getCreateWxConversionOrderResult.value = it
        }, {
            ToastUtil.show(it.errMsg)
            getCreateWxConversionOrderResult.value = null
        }, {}, false)
    }

    val getCreateAliPayConversionOrderResult = MutableLiveData<AliOrderBean?>()
    fun createAliPayConversionOrder() {
        launchOnlyResultBody({
            RetrofitUtils.getService(SubscriptionService::class.java).createAliPayConversionOrder(SpUser.getToken())
        }, {
            getCreateAliPayConversionOrderResult.value = it
        }, {
            ToastUtil.show(it.errMsg)
            getCreateAliPayConversionOrderResult.value = null
        }, {}, false)
    }

    /**
     * The member status comes only from the server's answer; an unpaid order answers an error
     * and the observers get null.
     */
    val getQueryWxOrderResult = MutableLiveData<LoginBean?>()
    /**
     * The prepayId is the only field in the encrypted body.
     */
    fun queryWxOrder(prepayId: String) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            map["prepayId"] = prepayId
            RetrofitUtils.getService(SubscriptionService::class.java).queryWxOrder(
                SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            )
        }, {
            // SpUser is written before the LiveData is set, so an observer that reads SpUser
            // already sees the new status and expiry.
            SpUser.setStatus(it.status)
            SpUser.setOutDate(it.outDate ?: "")
            getQueryWxOrderResult.value = it
        }, {
            // The duplicate-request message is not toasted, but null is still posted, so observers
            // cannot tell it apart from other failures.
            if (it.errMsg != "请勿重复请求") {
                ToastUtil.showAtCenter(it.errMsg)
            }
            getQueryWxOrderResult.value = null
        }, {}, false)
    }

    val getQueryAlipayOrderResult = MutableLiveData<LoginBean?>()
    /**
     * This is the Alipay counterpart of queryWxOrder, keyed by orderId instead of prepayId, and it
     * handles success and failure the same way.
     */
    fun queryAlipayOrder(orderId: String) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            map["orderId"] = orderId
            RetrofitUtils.getService(SubscriptionService::class.java).queryAlipayOrder(
                SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            )
        }, {
            SpUser.setStatus(it.status)
            SpUser.setOutDate(it.outDate ?: "")
            getQueryAlipayOrderResult.value = it
        }, {
            if (it.errMsg != "请勿重复请求") {
                ToastUtil.showAtCenter(it.errMsg)
            }
            getQueryAlipayOrderResult.value = null
        }, {}, false)
    }

    /**
     * Builds the JSON {"id":3} for id 3 and returns what encryptMap makes of it.
     */
    private fun idMap(id: Int): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["id"] = id
        return CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
    }
}
