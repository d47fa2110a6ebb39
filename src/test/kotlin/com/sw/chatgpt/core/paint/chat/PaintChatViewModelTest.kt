package com.sw.chatgpt.core.paint.chat

import com.sw.chatgpt.core.paint.next
import android.app.Application
import com.sw.chatgpt.core.paint.StandIn
import com.sw.chatgpt.data.bean.PaintChatAIInfoBean
import java.net.URL
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaintChatViewModelTest {
    private val env = StandIn()
    /**
     * Declared after env, so it is built once the addresses and the user are set.
     */
    private val vm = PaintChatViewModel()

    @After
    fun stop() = env.stop()

    /** A failed drawing posts null, then the bean with the server's answer. */
    private fun paint(prompt: String) = with(env) {
        // If the first value is the null of a failure, the bean posted after it is read from the
        // LiveData instead.
        vm.sendPaintMsgResult.next { vm.sendPaintMsg(PaintChatAIInfoBean(false, 1002, true, "", "", true, prompt), "768:1024", "102") }
    } ?: vm.sendPaintMsgResult.value!!

    /** Polls a drawing as the screen's timer does while it is waiting (1) or drawing (2). */
    private fun drawn(id: String) = generateSequence { with(env) { vm.getTencentAiDrawInfoResult.next { vm.getTencentAiDrawInfo(id) } }!!.data!! }
        .first { it.status != 1 && it.status != 2 }

    /** A prompt becomes a drawing; its picture is the server's PNG, sized by the resolution, coloured by the prompt. */
    @Test
    fun aPromptBecomesAPaintingShownFromItsAddress() {
        val (bean, result) = paint("一只橘猫趴在窗台上")
        assertEquals(1, result.resultCode)
        val info = drawn(bean.chatId)
        assertEquals(3 to "一只橘猫趴在窗台上", info.status to info.content)
        val image = ImageIO.read(URL(info.imgUrl))
        // 768:1024 comes back a quarter the size each way: 192 by 256.
        assertEquals(192 to 256, image.width to image.height)
        // The opposite corners match, so the picture is a single colour.
        assertEquals(image.getRGB(0, 0), image.getRGB(191, 255))
        val other = drawn(paint("雪山下的小木屋").first.chatId)
        // A different prompt gives a different colour.
        assertNotEquals(image.getRGB(0, 0), ImageIO.read(URL(other.imgUrl)).getRGB(0, 0))
    }

    @Test
    fun aFreeUserPaintsThreeTimesThenIsRefused() {
        // The default StandIn gives three free drawings; the fourth is refused.
        repeat(3) { assertEquals(1, paint("花$it").second.resultCode) }
        val (_, refused) = paint("花")
        assertEquals(0 to "免费次数已用完", refused.resultCode to refused.resultMsg)
    }
}
