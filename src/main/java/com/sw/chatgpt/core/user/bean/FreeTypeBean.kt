package com.sw.chatgpt.core.user.bean

/**
 * 好评奖励的次数类型：1 AI聊天 2 AI创作 3 AI助理 4 AI工具
 */
class FreeTypeBean(var type: Int, var typeName: String, var select: Boolean)
