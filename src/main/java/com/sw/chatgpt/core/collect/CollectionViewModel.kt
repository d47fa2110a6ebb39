/*
 * Exposes the collection list, single delete and delete-all calls to the UI, each publishing its
 * outcome through its own LiveData field. Every call hands BaseViewModel's launch helper four
 * lambdas in order (request, success, error, an empty completion block) plus false. Request bodies
 * are built as maps, turned into JSON by Gson and passed through CryptoOffsiteUtils.encryptMap,
 * whose result becomes the body; the token is read from SpUser on each call. On error the server's
 * errMsg is shown as a toast before the failure value is posted.
 */
package com.sw.chatgpt.core.collect

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.collect.bean.CollectionListBean
import com.sw.chatgpt.http.RetrofitUtils

class CollectionViewModel : BaseViewModel() {

    val getMsgCollectionsResult: MutableLiveData<CollectionListBean> = MutableLiveData()
    /**
     * page and pageSize go into the body exactly as given; nothing here checks their range.
     */
    fun getMsgCollections(page: Int, pageSize: Int) {
        launchOnlyResultBody(
            {
                val param = hashMapOf<String, Any>(
                    "page" to page,
                    "pageSize" to pageSize,
                )
                RetrofitUtils
                    .getService(CollectionService::class.java)
                    .getMsgCollections(
                        SpUser.getToken(), CryptoOffsiteUtils.getInstance()
                            .encryptMap(Gson().toJson(param))
                    )
            },
            {
                getMsgCollectionsResult.value = it
            },
            {
                ToastUtil.show(it.errMsg)
                // Posting null on failure lets observers tell a failed load from a result, so they
                // must handle a null value.
                getMsgCollectionsResult.value = null
            },
            {
            }, false)
    }

    /**
     * On success this carries the very Item that was deleted, so an observer can drop it from its
     * list without reloading; null signals failure.
     */
    val deleteMsgCollectionByIdResult: MutableLiveData<CollectionListBean.Item> = MutableLiveData()
    fun deleteMsgCollectionById(bean: CollectionListBean.Item) {
        launchNoResultBody(
            {
                val param = hashMapOf<String, Any>(
                    "id" to bean.id,
                )
                RetrofitUtils
                    .getService(CollectionService::class.java)
                    .deleteMsgCollectionById(
                        SpUser.getToken(), CryptoOffsiteUtils.getInstance()
                            .encryptMap(Gson().toJson(param))
                    )
            },
            {
                deleteMsgCollectionByIdResult.value = bean
            },
            {
                ToastUtil.show(it.errMsg)
                deleteMsgCollectionByIdResult.value = null
            },
            {
            }, false)
    }

    /**
     * true means every collection was deleted, false means the call failed; the value stays unset
     * until the first call finishes.
     */
    val deleteAllMsgCollectionsResult: MutableLiveData<Boolean> = MutableLiveData()
    fun deleteAllMsgCollections() {
        launchNoResultBody(
            {
                RetrofitUtils
                    .getService(CollectionService::class.java)
                    .deleteAllMsgCollections(
                        SpUser.getToken()
                    )
            },
            {
                deleteAllMsgCollectionsResult.value = true
            },
            {
                ToastUtil.show(it.errMsg)
                deleteAllMsgCollectionsResult.value = false
            },
            {
            }, false)
    }

}
