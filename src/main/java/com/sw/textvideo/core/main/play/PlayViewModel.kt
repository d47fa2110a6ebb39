/*
 * Loads two lists for a play screen, the work categories and one page of works, and publishes each
 * through its own LiveData for a view to observe. Both requests send the token from SpUser. Each
 * encrypted response is decrypted with CryptoOffsiteUtils and parsed by Gson. A failed list
 * request posts null.
 */
package com.sw.textvideo.core.main.play

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.DataResult
import com.sw.basiclib.http.Result
import com.sw.basiclib.http.ResponseThrowable
import com.sw.textvideo.core.main.play.bean.PaintCaseBean
import com.sw.textvideo.core.main.play.bean.PaintCaseTypeBean
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.launch

class PlayViewModel : BaseViewModel() {

    /**
     * A null value means the request failed, so observers must check for null before using it.
     */
    val getDrawSquareTypeResult = MutableLiveData<PaintCaseTypeBean?>()
    val getDrawSquareListResult = MutableLiveData<PaintCaseBean?>()

    //作品分类
    fun getDrawSquareType() {
        launchOnlyBean(
            { RetrofitUtils.getService(PlayService::class.java).getDrawSquareType(SpUser.getToken()) },
            { result ->
                KLog.e("someuser:::okhttp:::${CryptoOffsiteUtils.getInstance().decrypt(result.data)}")
                // The TypeToken keeps the generic body type, which Gson could not recover from a
                // plain class.
                val resultFinal: BodyResult<PaintCaseTypeBean> = Gson().fromJson(CryptoOffsiteUtils.getInstance().decrypt(result.data), object : TypeToken<BodyResult<PaintCaseTypeBean>>() {}.type)
                // Any code other than 1 becomes a ResponseThrowable with the server's code and
                // message, so the body is not published.
                if (resultFinal.resultCode != 1) {
                    throw ResponseThrowable(resultFinal.resultCode, resultFinal.resultMsg)
                }
                getDrawSquareTypeResult.value = resultFinal.resultBody
            },
            { responseThrowable ->
                ToastUtil.show(responseThrowable.errMsg)
                getDrawSquareTypeResult.value = null
            },
            {},
            false)
    }

    //作品列表
    fun getDrawSquareList(type: Int, page: Int, pageSize: Int) {
        viewModelScope.launch {
            try {
                // The type parameter is sent under the "id" key. The map is serialized to JSON and
                // then encrypted before it is sent.
                val map = HashMap<String, Any>()
                map.put("id", type)
                map.put("page", page)
                map.put("pageSize", pageSize)

                val result1 = RetrofitUtils.getService(
                    PlayService::class.java
                ).getMjDrawSquareList(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)) )
                val value = result1 as DataResult
                // This local shadows the Int parameter, so from here on `type` is a reflect Type.
                val type = object : TypeToken<Result<PaintCaseBean>>() {}.type
                var result: Result<PaintCaseBean> = Gson().fromJson(CryptoOffsiteUtils.getInstance().decrypt(value.data as String), type)
                // Both a non-1 code and a missing body post null.
                if (result.resultCode == 1 && result.resultBody != null) {
                    getDrawSquareListResult.value = result.resultBody
                } else {
                    getDrawSquareListResult.value = null
                }
            } catch (e: Exception) {
                getDrawSquareListResult.value = null
            }
        }
    }

}
