/*
 * Handles buying and listing points: it loads the point products and the point history, creates
 * WeChat or Alipay orders for a product id, and then queries the paid order by prepayId or
 * orderId. Each request sends the user token and, where there are parameters, a JSON map encrypted
 * by CryptoOffsiteUtils. Product and history replies carry an encrypted data string, which is
 * decrypted and parsed into a BodyResult, and only resultCode 1 counts as success. Every outcome
 * is posted to its own LiveData, and most failure handlers post null so observers can stop
 * waiting.
 */
package com.sw.textvideo.core.score

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.bean.LoginBean
import com.sw.textvideo.core.score.bean.PointListBean
import com.sw.textvideo.core.score.bean.PointProductsBean
import com.sw.chatgpt.core.subscription.bean.AliOrderBean
import com.sw.chatgpt.core.subscription.bean.WXOrderBean
import com.sw.chatgpt.http.RetrofitUtils

class ScoreViewModel : BaseViewModel() {
    var getPointProductsResult = MutableLiveData<PointProductsBean?>()
    val createWxOrderResult = MutableLiveData<WXOrderBean?>()
    val createAliOrderResult = MutableLiveData<AliOrderBean?>()
    /**
     * Both query results are LoginBean, the same type a login returns, so a successful payment
     * query hands back user data, not only an order state.
     */
    val queryWxOrderResult = MutableLiveData<LoginBean?>()
    val queryAlipayOrderResult = MutableLiveData<LoginBean?>()
    val getPointListResult = MutableLiveData<PointListBean?>()

    fun getPointProducts() {
        launchOnlyBean({
            RetrofitUtils.getService(ScoreService::class.java)
                .getPointProducts(SpUser.getToken())
        }, {
            // A missing payload becomes a ResponseThrowable, so the error handler posts null
            // instead of Gson receiving a null string.
            if (it.data == null) {
                throw ResponseThrowable(-1, "获取失败")
            }
            // The response payload is encrypted; decrypt before parsing
            val mapType = object : TypeToken<BodyResult<PointProductsBean>>() {}.type
            val body: BodyResult<PointProductsBean> =
                Gson().fromJson(CryptoOffsiteUtils.getInstance().decrypt(it.data), mapType)
            // Any code other than 1 is rethrown with the server's own code and message, so the
            // error handler runs and the LiveData gets null.
            if (body.resultCode != 1) {
                throw ResponseThrowable(body.resultCode, body.resultMsg)
            }
            getPointProductsResult.value = body.resultBody
        }, {
            getPointProductsResult.value = null
        }, {}, false)
    }

    fun createWxOrder(id: Int) {
        launchOnlyResultBody({
            // The parameters are serialised and then encrypted as one string, so for id 5 the
            // plaintext is {"id":5}.
            val map = HashMap<String, Any>()
            map["id"] = id
            RetrofitUtils.getService(ScoreService::class.java)
                .createWxPointOrder(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                )
        }, {
            KLog.e("创建微信订单成功==$it")
            createWxOrderResult.value = it
        }, {
            KLog.e("创建微信订单错误==$it")
            createWxOrderResult.value = null
        }, {}, false)
    }

    fun createAliOrder(id: Int) {
        // The error handler below logs only and posts nothing, so observers of
        // createAliOrderResult hear nothing when creation fails.
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            map["id"] = id
            RetrofitUtils.getService(ScoreService::class.java)
                .createAliPointOrder(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                )
        }, {
            KLog.e("创建支付宝订单成功==$it")
            createAliOrderResult.value = it
        }, {
            KLog.e("创建支付宝订单错误==$it")
        }, {}, false)
    }

    /**
     * The prepayId comes from the WeChat order created by createWxOrder, so this query follows
     * that call and the payment.
     */
    fun queryWxOrder(prepayId: String) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            map["prepayId"] = prepayId
            RetrofitUtils.getService(ScoreService::class.java)
                .queryWxPointOrder(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                )
        }, {
            // The status is stored in SpUser before the result is posted, so observers that read
            // SpUser already see the new value.
            SpUser.setStatus(it.status)
            queryWxOrderResult.value = it
        }, {
            // The repeated-request message is not shown as a toast, but null is still posted, so
            // observers treat it like any other failure.
            if (it.errMsg != "请勿重复请求") {
                ToastUtil.showAtCenter(it.errMsg)
            }
            queryWxOrderResult.value = null
        }, {}, false)
    }

    /**
     * The orderId comes from the order that createAliOrder returned, and the result handling
     * matches queryWxOrder.
     */
    fun queryAlipayOrder(orderId: String) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            map["orderId"] = orderId
            RetrofitUtils.getService(ScoreService::class.java)
                .queryAlipayPointOrder(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                )
        }, {
            SpUser.setStatus(it.status)
            queryAlipayOrderResult.value = it
        }, {
            if (it.errMsg != "请勿重复请求") {
                ToastUtil.showAtCenter(it.errMsg)
            }
            queryAlipayOrderResult.value = null
        }, {}, false)
    }

    /**
     * page and pageSize are sent unchanged, for example {"page":1,"pageSize":20}, and decoding
     * follows the same checks as getPointProducts.
     */
    fun getPointList(page: Int, pageSize: Int) {
        launchOnlyBean({
            val map = HashMap<String, Any>()
            map["page"] = page
            map["pageSize"] = pageSize
            RetrofitUtils.getService(ScoreService::class.java)
                .getPointList(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                )
        }, {
            if (it.data == null) {
                throw ResponseThrowable(-1, "获取失败")
            }
            // The response payload is encrypted; decrypt before parsing
            val mapType = object : TypeToken<BodyResult<PointListBean>>() {}.type
            val body: BodyResult<PointListBean> =
                Gson().fromJson(CryptoOffsiteUtils.getInstance().decrypt(it.data), mapType)
            if (body.resultCode != 1) {
                throw ResponseThrowable(body.resultCode, body.resultMsg)
            }
            getPointListResult.value = body.resultBody
        }, {
            if (it.errMsg != "请勿重复请求") {
                ToastUtil.showAtCenter(it.errMsg)
            }
            getPointListResult.value = null
        }, {}, false)
    }
}
