/*
 * Calls VideoChangeFaceViewModel methods directly, each through next, which makes the call and
 * returns the next value of the given result. A StandIn instance supplies the face JPEG and
 * fetches the finished video, and it is stopped after each test. The main test runs the whole
 * flow: type, template, face check, swap, polls, listing, delete and limit.
 */
package com.sw.chatgpt.core.video

import com.sw.chatgpt.core.paint.next
import android.app.Application
import com.sw.chatgpt.core.paint.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A face is swapped into a video template, the job is polled to its video, then listed and deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoChangeFaceTest {
    /**
     * The field stays null until a test creates an instance, so stop only stops one that exists.
     */
    private var standIn: StandIn? = null

    @After
    fun stop() {
        standIn?.stop()
    }

    @Test
    fun faceSwapIsPolledToAVideoThatIsKeptAsARecord() = with(StandIn().also { standIn = it }) {
        val model = VideoChangeFaceViewModel()
        val type = model.getGetFaceVideoFusionTypeResult().next { model.getFaceVideoFusionType() }!!.list!![0]
        // The template is the second entry on page 1, with a page size of 20, for the first fusion
        // type.
        val template = model.getGetFaceVideoFusionTemplateResult().next { model.getFaceVideoFusionTemplate(1, 20, type.id) }!!.list!![1]
        val face = model.getVerifyImgResult().next { model.verifyImg(jpeg("face.jpeg")) }!!.personImgAddr!!
        val id = model.getFaceFusionResult().next { model.faceFusion(template.id, face, 8) }!!.id
        // Two polls of the same job report status 2 and then 3. Only the second one's URL and size
        // are used.
        val polls = (1..2).map { model.getQueryFaceFusionResult().next { model.queryFaceFusion(id) }!!.data!! }
        assertEquals(listOf(2, 3), polls.map { it.status })
        val video = fetch(polls[1].videoUrl!!)
        assertEquals(polls[1].videoSize, video.size.toLong())
        // Bytes 4 to 7 of an MP4 file hold the box type "ftyp".
        assertEquals("ftyp", String(video, 4, 4))
        val record = model.getQueryFaceFusionListResult().next { model.queryFaceFusionList(1, 20) }!!.list!!.single()
        assertEquals(8 to 3, record.videoDuration to record.status)
        assertEquals(0 to true, model.getDeleteFaceFusionResult().next { model.deleteFaceFusion(0, record.id.toString()) })
        // After the swap, the remaining draw limit reads 2.
        assertEquals(2, model.getGetLimitCountResult().next { model.getLimitCount() }!!.drawLimit)
    }

    @Test
    fun aSwapNeedsAnUploadedFace() = with(StandIn().also { standIn = it }) {
        val model = VideoChangeFaceViewModel()
        // The face address here did not come from verifyImg, so the swap yields null.
        assertNull(model.getFaceFusionResult().next { model.faceFusion(1, "http://elsewhere/face.png", 5) })
    }
}
