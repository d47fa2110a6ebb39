/*
 * Tests the drawing features: text to picture, redrawing a photo, MJ and DALL-E 3, plus the
 * refusals for empty prompts, used-up limits and non-pictures. Most tests call the view models
 * through next inside a StandIn, whose backend serves the finished pictures; size() then reads a
 * picture's width and height from its PNG header to check the requested ratio. Two tests instead
 * drive PaintNewActivity through a Host whose backend the StandIn shares. The SelfSetMatrix shadow
 * is installed for every test in the class.
 */
package com.sw.chatgpt.core.paint.draw

import com.sw.chatgpt.core.paint.next
import android.Manifest
import android.app.Application
import android.content.Intent
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.Host
import com.sw.chatgpt.SelfSetMatrix
import com.sw.chatgpt.core.paint.bean.PaintBean
import com.sw.chatgpt.core.paint.StandIn
import com.sw.chatgpt.core.paint.draw.dalle3.model.DallePaintViewModel
import com.sw.chatgpt.core.paint.draw.mj.model.MjPaintViewModel
import com.sw.chatgpt.core.paint.draw.model.PicturePaintViewModel
import com.sw.chatgpt.core.paint.draw.model.WordPaintViewModel
import com.sw.chatgpt.core.paint.paint.PaintResultActivity
import com.sw.chatgpt.core.paint.paint.PaintViewModel
import com.yalantis.ucrop.UCropActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Drawing from text, from a photo, with MJ and with DALL-E 3, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [SelfSetMatrix::class])
class DrawJobsTest {
    private var standIn: StandIn? = null

    @After
    fun stop() {
        standIn?.stop()
    }

    /** Width and height from a PNG's header. */
    private fun size(png: ByteArray) = (16..23).map { png[it].toInt() and 0xFF }
        .let { b -> (b[0] shl 24 or (b[1] shl 16) or (b[2] shl 8) or b[3]) to (b[4] shl 24 or (b[5] shl 16) or (b[6] shl 8) or b[7]) }

    @Test
    fun textDrawingIsPolledUntilItsPictureIsServed() = with(StandIn().also { standIn = it }) {
        val model = WordPaintViewModel()
        val hot = model.getPaintHotResult.next { model.getPaintHot() }!!
        val style = model.getPaintStyleResult.next { model.getPaintStyle() }!!.list!![0].style
        // The prompt is the first hot word plus ",水彩"; the returned pair holds the job id and the
        // message.
        val (id, msg) = model.getPaintResult.next { model.getPaintSend("${hot.list!![0]},水彩", "768:1024", style) }!!
        assertEquals("success", msg)
        // Two polls: the first finds the job at status 2 and the second at status 3, the finished
        // picture.
        val statuses = (1..2).map { model.paintResult.next { model.getPaintResultInfo(id.toString()) }!! }
        assertEquals(listOf(2, 3), statuses.map { it.status })
        // 192 by 256 keeps the requested 768:1024 ratio.
        assertEquals(192 to 256, size(fetch(statuses[1].imgUrl)))
        // The draw limit the backend reports once this drawing is done.
        assertEquals(2, model.getLimitCountResult.next { model.getLimitCount() }!!.drawLimit)
    }

    @Test
    fun photoPickedAndCroppedOnTheScreenIsCheckedThenRedrawn() {
        // The Host hands this file to the app's picture picker.
        val host = Host().apply { picture = File("src/test/resources/picture.jpeg") }
        // Sharing the Host's backend means the screen's requests and the StandIn helpers see the
        // same data.
        with(StandIn(backend = host.backend).also { standIn = it }) {
            shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            // Position 3 opens the photo tab, checked below by finding its PicturePaintFragment.
            host.open(Intent(context, PaintNewActivity::class.java).putExtra("PAINT_POSITION", 3).putExtra("PAINT_BEAN", PaintBean()))
            host.tap("上传图片")
            assertEquals(UCropActivity::class.java, host.top.javaClass)
            host.tap("Crop")
            val page = (host.top as PaintNewActivity).supportFragmentManager.fragments.filterIsInstance<PicturePaintFragment>().single()
            until { page.uploadImgUrl.isNotEmpty() }
            // Taps the second style and the third size before generating.
            listOf(page.binding.rvPaintStyle to 1, page.binding.rvPaintSize to 2).forEach { (list, i) -> host.tap(list.findViewHolderForAdapterPosition(i)!!.itemView) }
            host.tap("生成")
            val result = host.top as PaintResultActivity
            // the host's taps run the clock on, so the polling may have finished already
            val done = result.viewModel.getImgToImgInfoResult.run { value?.takeIf { it.status == 3 } ?: next { settle(3) } }!!
            assertEquals(3, done.status)
            // The finished job keeps the uploaded picture as its source.
            assertEquals(page.uploadImgUrl, done.sourceImg)
            // The redrawn picture comes back landscape at 256 by 192.
            assertEquals(256 to 192, size(fetch(done.imgUrl!!)))
            // the finished result shows its own state alone: no drawing, undrawn or failed words beside it
            assertEquals(listOf("保存到相册"), host.texts(result.window.decorView))
        }
    }

