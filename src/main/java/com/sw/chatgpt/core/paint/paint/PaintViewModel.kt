/*
 * Exposes the painting screens' server calls as fire-and-forget methods whose outcomes reach the
 * UI only through the MutableLiveData fields it observes. Most methods hand a request lambda plus
 * success, failure and complete callbacks to launchOnlyResultBody or launchNoResultBody from
 * BaseViewModel. The success callback stores the response, or one member of it, in the matching
 * field, and the failure callback stores null, a false flag or an error pair. The Mj list, Mj
 * info, Dalle list and all-records loaders instead launch straight in viewModelScope and pass the
 * view model itself to their request function.
 */
package com.sw.chatgpt.core.paint.paint

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.core.paint.bean.CharacterPaintBean
import com.sw.chatgpt.core.paint.bean.CharacterPaintRecordBean
import com.sw.chatgpt.core.paint.bean.CharacterPaintResultBean
import com.sw.chatgpt.core.paint.bean.PaintDescBean
import com.sw.chatgpt.core.paint.bean.PaintDrawIdBean
import com.sw.chatgpt.core.paint.bean.PaintHotBean
import com.sw.chatgpt.core.paint.bean.PaintPlazaTypeBean
import com.sw.chatgpt.core.paint.bean.PaintStyleBean
import com.sw.chatgpt.core.paint.bean.PaintUpLoadBean
import com.sw.chatgpt.core.paint.bean.PicturePaintBean
import com.sw.chatgpt.core.paint.bean.PicturePaintRecordBean
import com.sw.chatgpt.core.paint.bean.PicturePaintResultBean
import com.sw.chatgpt.core.paint.draw.bean.AllPaintBean
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DallePaintBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjPaintBean
import com.sw.chatgpt.event.LimitCountEvent
import kotlinx.coroutines.launch

/**
 * Every field is written with setValue rather than postValue, which the Android lifecycle library
 * allows only on the main thread, so the callbacks given to the launch helpers must run there.
 */
class PaintViewModel : BaseViewModel() {

    /**
     * Single-bean fields such as this one are cleared to null on failure rather than keeping old
     * data, so an observer can treat null as "the last load failed".
     */
    val paintDescResult = MutableLiveData<PaintDescBean>()
    val getLimitCountResult = MutableLiveData<CountLimitBean>()
    val getPaintStyleResult = MutableLiveData<PaintStyleBean>()
    val getPaintHotResult = MutableLiveData<PaintHotBean>()
    val verifyImgResult = MutableLiveData<PaintUpLoadBean>()
    /**
     * Holds the new task's id with "success" after a send, or -1 with the server's error message
     * on failure, so one observer handles both outcomes by checking the first slot.
     */
    val getPaintResult = MutableLiveData<Pair<Int, String>>()
    val paintResult = MutableLiveData<CharacterPaintBean>()
    val getPaintRecordList = MutableLiveData<ArrayList<CharacterPaintBean>>()
    /**
     * The delete results pair a success flag with a bean: on success it is the very bean passed
     * in, on failure a freshly constructed empty one, so only the flag tells which outcome
     * occurred.
     */
    val deleteAIDrawRecordResult = MutableLiveData<Pair<Boolean, CharacterPaintBean>>()
    val deleteAIDrawRecordAllResult = MutableLiveData<Boolean>()
    val getImgToImgStylesResult = MutableLiveData<PaintStyleBean>()
    val tencentImgToTmgResult = MutableLiveData<Pair<Int, String>>()
    val getImgToImgInfoResult = MutableLiveData<PicturePaintBean>()
    val getUserTencentImgToImgListResult = MutableLiveData<ArrayList<PicturePaintBean>>()
    val getMjImageListResult = MutableLiveData<ArrayList<MjPaintBean>>()
    val getDalleImageListResult = MutableLiveData<ArrayList<DallePaintBean>>()
    val deleteImgToImgRecordResult = MutableLiveData<Pair<Boolean, PicturePaintBean>>()
    val deleteImgToImgRecordAllResult = MutableLiveData<Boolean>()
    val getDrawSquareTypeResult = MutableLiveData<PaintPlazaTypeBean>()
    val getMjResult = MutableLiveData<MjPaintBean>()
    val deleteMjDrawRecordResult = MutableLiveData<Pair<Boolean, MjPaintBean>>()
    val deleteDalleDrawRecordResult = MutableLiveData<Pair<Boolean, DallePaintBean>>()
    val deleteMjDrawRecordAllResult = MutableLiveData<Boolean>()
    val deleteDalleDrawRecordAllResult = MutableLiveData<Boolean>()
    val getAllPaintRecordList = MutableLiveData<ArrayList<AllPaintBean.Item>>()
    val deleteAllRecordResult = MutableLiveData<Pair<Boolean, AllPaintBean.Item>>()

