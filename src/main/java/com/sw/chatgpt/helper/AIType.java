package com.sw.chatgpt.helper;

/**
 * Constants for the chat or creation modes. The values are distinct ints, so a new mode needs an
 * unused number.
 */
public interface AIType {
    int MAIN_CHAT = 1; //首页聊天
    int ASSISTANT_CHAT = 2; //AI助手聊天
    int AI_CREATE = 3; //AI创作
    int TOOL_CHAT = 4; //工具聊天
    int ASSISTANT_PAINT = 5; //AI助手画画
}
