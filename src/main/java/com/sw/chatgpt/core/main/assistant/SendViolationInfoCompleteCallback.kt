package com.sw.chatgpt.core.main.assistant

//屏蔽词提示
val sendViolationInfoFinally = {

}
