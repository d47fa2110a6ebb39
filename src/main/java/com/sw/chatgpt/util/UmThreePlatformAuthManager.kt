package com.sw.chatgpt.util

import android.app.Activity

/**
 * 第三方登录授权，即 umeng 库中的同名类
 */
class UmThreePlatformAuthManager(activity: Activity) :
    com.lanrotro.umeng.login.UmThreePlatformAuthManager(activity)
