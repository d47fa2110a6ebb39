/*
 * Takes every value from Config as it is, overriding none.
 */
package com.sw.chatgpt.config.channel

import com.sw.chatgpt.config.Config

class ChatGo245Config : Config()