    @Test
    fun drawingTheSameAsAWorkWithALongPromptCutsItTo100Characters() {
        val host = Host()
        with(StandIn(backend = host.backend).also { standIn = it }) {
            // Six characters repeated 20 times make 120, so only the first 100 are expected in the
            // box.
            val prompt = "海边的灯塔,".repeat(20)
            // Position 2 opens the text tab, prefilled from the PaintBean's desc.
            host.open(Intent(context, PaintNewActivity::class.java).putExtra("PAINT_POSITION", 2).putExtra("PAINT_BEAN", PaintBean().apply { desc = prompt }))
            val page = (host.top as PaintNewActivity).supportFragmentManager.fragments.filterIsInstance<WordPaintFragment>().single()
            assertEquals(prompt.take(100), page.binding.etCharacterToPaintDesc.text.toString())
        }
    }

    @Test
    fun mjDrawingWithAChildStyleGivesFourPictures() = with(StandIn().also { standIn = it }) {
        val model = MjPaintViewModel()
        val type = model.getMjPaintStyleResult.next { model.getMjPaintStyle() }!!.list[0].id
        val child = model.getMjPaintStyleDescResult.next { model.getMjPaintStyleDesc(type) }!!.list[0]
        val example = model.getMjDescContentResult.next { model.getMjDescContent() }!!.list[0]
        assertEquals(example.msg, model.getMjDescContentIdResult.next { model.getMjDescContentId(example.id) }!!.data!!.msg)
        // The example's text is sent with a 16:9 ratio and the child style's id.
        val (id, _) = model.getMjPaintSendResult.next { model.getMjPaintSend(example.msg, "16:9", child.id.toString()) }!!
        val paint = PaintViewModel()
        // The first poll sees status 1, the second the finished job.
        assertEquals(1, paint.getMjResult.next { paint.getMjInfo(id.toString()) }!!.status)
        val done = paint.getMjResult.next { paint.getMjInfo(id.toString()) }!!
        assertEquals(3, done.status)
        // A set of the four URLs has size 4 only if all four differ.
        assertEquals(4, setOf(done.picOne, done.picTwo, done.picThree, done.picFour).size)
        // 256 by 144 matches 16:9.
        assertEquals(256 to 144, size(fetch(done.picFour)))
    }

    @Test
    fun dalleDrawingComesBackFinishedAndCostsAMemberItsPoints() = with(StandIn(status = 3, drawLimit = 10).also { standIn = it }) {
        val model = DallePaintViewModel()
        val type = model.getDallePaintStyleResult.next { model.getDallePaintStyle() }!!.list[1].id
        val style = model.getDallePaintStyleDescResult.next { model.getDallePaintStyleDesc(type) }!!.list[0].id
        val bean = model.getDallePaintSendResult.next { model.getDallePaintSend("窗边的猫", "3", style.toString()) }!!.first!!
        // The job is already finished in the send response, without polling.
        assertEquals(3, bean.status)
        assertEquals(146 to 256, size(fetch(bean.url)))
        assertEquals(bean.url, model.getDalleResult.next { model.getDalleInfo(bean.id.toString()) }!!.url)
        model.getLimitCountResult.next { model.getLimitCount() }
        // Ten points before and seven after, so one DALL-E drawing cost this member three points.
        assertEquals(7, SpUser.getDrawLimit())
    }

    @Test
    fun emptyPromptsAndUsedUpLimitsAreRefused() = with(StandIn(drawLimit = 1).also { standIn = it }) {
        val model = PaintViewModel()
        // A prompt of only a space is refused like an empty one.
        assertEquals(-1 to "请输入图片的描述", model.getPaintResult.next { model.getPaintSend(" ", "768:768", "101") })
        // The first real prompt gets a positive job id, which uses the single free drawing.
        assertTrue(model.getPaintResult.next { model.getPaintSend("海边", "768:768", "101") }!!.first > 0)
        // With the one free drawing used, the same request is refused.
        assertEquals(-1 to "免费次数已用完", model.getPaintResult.next { model.getPaintSend("海边", "768:768", "101") })
        // Now a member with one point left, which is not enough for MJ.
        user.status = 3
        user.drawLimit = 1
        val mj = MjPaintViewModel()
        assertEquals(-1 to "积分不足，请明天再来", mj.getMjPaintSendResult.next { mj.getMjPaintSend("城市", "1:1", "11") })
    }

    @Test
    fun onlyPicturesPassTheUploadCheck() = with(StandIn().also { standIn = it }) {
        val model = PaintViewModel()
        // Bytes that are not a picture get no upload result.
        assertNull(model.verifyImgResult.next { model.verifyImg(file("notes.jpeg", "购物清单".toByteArray())) })
        val picture = PicturePaintViewModel()
        // An address that did not come from the upload check is refused.
        assertEquals(-1 to "请上传图片", picture.tencentImgToTmgResult.next { picture.tencentImgToTmg("http://elsewhere/x.png", "768:768", "101", 0.5f) })
    }
}
