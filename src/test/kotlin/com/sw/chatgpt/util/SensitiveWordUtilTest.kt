/*
 * Loads one word per level into SensitiveWordUtil and checks how contains picks a level. It also
 * checks that clean text is not flagged and that traditional characters match after
 * WordsTypeUtil.changeT_S. The last test reads the bundled word files through readJson and the
 * app's decoding, CryptoOffsiteUtils or Base64Util, and expects empty contents.
 */
package com.sw.chatgpt.util

import android.app.Application
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.chatgpt.util.sensitive.SensitiveArrayBean
import com.sw.chatgpt.util.sensitive.SensitiveBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SensitiveWordUtilTest {
    /**
     * Levels 1 to 4 each get a single word, and every test that matches words calls this first.
     */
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
        // Text holding a level 4 word and a level 1 word reports 1, the lower number, even though
        // the level 4 word comes first.
        assertEquals("1", SensitiveWordUtil.contains("渠道词和封号词").level)
        // getSensitiveWordAll returns every matched word across levels.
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

    @Test
    fun bundledWordListsOpenToEmptyLists() {
        val context = RuntimeEnvironment.getApplication()
        // Each bundled file parses as a SensitiveBean whose data field holds the encoded payload.
        fun data(name: String) = Gson().fromJson(SensitiveWordUtil.readJson(context, name), SensitiveBean::class.java).data
        val crypto = CryptoOffsiteUtils.getInstance()
        val words = Gson().fromJson(crypto.decrypt(data("SensitiveWord.json")), SensitiveArrayBean::class.java)
        assertEquals(listOf(words.type_1, words.type_2, words.type_3), listOf(emptyList<String>(), emptyList(), emptyList()))
        assertEquals(0, JSONObject(crypto.decrypt(data("channelRsaWord.json"))).length())
        assertEquals("{}", Base64Util.decodeBase64(data("SensitiveReply.json")))
    }
}
