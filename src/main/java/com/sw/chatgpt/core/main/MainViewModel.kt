/*
 * Holds the main screen's network calls and publishes each outcome through its own nullable
 * LiveData, where null or false marks a failed call. QR scan, QR login, invite and store-check
 * requests go through launchNoResultBody, while the data-returning calls go through
 * launchOnlyResultBody. The requests that take parameters put them in a HashMap, serialize it with
 * Gson, encrypt it with CryptoOffsiteUtils and send it along with the SpUser token. Word lists are
 * fetched on plain background threads with OkHttp rather than through those helpers. Several
 * results are also written into SharedPreferences-style caches (SpUser, SpAiSound, SpPaintConfig,
 * SpSensitiveWord) so other screens can read them.
 */
package com.sw.chatgpt.core.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.chache.SpAiSound
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.core.main.bean.InviteUserBean
import com.sw.chatgpt.core.paint.chat.PaintChatService
import com.sw.chatgpt.core.paint.draw.cache.SpPaintConfig
import com.sw.chatgpt.core.paint.paint.PaintService
import com.sw.chatgpt.core.qrcode.QrCodeService
import com.sw.chatgpt.core.splash.SplashService
import com.sw.chatgpt.core.user.UserCenterService
import com.sw.chatgpt.core.user.bean.ChatPraiseRecordBean
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.util.Base64Util
import com.sw.chatgpt.util.sensitive.SensitiveBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import com.sw.chatgpt.util.sound.AISoundUtil
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request

class MainViewModel : BaseViewModel() {
    /**
     * Observers get the scanned code on success and null on failure, so a null value means the
     * scan was rejected, not that nothing has happened yet.
     */
    val scanQrResult = MutableLiveData<String?>()
    val qrLoginResult = MutableLiveData<Boolean?>()
    val getLimitCountResult = MutableLiveData<CountLimitBean?>()
    val invitedUserResult = MutableLiveData<Boolean?>()
    val getInvitedUserInfoResult = MutableLiveData<InviteUserBean?>()
    val chatCheckStoreResult = MutableLiveData<Boolean?>()
    val hasChatPraiseRecordResult = MutableLiveData<ChatPraiseRecordBean?>()

    /**
     * Kept private because getWord calls it, so callers get both word lists from a single call.
     */
    private fun getChannelWord(context: Context) {
        val request = Request.Builder()
            .url("https://www.wordsource.example/static/word/channelRsaWord.json")
            .build()
        // The request is built on the caller's thread, but execution happens on a new thread
        // because OkHttp's execute() blocks.
        thread {
            fetchChannelRsaWord(request,context)
        }
    }
    /**
     * Starts two independent downloads, and either may finish first.
     */
    fun getWord(context: Context) {
        getChannelWord(context)
        val request = Request.Builder()
            .url("https://www.wordsource.example/static/word/rsaWord.json")
            .build()
        thread {
            fetchRsaWord(request,context)
        }
    }

    /**
     * Loads the reply word-type map and sets the type-2 init flag once the map is installed.
     */
    fun getType2Word(context: Context){
        val request = Request.Builder()
            .url("https://www.wordsource.example/static/word/reply.json")
            .build()
        thread {
            val client = OkHttpClient()
            // Any exception in the call, the Gson parse, the Base64 decode or the cast sends
            // control to the catch block, so a malformed remote payload also falls back to the
            // bundled file.
            try {
                val response = client.newCall(request).execute()
                // If the response body is null, neither the remote map nor the fallback is
                // installed, and the init flag is not set.
                response.body?.string()?.let {
                    val bean = Gson().fromJson(it,SensitiveBean::class.java)
                    // The data field is Base64 text wrapping a JSON object. The object is parsed
                    // into a raw HashMap and cast to String keys and values, and the cast is not
                    // checked per entry.
                    val map = Gson().fromJson(Base64Util.decodeBase64(bean.data),HashMap::class.java) as HashMap<String,String>
                    SensitiveWordUtil.initWordTypeMap(map)
                    SpSensitiveWord.setWordsType2Init(true)
                }
            }catch (e:Exception){
                // Fall back to the bundled word list when the download fails
                val json: String = SensitiveWordUtil.readJson(context,"SensitiveReply.json")
                val bean = Gson().fromJson(json,SensitiveBean::class.java)
                val map = Gson().fromJson(Base64Util.decodeBase64(bean.data),HashMap::class.java) as HashMap<String,String>
                SensitiveWordUtil.initWordTypeMap(map)
                SpSensitiveWord.setWordsType2Init(true)
                e.printStackTrace()
            }
        }
    }