    fun getPaintDesc() {
        launchOnlyResultBody(
            { paintDescRequest() },
            {
                paintDescResult.value = it
            },
            {
                paintDescResult.value = null
            },
            {
                paintDescComplete()
            },
            false,
        )
    }

    fun getLimitCount() {
        launchOnlyResultBody(
            { limitCountRequest() },
            {
                // All six limits are cached in SpUser before the event is posted and the LiveData
                // set, so a LimitCountEvent subscriber or an observer that reads SpUser already
                // sees the values from this response.
                SpUser.setCountLimit(it.countLimit)
                SpUser.setToolLimit(it.toolLimit)
                SpUser.setAiLimit(it.aiLimit)
                SpUser.setAssistLimit(it.assistLimit)
                SpUser.setDrawLimit(it.drawLimit)
                SpUser.setCallLimit(it.callLimit)
                EventBusHelper.post(LimitCountEvent())
                getLimitCountResult.value = it
            },
            {
                getLimitCountResult.value = null
            },
            {
                limitCountComplete()
            },
            false,
        )
    }

    fun getPaintStyle() {
        launchOnlyResultBody(
            { paintStyleRequest() },
            {
                getPaintStyleResult.value = it
            },
            {
                getPaintStyleResult.value = null
            },
            {
                paintStyleComplete()
            },
            false,
        )
    }

    fun getPaintHot() {
        launchOnlyResultBody(
            { paintHotRequest() },
            {
                getPaintHotResult.value = it
            },
            {
                getPaintHotResult.value = null
            },
            {
                paintHotComplete()
            },
            false,
        )
    }

    /**
     * The picked image's Uri is handed to the request as is; the outcome lands in verifyImgResult,
     * null meaning the check failed.
     */
    fun verifyImg(uri: Uri) {
        launchOnlyResultBody(
            { verifyImgRequest(uri) },
            {
                verifyImgResult.value = it
            },
            {
                verifyImgResult.value = null
            },
            {
                verifyImgComplete()
            },
            false,
        )
    }

    fun getPaintSend(content: String, resolution: String, style: String) {
        launchOnlyResultBody(
            { paintSendRequest(content, resolution, style) },
            {
                // A send whose response id is 42 posts Pair(42, "success"); a failure posts
                // Pair(-1, errMsg) taken from the failure argument.
                getPaintResult.value = Pair<Int, String>(it.id, "success")
            },
            {
                getPaintResult.value = Pair<Int, String>(-1, it.errMsg)
            },
            {
                paintSendComplete()
            },
            false,
        )
    }

    fun getPaintResultInfo(id: String) {
        launchOnlyResultBody(
            { paintResultInfoRequest(id) },
            {
                // Only the response's data member is published, not the wrapper around it.
                paintResult.value = it.data
            },
            {
                paintResult.value = null
            },
            {
                paintResultInfoComplete()
            },
            false,
        )
    }

    fun getPaintRecord(page: Int, pageSize: Int) {
        launchOnlyResultBody(
            { paintRecordRequest(page, pageSize) },
            {
                // Only the list is posted; the page and pageSize asked for are not echoed back, so
                // the observer must remember which page this result belongs to.
                getPaintRecordList.value = it.list
            },
            {
                getPaintRecordList.value = null
            },
            {
                paintRecordComplete()
            },
            false,
        )
    }

    fun deleteAIDrawRecord(bean: CharacterPaintBean) {
        launchNoResultBody(
            { deleteAIDrawRecordRequest(bean) },
            {
                // Posting the caller's own bean instance lets the observer find that same object
                // and drop it from its list.
                deleteAIDrawRecordResult.value = Pair<Boolean, CharacterPaintBean>(true,bean)
            },
            {
                // The error is toasted here as well as flagged false, so observers need not show
                // it again.
                ToastUtil.show(it.errMsg)
                deleteAIDrawRecordResult.value = Pair<Boolean, CharacterPaintBean>(false,CharacterPaintBean())
            },
            {
                deleteAIDrawRecordComplete()
            },
            false,
        )
    }

