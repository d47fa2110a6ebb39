/*
 * Holds one selectable option for a settings list: its text, a number, and whether it is currently
 * chosen.
 */
package com.sw.chatgpt.core.setting.bean

class SettingSelectItemBean(var content: String, var num: Int, var isSelect: Boolean) {

}
