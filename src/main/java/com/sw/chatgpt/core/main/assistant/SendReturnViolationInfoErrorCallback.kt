package com.sw.chatgpt.core.main.assistant

import com.sw.basiclib.http.ResponseThrowable

//屏蔽词
val sendReturnViolationInfoSuccess = { it: ResponseThrowable ->
}