    fun deleteAIDrawRecordAll() {
        launchNoResultBody(
            { deleteAIDrawRecordAllRequest() },
            {
                // A bulk delete reports only true or false; no records come back, so the observer
                // has to clear or reload its list itself.
                deleteAIDrawRecordAllResult.value = true
            },
            {
                ToastUtil.show(it.errMsg)
                deleteAIDrawRecordAllResult.value = false
            },
            {
                deleteAIDrawRecordAllComplete()
            },
            false,
        )
    }

    fun getImgToImgStyles() {
        // Image-to-image styles are delivered through getPaintStyleResult
        launchOnlyResultBody(
            { imgToImgStylesRequest() },
            {
                // Because this shares getPaintStyleResult with getPaintStyle, an observer cannot
                // tell which of the two requests produced a value when both have been called.
                getPaintStyleResult.value = it
            },
            {
                getPaintStyleResult.value = null
            },
            {
                imgToImgStylesComplete()
            },
            false,
        )
    }

    /**
     * The strength value is forwarded unchanged with the source image, resolution and style;
     * results follow the same id-or-minus-one pair as getPaintSend.
     */
    fun tencentImgToTmg(sourceImg: String, resolution: String, style: String, strength: Float) {
        launchOnlyResultBody(
            { tencentImgToTmgRequest(sourceImg, resolution, style, strength) },
            {
                tencentImgToTmgResult.value = Pair<Int, String>(it.id, "success")
            },
            {
                tencentImgToTmgResult.value = Pair<Int, String>(-1, it.errMsg)
            },
            {
                tencentImgToTmgComplete()
            },
            false,
        )
    }

    fun getImgToImgInfo(id: String) {
        launchOnlyResultBody(
            { imgToImgInfoRequest(id) },
            {
                // As with getPaintResultInfo, only the data member of the response is published.
                getImgToImgInfoResult.value = it.data
            },
            {
                getImgToImgInfoResult.value = null
            },
            {
                imgToImgInfoComplete()
            },
            false,
        )
    }

    fun getUserTencentImgToImgList(page: Int, pageSize: Int) {
        launchOnlyResultBody(
            { userTencentImgToImgListRequest(page, pageSize) },
            {
                // Pages arrive one at a time with no page number attached, the same as
                // getPaintRecord.
                getUserTencentImgToImgListResult.value = it.list
            },
            {
                getUserTencentImgToImgListResult.value = null
            },
            {
                userTencentImgToImgListComplete()
            },
            false,
        )
    }

    fun getMjImageList(page: Int, pageSize: Int) {
        // The launch block discards the request's return value and wires no failure or complete
        // callbacks, so whatever this load produces reaches the UI only through the view model
        // instance passed as the last argument.
        viewModelScope.launch {
            mjImageListRequest(page, pageSize, this@PaintViewModel)
        }
    }

    fun getDalleImageList(page: Int, pageSize: Int) {
        viewModelScope.launch {
            // Same direct-launch pattern as getMjImageList, for the Dalle record list.
            dalleImageListRequest(page, pageSize, this@PaintViewModel)
        }
    }

    fun deleteImgToImgRecord(bean: PicturePaintBean) {
        launchNoResultBody(
            { deleteImgToImgRecordRequest(bean) },
            {
                // Mirrors deleteAIDrawRecord: the caller's bean on success, an empty
                // PicturePaintBean with false on failure.
                deleteImgToImgRecordResult.value = Pair<Boolean, PicturePaintBean>(true,bean)
            },
            {
                ToastUtil.show(it.errMsg)
                deleteImgToImgRecordResult.value = Pair<Boolean, PicturePaintBean>(false,PicturePaintBean())
            },
            {
                deleteImgToImgRecordComplete()
            },
            false,
        )
    }

    fun deleteImgToImgRecordAll() {
        launchNoResultBody(
            { deleteImgToImgRecordAllRequest() },
            {
                deleteImgToImgRecordAllResult.value = true
            },
            {
                ToastUtil.show(it.errMsg)
                deleteImgToImgRecordAllResult.value = false
            },
            {
                deleteImgToImgRecordAllComplete()
            },
            false,
        )
    }

