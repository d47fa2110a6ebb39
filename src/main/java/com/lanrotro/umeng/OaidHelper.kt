/*
 * Returns an OAID by looking first in the in-memory field, then in SpOaid storage, and last asking
 * UMConfigure in the background. A value from that callback is saved and cached, so a call made
 * before it arrives returns an empty string and later calls get the value.
 */
package com.lanrotro.umeng

import android.content.Context
import android.text.TextUtils
import com.lanrotro.umeng.util.SpOaid
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener

object OaidHelper {

    var mOaid: String = ""

    /**
     * 获取oaid
     */
    @JvmStatic
    fun getOaid(context: Context): String {
        try {
            if (TextUtils.isEmpty(mOaid)) {
                mOaid = SpOaid.getOaid()
            }
            if (TextUtils.isEmpty(mOaid)) {
                UMConfigure.getOaid(context, object : OnGetOaidListener {
                    override fun onGetOaid(oaid: String?) {
                        // A null or empty result is ignored, so storage and the cached field are
                        // never overwritten with nothing.
                        if (oaid != null && !TextUtils.isEmpty(oaid)) {
                            SpOaid.saveOaid(oaid)
                            mOaid = oaid
                        }
                    }
                })
            }
        } catch (e: Exception) {
        }
        return mOaid
    }
}