    /**
     * The trailing false and the empty fourth lambda are passed the same way by every call in this
     * class.
     */
    fun scanQr(qrcode: String) = launchNoResultBody({
        val map = HashMap<String, Any?>()
        map["qrcode"] = qrcode
        RetrofitUtils.getService(QrCodeService::class.java).scanQr(
            SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
        )
    }, {
        ToastUtil.show("扫码成功")
        // The scanned code is posted so the observer can pass it to qrLogin next.
        scanQrResult.value = qrcode
    }, {
        ToastUtil.show(it.errMsg)
        scanQrResult.value = null
    }, {}, false)

    fun qrLogin(qrcode: String) = launchNoResultBody({
        val map = HashMap<String, Any?>()
        map["qrcode"] = qrcode
        RetrofitUtils.getService(QrCodeService::class.java).qrLogin(
            SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
        )
    }, {
        qrLoginResult.value = true
    }, {
        ToastUtil.show(it.errMsg)
        qrLoginResult.value = false
    }, {}, false)

    /**
     * A non-empty list sets the AI sound flag to true. An empty list or an error sets it to false,
     * so the flag reflects the latest attempt.
     */
    fun getAiSound() = launchOnlyResultBody(
        {
            RetrofitUtils.getService(SplashService::class.java).getAiSound()
        }
    ,{
        if (it.list?.size!! > 0) {
            AISoundUtil.initAiSound(it.list)
            SpAiSound.setAiSound(true)
        } else {
            SpAiSound.setAiSound(false)
        }
    },{
        ToastUtil.show(it.errMsg)
        SpAiSound.setAiSound(false)
    }, {}, false)

    /**
     * The six limit values are stored in SpUser before LimitCountEvent is posted, so subscribers
     * that read SpUser see the new values.
     */
    fun getLimitCount() = launchOnlyResultBody({
        RetrofitUtils.getService(PaintChatService::class.java).getLimitCount(SpUser.getToken())
    }, {
        SpUser.setCountLimit(it.countLimit)
        SpUser.setToolLimit(it.toolLimit)
        SpUser.setAiLimit(it.aiLimit)
        SpUser.setAssistLimit(it.assistLimit)
        SpUser.setDrawLimit(it.drawLimit)
        SpUser.setCallLimit(it.callLimit)
        EventBusHelper.post(LimitCountEvent())
        getLimitCountResult.value = it
    }, {
        getLimitCountResult.value = null
    }, {}, false)

    /**
     * The invite code is sent under the invitedId key, and observers receive only true or false.
     */
    fun invitedUser(inviteCode: String) = launchNoResultBody({
        val map = HashMap<String, Any?>()
        map["invitedId"] = inviteCode
        RetrofitUtils.getService(PaintChatService::class.java).invitedUser(
            SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
        )
    }, {
        invitedUserResult.value = true
    }, {
        invitedUserResult.value = false
    }, {}, false)


    /**
     * On failure null is posted, so observers cannot tell a failed call apart from a missing user.
     */
    fun getInvitedUserInfo(userId: String) = launchOnlyResultBody({
        val map = HashMap<String, Any?>()
        map["userId"] = userId
        RetrofitUtils.getService(PaintChatService::class.java).getInvitedUserInfo(
            SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
        )
    }, {
        getInvitedUserInfoResult.value = it
    }, {
        getInvitedUserInfoResult.value = null
    }, {}, false)

    /**
     * Only success or failure matters here, and no response body is read.
     */
    fun chatCheckStore() = launchNoResultBody({
        RetrofitUtils.getService(UserCenterService::class.java).chatCheckStore(SpUser.getToken())
    }, {
        chatCheckStoreResult.value = true
    }, {
        chatCheckStoreResult.value = false
    }, {}, false)

    fun hasChatPraiseRecord() = launchOnlyResultBody({
        RetrofitUtils.getService(UserCenterService::class.java)
            .hasChatPraiseRecord(SpUser.getToken())
    }, {
        hasChatPraiseRecordResult.value = it
    }, {
        hasChatPraiseRecordResult.value = null
    }, {}, false)

    /**
     * Both the error and final lambdas are empty, so a failed call leaves earlier saved
     * consumption values in place.
     */
    fun getPaintConfig() = launchOnlyResultBody({
        RetrofitUtils.getService(PaintService::class.java).getPaintConfig(SpUser.getToken())
    }, {
        // Each config entry is saved by type and size. A null sizeType is replaced with an empty
        // string so saveScoreConsume always gets a non-null size key.
        it.config!!.forEach { paintConfig ->
            if (paintConfig.sizeType == null) {
                SpPaintConfig.saveScoreConsume(
                    paintConfig.type, "", paintConfig.score
                )
            } else {
                SpPaintConfig.saveScoreConsume(
                    paintConfig.type, paintConfig.sizeType, paintConfig.score
                )
            }
        }
    },{},{}, false)
}
