/*
 * Sends the app id, the device brand and model, and whatever CommonUtil.getDeviceCode adds to the
 * same map as one encrypted JSON body with the user token. The request has no result body. Only
 * the code seen by the third callback matters, and code 0 opens EmulatorActivity. The other
 * callbacks do nothing.
 */
package com.sw.chatgpt.core.risk

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.UuidHelper
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.emulator.EmulatorActivity
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.util.CommonUtil

/**
 * 风控：设备信息交给服务端检测，服务端判定有风险的设备进入 EmulatorActivity；网络失败不拦截
 */
class RiskViewModel : BaseViewModel() {

    fun checkRisk(activity: BaseActivity) = launchNoResultBody({
        val map = HashMap<String, Any?>()
        map["appId"] = ConfigManager.getInstance().AD_ID
        map["brand"] = UuidHelper.getDeviceBrand()
        map["model"] = UuidHelper.getDeviceModel()
        CommonUtil.getDeviceCode(activity, map)
        RetrofitUtils.getService(RiskService::class.java).checkRisk(
            SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
        )
    }, {}, {
        if (it.code == 0) {
            activity.startActivity(EmulatorActivity::class.java)
        }
    }, {}, false)
}
