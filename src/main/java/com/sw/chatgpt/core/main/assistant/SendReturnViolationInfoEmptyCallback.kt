package com.sw.chatgpt.core.main.assistant

//屏蔽词
val sendReturnViolationInfoStart = {

}
