/*
 * Loads the wish list and submits new wishes, publishing each outcome through LiveData that the UI
 * observes; on failure it also toasts the server's errMsg.
 */
package com.sw.chatgpt.core.wish

import androidx.lifecycle.MutableLiveData
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.chatgpt.core.wish.entity.WishListBean

/**
 * 心愿单：the wish list and new wishes, through getWishListRequest and addWishesRequest.
 */
class WishListViewModel : BaseViewModel() {

    /**
     * Holds the loaded items, or null after a failed load, so observers can tell a failure apart
     * from an empty list.
     */
    val getWishesListResult = MutableLiveData<List<WishListBean.Item>?>()
    fun getWishList() {
        launchOnlyResultBody({ getWishListRequest() }, {
            getWishesListResult.value = it.list
        }, {
            ToastUtil.show(it.errMsg)
            getWishesListResult.value = null
        }, {}, false)
    }

    /**
     * Set to true once a wish is accepted and to false after a failure; the failure also shows the
     * error toast.
     */
    val addWishResult = MutableLiveData<Boolean>()
    fun addWishes(content: String) {
        launchNoResultBody({ addWishesRequest(content) }, {
            addWishResult.value = true
        }, {
            ToastUtil.show(it.errMsg)
            addWishResult.value = false
        }, {}, false)
    }
}
