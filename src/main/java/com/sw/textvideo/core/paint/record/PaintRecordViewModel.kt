/*
 * Turns the user's painting-record screens into server requests and LiveData results. Each public
 * method starts one request, either through the base class helpers launchOnlyResultBody and
 * launchNoResultBody or directly in viewModelScope. The helpers' success and error callbacks write
 * the outcome into the matching LiveData field for the UI to observe. List loads publish a page's
 * list, or null on failure; single deletions publish a Pair of a success flag and a bean; bulk
 * deletions publish a Boolean. No method reads another's state, so they can be called in any
 * order.
 */
package com.sw.textvideo.core.paint.record

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DallePaintBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjPaintBean
import com.sw.chatgpt.core.paint.bean.PicturePaintBean
import com.sw.chatgpt.core.paint.bean.PicturePaintRecordBean
import com.sw.chatgpt.core.paint.draw.bean.AllPaintBean
import com.sw.chatgpt.core.paint.paint.allDrawRecordRequest as deleteAllDrawRecordRequest
import com.sw.chatgpt.core.paint.paint.deleteAIDrawRecordAllRequest
import com.sw.chatgpt.core.paint.paint.deleteDalleDrawRecordAllRequest
import com.sw.chatgpt.core.paint.paint.deleteDalleDrawRecordRequest
import com.sw.textvideo.core.paint.record.bean.CharacterPaintRecordBean
import com.sw.textvideo.core.paint.word_paint.bean.WordPaintBean
import kotlinx.coroutines.launch
import java.util.HashMap

/**
 * <p>绘画相关请求vm</p>
 */
class PaintRecordViewModel : BaseViewModel() {

    //文字转绘画列表
    val getPaintRecordList = MutableLiveData<ArrayList<WordPaintBean>>()

    //删除文字绘画记录
    val deleteAIDrawRecordResult = MutableLiveData<Pair<Boolean, WordPaintBean>>()

    //删除文字绘画记录全部
    val deleteAIDrawRecordAllResult = MutableLiveData<Boolean>()

    /**
     * Loads one page of text-to-paint records, passing page and pageSize to getPaintRecordRequest
     * unchanged. On success the page's list replaces the LiveData value, so observers receive each
     * page on its own and must append it themselves for paging. On error the value becomes null,
     * which lets observers tell a failed load from an empty page.
     */
    fun getPaintRecord(page: Int, pageSize: Int) {
        // Assigning value rather than postValue means these callbacks must run on the main thread,
        // because LiveData throws otherwise.
        launchOnlyResultBody(isShowDialog = false, block = {
            getPaintRecordRequest(page, pageSize)
        }, success = { it: CharacterPaintRecordBean ->
            getPaintRecordList.value = it.list
        }, error = { _: ResponseThrowable ->
            getPaintRecordList.value = null
        }, complete = {})
    }

    /**
     * On success the given bean is echoed back with true, so the observer can remove that exact
     * item from its list. On failure the server's errMsg is toasted and a new empty WordPaintBean
     * is sent with false, so observers must check the flag before using the bean.
     */
    fun deleteAIDrawRecord(bean: WordPaintBean) {
        launchNoResultBody(isShowDialog = false, block = {
            deleteAIDrawRecordRequest(bean)
        }, success = {
            deleteAIDrawRecordResult.value = Pair(true, bean)
        }, error = {
            //报错提示
            ToastUtil.show(it.errMsg)

            deleteAIDrawRecordResult.value = Pair(false,WordPaintBean())
        }, complete = {})
    }

    /**
     * The bulk delete takes no argument. It publishes true or false and toasts errMsg on failure,
     * so the observer needs only the flag to decide whether to clear or keep its list.
     */
    fun deleteAIDrawRecordAll() {
        launchNoResultBody(isShowDialog = false, block = {
            deleteAIDrawRecordAllRequest()
        }, success = {
            deleteAIDrawRecordAllResult.value = true
        }, error = {
            //报错提示
            ToastUtil.show(it.errMsg)

            deleteAIDrawRecordAllResult.value = false
        }, complete = {})
    }

    //腾讯图生图列表
    val getUserTencentImgToImgListResult = MutableLiveData<ArrayList<PicturePaintBean>>()

    /**
     * Follows the same paging contract as getPaintRecord: one page of image-to-image records
     * replaces the value, and null signals an error.
     */
    fun getUserTencentImgToImgList(page: Int, pageSize: Int) {
        launchOnlyResultBody(isShowDialog = false, block = {
            getUserTencentImgToImgListRequest(page, pageSize)
        }, success = { it: PicturePaintRecordBean ->
            getUserTencentImgToImgListResult.value = it.list
        }, error = { _: ResponseThrowable ->
            getUserTencentImgToImgListResult.value = null
        }, complete = {})
    }

    //mj绘画列表
    val getMjImageListResult = MutableLiveData<ArrayList<MjPaintBean>>()

    fun getMjImageList(page: Int, pageSize: Int) {
        // The request runs directly in viewModelScope, which cancels it when the ViewModel is
        // cleared. Unlike the helper-based methods, it passes no success or error callback.
        viewModelScope.launch{
            getMjImageListRequest(page, pageSize)
        }
    }

    //获取dalle绘画列表
    val getDalleImageListResult = MutableLiveData<ArrayList<DallePaintBean>>()

    fun getDalleImageList(page: Int, pageSize: Int) {
        // Launched the same way as getMjImageList, in viewModelScope with no callbacks of its own.
        viewModelScope.launch{
            getDalleImageListRequest(page, pageSize)
        }
    }

