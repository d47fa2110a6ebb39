package com.sw.chatgpt.view.barrage

/**
 * 一条弹幕: text with the buyer's avatar.
 */
data class Barrage(val sentence: String, val imageUrl: String)
