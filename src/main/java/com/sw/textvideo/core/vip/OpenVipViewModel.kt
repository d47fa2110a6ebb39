/*
 * Drives the VIP purchase screen: it loads the price list and the user's level, creates WeChat or
 * Alipay orders, and checks whether they were paid. Each call sends the token from SpUser through
 * an OpenVipService request, run by a BaseViewModel launch helper with the loading dialog turned
 * off. Each request posts its outcome to its own LiveData, and most failure handlers post null so
 * observers can tell failure from success. Order creation and order queries are separate calls, so
 * a caller creates an order and later queries it with the prepay id or order id.
 */
package com.sw.textvideo.core.vip

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.CryptoBean
import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.core.subscription.bean.AliOrderBean
import com.sw.chatgpt.core.subscription.bean.VIPBean
import com.sw.textvideo.core.vip.bean.VipLevelBean
import com.sw.chatgpt.core.subscription.bean.WXOrderBean
import com.sw.chatgpt.http.RetrofitUtils

class OpenVipViewModel : BaseViewModel() {

    /**
     * Holds the price list, or null after a failed request.
     */
    val getMemberMoneyListResult: MutableLiveData<VIPBean> = MutableLiveData()
    fun getMemberMoneyList() {
        launchOnlyResultBody({ RetrofitUtils.getService(OpenVipService::class.java).getMemberMoneyList(SpUser.getToken()) }, {
            getMemberMoneyListResult.value = it
        }, {
            getMemberMoneyListResult.value = null

        }, {

        }, false)
    }

    val getMemberLevelResult: MutableLiveData<VipLevelBean> = MutableLiveData()
    fun getMemberLevel() {
        // launchOnlyBean is used here instead of launchOnlyResultBody because this endpoint
        // returns an encrypted payload in data, which is decoded by hand below.
        launchOnlyBean({ RetrofitUtils.getService(OpenVipService::class.java).getUserLevel(SpUser.getToken()) }, {
            Log.e("it.data", "it.data=" + it.data)

            if (it.data != null) {
                // The decrypted text is JSON for a whole BodyResult, so it carries its own result
                // code on top of the outer response.
                val tempJson = CryptoOffsiteUtils.getInstance().decrypt(it.data)
                // An anonymous TypeToken subclass keeps the generic type BodyResult<VipLevelBean>,
                // which Gson needs to build the nested resultBody.
                val type = object : TypeToken<BodyResult<VipLevelBean>>() {}.type
                val bodyResult = Gson().fromJson<BodyResult<VipLevelBean>>(tempJson, type)
                // Only resultCode 1 posts the level. Any other code is thrown with the server's
                // own code and message.
                if (bodyResult.resultCode == 1) {
                    getMemberLevelResult.value = bodyResult.resultBody
                } else {
                    throw ResponseThrowable(bodyResult.resultCode, bodyResult.resultMsg)
                }
            } else {
                // A missing payload is thrown as code -1.
                throw ResponseThrowable(-1, "获取失败")
            }
        }, {
            getMemberLevelResult.value = null
        }, {

        }, false)
    }

    val createWxOrderResult: MutableLiveData<WXOrderBean> = MutableLiveData()
    fun createWxOrder(id: Int) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            map["id"] = id
            // The id is wrapped in a map and turned into JSON, for example {"id":5}, then
            // encrypted. The encrypted string is the request body sent with the token.
            val json = CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            RetrofitUtils.getService(OpenVipService::class.java).createWxOrder(SpUser.getToken(), json)
        }, {
            createWxOrderResult.value = it
        }, {
            createWxOrderResult.value = null
        }, {
        }, false)
    }

    val createAliOrderResult: MutableLiveData<AliOrderBean> = MutableLiveData()
    fun createAliOrder(id: Int) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            map["id"] = id
            val json = CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            RetrofitUtils.getService(OpenVipService::class.java).createAliOrder(SpUser.getToken(), json)
        }, {
            createAliOrderResult.value = it
        }, complete = {

        }, isShowDialog = false)
    }

    val queryWxOrderResult: MutableLiveData<LoginBean> = MutableLiveData()
    fun queryWxOrder(prepayId: String) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            map["prepayId"] = prepayId
            val json = CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            RetrofitUtils.getService(OpenVipService::class.java).queryWxOrder(SpUser.getToken(), json)
        }, {
            // The returned membership status is saved to SpUser before the LiveData is posted, so
            // code that reacts to the result already reads the new status.
            SpUser.setStatus(it.status)
            queryWxOrderResult.value = it
        }, {
            // This one server message is not shown as a toast. Every other error message is shown
            // at the center of the screen.
            if (it.errMsg != "请勿重复请求"){
                ToastUtil.showAtCenter(it.errMsg)
            }
            queryWxOrderResult.value = null
        }, {

        }, false)
    }

    val queryAlipayOrderResult: MutableLiveData<LoginBean> = MutableLiveData()
    fun queryAlipayOrder(orderId: String) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            map["orderId"] = orderId
            val json = CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            RetrofitUtils.getService(OpenVipService::class.java).queryAlipayOrder(SpUser.getToken(), json)
        }, {
            // As with the WeChat query, the status is stored before observers are notified.
            SpUser.setStatus(it.status)
            queryAlipayOrderResult.value = it
        }, {
            if (it.errMsg != "请勿重复请求"){
                ToastUtil.showAtCenter(it.errMsg)
            }
            queryAlipayOrderResult.value = null
        }, {

        }, false)
    }
}
