/*
 * Starts the in-app customer-service chat from the KfStartHelper SDK for the signed-in user.
 * Creating an instance sets the SDK's request base and a Glide image loader. startServer builds a
 * colon-separated description of the user, sends extra user parameters to IMChatManager and then
 * starts the chat with the configured access id.
 */
package com.sw.chatgpt.core.customer

import android.content.Context

import com.m7.imkfsdk.KfStartHelper
import com.moor.imkf.IMChatManager
import com.moor.imkf.requesturl.RequestUrl
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.chatgpt.config.ConfigManager

import org.json.JSONException
import org.json.JSONObject

class ChatCustomerServerHelper {

    private var helper: KfStartHelper? = null

    init {
        helper = KfStartHelper.getInstance()
        RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST)
        helper?.setImageLoader(GlideImageLoader())
    }

    fun startServer(context: Context){
        // Status 1 becomes non-member, 2 becomes member and any other value becomes permanent
        // member. For example, status 2 with user name A and id 7 gives "会员:<app name>:A:7".
        val customerInfo = (if (SpUser.getStatus() == 1) {
            "非会员"
        } else if (SpUser.getStatus() == 2) {
            "会员"
        } else {
            "永久会员"
        }) + ":" + AppInfoUtils.getAppName(context) + ":" + SpUser.getUserInfo().name + ":" + SpUser.getUserInfo().userId

        val accessID = ConfigManager.getInstance().KF_ACCESS_ID
        val userId = SpUser.getUserInfo().userId.toString()
        setOtherParams()
        helper?.initSdkChat(accessID, customerInfo, userId)
    }

    /**
     * 自定义参数
     */
    private fun setOtherParams() {
        // Uses the same status mapping as startServer, stored in a JSON object with Chinese keys.
        // A JSONException is only printed, and startServer still calls initSdkChat afterwards.
        try {
            val obj = JSONObject()
            obj.put("用户ID", SpUser.getUserInfo().userId)
            if (SpUser.getStatus() == 1) {
                obj.put("用户状态", "非会员")
            } else if (SpUser.getStatus() == 2) {
                obj.put("用户状态", "会员")
            } else {
                obj.put("用户状态", "永久会员")
            }
            val customParamObj = JSONObject()
            IMChatManager.getInstance().setUserOtherParams("", obj, true, customParamObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

}
