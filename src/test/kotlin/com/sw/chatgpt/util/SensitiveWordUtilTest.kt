package com.sw.chatgpt.util

import android.app.Application
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SensitiveWordUtilTest {
    private fun load() {
        SensitiveWordUtil.initLevel1(hashSetOf("封号词"))
        SensitiveWordUtil.initLevel2(hashSetOf("回复词"))
        SensitiveWordUtil.initLevel3(hashSetOf("上报词"))
        SensitiveWordUtil.initLevel4(hashSetOf("渠道词"))
    }

    @Test
    fun lowestLevelNumberThatMatchesWins() {
        load()
        assertEquals("3", SensitiveWordUtil.contains("这里有上报词").level)
        assertEquals("1", SensitiveWordUtil.contains("渠道词和封号词").level)
        assertEquals(setOf("渠道词", "封号词"), SensitiveWordUtil.getSensitiveWordAll("渠道词和封号词"))
    }

    @Test
    fun cleanTextPasses() {
        load()
        assertFalse(SensitiveWordUtil.contains("今天天气不错").isFlag)
    }

    @Test
    fun traditionalTextIsMatchedAsSimplified() {
        load()
        assertEquals("4", SensitiveWordUtil.contains(WordsTypeUtil.changeT_S("這是渠道詞")).level)
    }
}