    fun getDrawSquareType() {
        launchOnlyResultBody(
            { drawSquareTypeRequest() },
            {
                getDrawSquareTypeResult.value = it
            },
            {
                // Unlike the other loaders, this one toasts the error before clearing the field.
                ToastUtil.show(it.errMsg)
                getDrawSquareTypeResult.value = null
            },
            {
                drawSquareTypeComplete()
            },
            false,
        )
    }

    fun getMjInfo(id: String) {
        viewModelScope.launch {
            // The id and this view model are handed to the request inside a bare launch, so any
            // result or error handling happens through that instance rather than through callbacks
            // here.
            mjInfoRequest(id, this@PaintViewModel)
        }
    }

    fun deleteMjDrawRecord(bean: MjPaintBean) {
        launchNoResultBody(
            { deleteMjDrawRecordRequest(bean) },
            {
                // On success the same MjPaintBean comes back so the observer can remove it; on
                // failure the bean is a new empty one.
                deleteMjDrawRecordResult.value = Pair<Boolean, MjPaintBean>(true,bean)
            },
            {
                ToastUtil.show(it.errMsg)
                deleteMjDrawRecordResult.value = Pair<Boolean, MjPaintBean>(false,MjPaintBean())
            },
            {
                deleteMjDrawRecordComplete()
            },
            false,
        )
    }

    fun deleteDalleDrawRecord(bean: DallePaintBean) {
        launchNoResultBody(
            { deleteDalleDrawRecordRequest(bean) },
            {
                deleteDalleDrawRecordResult.value = Pair<Boolean, DallePaintBean>(true,bean)
            },
            {
                ToastUtil.show(it.errMsg)
                deleteDalleDrawRecordResult.value = Pair<Boolean, DallePaintBean>(false,DallePaintBean())
            },
            {
                deleteDalleDrawRecordComplete()
            },
            false,
        )
    }

    fun deleteMjDrawRecordAll() {
        // The user id is read from SpUser when this method is called, not when the request runs,
        // and the map holding it is captured by the request lambda.
        val map = HashMap<String,Any>()
        map["userId"] = SpUser.getUserInfo().userId
        launchNoResultBody(
            { deleteMjDrawRecordAllRequest(map) },
            {
                deleteMjDrawRecordAllResult.value = true
            },
            {
                ToastUtil.show(it.errMsg)
                deleteMjDrawRecordAllResult.value = false
            },
            {
                deleteMjDrawRecordAllComplete()
            },
            false,
        )
    }

    fun deleteDalleDrawRecordAll() {
        val map = HashMap<String,Any>()
        // Same one-entry userId map as deleteMjDrawRecordAll, built at call time.
        map["userId"] = SpUser.getUserInfo().userId
        launchNoResultBody(
            { deleteDalleDrawRecordAllRequest(map) },
            {
                deleteDalleDrawRecordAllResult.value = true
            },
            {
                ToastUtil.show(it.errMsg)
                deleteDalleDrawRecordAllResult.value = false
            },
            {
                deleteDalleDrawRecordAllComplete()
            },
            false,
        )
    }

    /**
     * Unlike the other methods, no LiveData field is set here; all three outcomes go to named
     * functions instead of inline lambdas.
     */
    fun getPaintConfig(){
        launchOnlyResultBody(
            { paintConfigRequest() },
            { paintConfigSuccess(it) },
            { paintConfigFailure(it) },
            { paintConfigComplete() },
            false,
        )
    }

    fun getAllPaintRecord(page: Int, pageSize: Int) {
        // Uses the direct-launch pattern, so the mixed record list comes back only through this
        // instance, with no page number attached.
        viewModelScope.launch {
            allPaintRecordRequest(page, pageSize, this@PaintViewModel)
        }
    }

    fun deleteAllDrawRecord(bean: AllPaintBean.Item) {
        launchNoResultBody(
            { allDrawRecordRequest(bean) },
            {
                // On success the item passed in is posted back, so a list mixing record types can
                // drop exactly that entry.
                deleteAllRecordResult.value = Pair<Boolean, AllPaintBean.Item>(true,bean)
            },
            {
                ToastUtil.show(it.errMsg)
                // On failure an empty AllPaintBean.Item is paired with false, after the error has
                // been toasted.
                deleteAllRecordResult.value = Pair<Boolean, AllPaintBean.Item>(false, AllPaintBean.Item())
            },
            {
                allDrawRecordComplete()
            },
            false,
        )
    }
}
