/*
 * Opens a customer-service chat through the KfStartHelper SDK for the current user. Constructing
 * the class gets the SDK instance, sets the request domain and sets an image loader. startServer
 * then builds a colon-separated label from membership status, app name, user name and user ID,
 * sets extra visitor fields through setOtherParams, and only then calls initSdkChat.
 */
package com.sw.textvideo.helper

import android.content.Context
import com.m7.imkfsdk.KfStartHelper
import com.moor.imkf.IMChatManager
import com.moor.imkf.requesturl.RequestUrl
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.textvideo.config.ConfigManager
import org.json.JSONException
import org.json.JSONObject

class ChatCustomerServerHelper{

    private var helper :KfStartHelper? = null

    /**
     * Runs on every construction, so each new helper sets the SDK's request domain and image
     * loader again.
     */
    init {
        helper = KfStartHelper.getInstance()
        RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST)//设置域名 国内：腾讯云
        helper?.setImageLoader(GlideImageLoader())
    }

    fun startServer(context: Context){
        // Status 1 maps to 非会员 and 2 to 会员. Any other value, including 0, falls to 永久会员.
        // setOtherParams repeats this mapping, so the two must be changed together.
        var statusText = if(SpUser.getStatus() == 1){
            "非会员"
        }else if(SpUser.getStatus() == 2){
            "会员"
        }else{
            "永久会员"
        }

        // Example: status 2, app name Demo, user name u1 and id 7 give 会员:Demo:u1:7.
        val params = statusText+':'+AppInfoUtils.getAppName(context) + ':' + SpUser.getUserInfo().name + ':' + SpUser.getUserInfo().userId

        val kfAccessId = ConfigManager.getInstance().KF_ACCESS_ID
        val companyId = SpUser.getUserInfo().userId

        setOtherParams()

        // companyId is the user ID as text. Because helper is nullable, the call is skipped
        // silently if getInstance gave null.
        helper?.initSdkChat(kfAccessId, params, companyId.toString())
    }

    /**
     * 设置访客信息 ID 等其他参数
     */
    private fun setOtherParams() {
        try {
            val otherParams = JSONObject()
            otherParams.put("用户ID", SpUser.getUserInfo().userId)
            if(SpUser.getStatus() == 1){
                otherParams.put("用户状态", "非会员")
            }else if(SpUser.getStatus() == 2){
                otherParams.put("用户状态", "会员")
            }else{
                otherParams.put("用户状态", "永久会员")
            }
            val visitInfo = JSONObject()

            IMChatManager.getInstance().setUserOtherParams("", otherParams, true, visitInfo)
        } catch (e: JSONException) {
            // A JSONException from put is only printed, so startServer still goes on to
            // initSdkChat without the extra fields.
            e.printStackTrace()
        }

    }
}
