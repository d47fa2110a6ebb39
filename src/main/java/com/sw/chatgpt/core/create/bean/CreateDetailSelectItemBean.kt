/*
 * Mutable pair of display text and selection flag for one option.
 */
package com.sw.chatgpt.core.create.bean

class CreateDetailSelectItemBean(var content : String,
                                 var isSelect : Boolean)