    //删除图生图记录
    val deleteImgToImgRecordResult = MutableLiveData<Pair<Boolean, PicturePaintBean>>()

    /**
     * Image-to-image variant of the single-delete contract: true with the given bean, or false
     * with an empty PicturePaintBean after the error toast.
     */
    fun deleteImgToImgRecord(bean: PicturePaintBean) {
        launchNoResultBody(isShowDialog = false, block = {
            deleteImgToImgRecordRequest(bean)
        }, success = {
            deleteImgToImgRecordResult.value = Pair(true, bean)
        }, error = {
            //报错提示
            ToastUtil.show(it.errMsg)

            deleteImgToImgRecordResult.value = Pair(false,PicturePaintBean())
        }, complete = {})
    }

    //删除图生图记录全部
    val deleteImgToImgRecordAllResult = MutableLiveData<Boolean>()

    fun deleteImgToImgRecordAll() {
        launchNoResultBody(isShowDialog = false, block = {
            deleteImgToImgRecordAllRequest()
        }, success = {
            deleteImgToImgRecordAllResult.value = true
        }, error = {
            //报错提示
            ToastUtil.show(it.errMsg)

            deleteImgToImgRecordAllResult.value = false
        }, complete = {})
    }

    //删除mj绘画记录
    val deleteMjDrawRecordResult = MutableLiveData<Pair<Boolean, MjPaintBean>>()

    /**
     * MJ records follow the same flag-and-bean result. The empty MjPaintBean sent on failure
     * carries no record data.
     */
    fun deleteMjDrawRecord(bean: MjPaintBean) {
        launchNoResultBody(isShowDialog = false, block = {
            deleteMjDrawRecordRequest(bean)
        }, success = {
            deleteMjDrawRecordResult.value = Pair(true, bean)
        }, error = {
            //报错提示
            ToastUtil.show(it.errMsg)

            deleteMjDrawRecordResult.value = Pair(false,MjPaintBean())
        }, complete = {})
    }

    //删除dalle绘画记录
    val deleteDalleDrawRecordResult = MutableLiveData<Pair<Boolean, DallePaintBean>>()

    fun deleteDalleDrawRecord(bean: DallePaintBean) {
        launchNoResultBody(isShowDialog = false, block = {
            deleteDalleDrawRecordRequest(bean)
        }, success = {
            deleteDalleDrawRecordResult.value = Pair(true, bean)
        }, error = {
            //报错提示
            ToastUtil.show(it.errMsg)

            deleteDalleDrawRecordResult.value = Pair(false,DallePaintBean())
        }, complete = {})
    }

    //mj删除绘画全部
    val deleteMjDrawRecordAllResult = MutableLiveData<Boolean>()

    fun deleteMjDrawRecordAll() {
        // The user id is read from SpUser when this method is called, before the coroutine starts.
        // The request therefore targets the records of whoever was logged in at call time.
        val map =HashMap<String,Any>().also {
            it["userId"] = SpUser.getUserInfo().userId
        }
        // Unlike deleteImgToImgRecordAll, the MJ bulk delete sends its body as a map with the
        // single key "userId".
        launchNoResultBody(isShowDialog = false, block = {
            deleteMjDrawRecordAllRequest(map)
        }, success = {
            deleteMjDrawRecordAllResult.value = true
        }, error = {
            //报错提示
            ToastUtil.show(it.errMsg)

            deleteMjDrawRecordAllResult.value = false
        }, complete = {})
    }

    //dalle删除绘画全部
    val deleteDalleDrawRecordAllResult = MutableLiveData<Boolean>()

    fun deleteDalleDrawRecordAll() {
        // Built the same way as the MJ map, holding the same single userId entry for the Dalle
        // bulk delete.
        val map =HashMap<String,Any>().also {
            it["userId"] = SpUser.getUserInfo().userId
        }
        launchNoResultBody(isShowDialog = false, block = {
            deleteDalleDrawRecordAllRequest(map)
        }, success = {
            deleteDalleDrawRecordAllResult.value = true
        }, error = {
            //报错提示
            ToastUtil.show(it.errMsg)

            deleteDalleDrawRecordAllResult.value = false
        }, complete = {})
    }

    //获取Paint配置
    fun getPaintConfig() {
        // All three callbacks are empty, so the configuration response is not stored in any field
        // of this class.
        launchOnlyResultBody(isShowDialog = false, block = {
            getPaintConfigRequest()
        }, success = {},
            error = {},
            complete = {})
    }

    //所有绘画记录
    val getAllPaintRecordList = MutableLiveData<ArrayList<AllPaintBean.Item>>()

    /**
     * Loads a mixed list of every kind of record, launched in viewModelScope like getMjImageList.
     */
    fun getAllPaintRecord(page: Int, pageSize: Int) {
        viewModelScope.launch {
            getAllPaintRecordRequest(page, pageSize)
        }
    }

    //删除任一绘画
    val deleteAllRecordResult = MutableLiveData<Pair<Boolean, AllPaintBean.Item>>()

    /**
     * deleteAllDrawRecordRequest is the import alias of allDrawRecordRequest. The result pairs
     * true with the given item, or false with an empty AllPaintBean.Item after errMsg is toasted.
     */
    fun deleteAllDrawRecord(bean: AllPaintBean.Item) {
        launchNoResultBody(isShowDialog = false, block = {
            deleteAllDrawRecordRequest(bean)
        }, success = {
            deleteAllRecordResult.value = Pair(true, bean)
        }, error = {
            //报错提示
            ToastUtil.show(it.errMsg)

            deleteAllRecordResult.value = Pair(false,AllPaintBean.Item())
        }, complete = {})
    }
}
