/*
 * Tests the photo-album feature through PaintPhotoViewModel against a StandIn backend. Each selfie
 * is checked and uploaded, and the picture ids from those checks start training a model. Polling
 * then follows the training job until its state settles, after which a template photo is made,
 * listed in the records and deleted. A second test shows that a non-picture gets no id, and that
 * four selfies start no model, so no photo can be made.
 */
package com.sw.chatgpt.core.photo_album

import com.sw.chatgpt.core.paint.next
import android.app.Application
import com.sw.chatgpt.core.paint.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Selfies are checked, a model is trained from them, and template photos are made with it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaintPhotoTest {
    private var standIn: StandIn? = null

    @After
    fun stop() {
        standIn?.stop()
    }

    @Test
    fun selfiesTrainAModelThatMakesTemplatePhotos() = with(StandIn(status = 3, drawLimit = 10).also { standIn = it }) {
        val model = PaintPhotoViewModel()
        // Templates are taken from the second type, and the first template is used.
        val type = model.getModelPicResult.next { model.getModelPic() }!!.list[1]
        val template = model.getModelPicChildResult.next { model.getModelPicChild(type.id, 1, 20) }!!.list!![0]
        // Five selfies, each checked; the id sent for training comes from the second part of the
        // check's result.
        val ids = (1..5).map { n -> model.verifyImgResult.next { model.verifyImg(jpeg("selfie$n.jpeg")) }!!.second!!.id.toString() }
        val job = model.doAigcImagesResult.next { model.doAigcImages(ArrayList(ids)) }!!
        val train = model.getAigcImagesResultByUserIdResult.next { model.getAigcImagesResultByUserId() }!!.modelTrains!!.single()
        // The user's single training record matches the job just started.
        assertEquals(job.jobId.toString(), train.jobId)
        // Three polls of the job see state 1, then 2, then 2.
        assertEquals(listOf(1, 2, 2), (1..3).map { model.getAigcImagesResult.next { model.getAigcImages(train.jobId!!) }!!.state })
        val photo = model.doAigcImageCreateResult.next { model.doAigcImageCreate(template.id) }!!
        // Bytes 1 to 3 of a PNG file spell "PNG", so the made photo is a PNG.
        assertTrue(fetch(photo.picUrl!!).copyOfRange(1, 4).contentEquals("PNG".toByteArray()))
        val record = model.getModelTrainPageResult.next { model.getModelTrainPage(1, 20) }!!.list!!.single()
        assertEquals(photo.picUrl to template.id.toString(), record.imgUrl to record.templateId)
        // Deleting the record returns 0 with true.
        assertEquals(0 to true, model.deleteModelRecordResult.next { model.deleteModelRecord(0, record.id.toString()) })
        // Ten points before, six after the training and the one photo.
        assertEquals(6, model.getLimitCountResult.next { model.getLimitCount() }!!.drawLimit)
    }

    @Test
    fun fewPhotosOrNoneThatAreFacesMakeNoModel() = with(StandIn(status = 3, drawLimit = 10).also { standIn = it }) {
        val model = PaintPhotoViewModel()
        // The check returns a result but no picture id for bytes that are not a picture.
        assertNull(model.verifyImgResult.next { model.verifyImg(file("face.jpeg", "not a picture".toByteArray())) }!!.second)
        val ids = (1..4).map { n -> model.verifyImgResult.next { model.verifyImg(jpeg("s$n.jpeg")) }!!.second!!.id.toString() }
        // Four selfies are not enough to start training.
        assertNull(model.doAigcImagesResult.next { model.doAigcImages(ArrayList(ids)) })
        // Without a trained model no template photo is made.
        assertNull(model.doAigcImageCreateResult.next { model.doAigcImageCreate(11) })
    }
}
