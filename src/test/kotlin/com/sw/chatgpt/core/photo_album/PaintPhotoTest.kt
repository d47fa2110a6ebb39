package com.sw.chatgpt.core.photo_album

import com.sw.chatgpt.core.paint.next
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.PhotoModel
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.StandIn
import com.sw.chatgpt.core.photo_album.adapter.MyPhotoModelRecordAdapter
import com.sw.chatgpt.core.photo_album.dialog.SelectTemplateListDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        // The second model type is taken, and its first template is used for the photo made later.
        val type = model.getModelPicResult.next { model.getModelPic() }!!.list[1]
        val template = model.getModelPicChildResult.next { model.getModelPicChild(type.id, 1, 20) }!!.list!![0]
        // Each selfie's verification hands back a pair; the id of its second part is what training
        // takes.
        val ids = (1..5).map { n -> model.verifyImgResult.next { model.verifyImg(jpeg("selfie$n.jpeg")) }!!.second!!.id.toString() }
        val job = model.doAigcImagesResult.next { model.doAigcImages(ArrayList(ids)) }!!
        val train = model.getAigcImagesResultByUserIdResult.next { model.getAigcImagesResultByUserId() }!!.modelTrains!!.single()
        assertEquals(job.jobId.toString(), train.jobId)
        // Three polls of the job read states 1, 2, 2: not done on the first, done on the second,
        // and still done after.
        assertEquals(listOf(1, 2, 2), (1..3).map { model.getAigcImagesResult.next { model.getAigcImages(train.jobId!!) }!!.state })
        val photo = model.doAigcImageCreateResult.next { model.doAigcImageCreate(template.id) }!!
        // Bytes 1 to 3 of a PNG file spell "PNG" after the first signature byte, so the fetched
        // picture must be a PNG.
        assertTrue(fetch(photo.picUrl!!).copyOfRange(1, 4).contentEquals("PNG".toByteArray()))
        val record = model.getModelTrainPageResult.next { model.getModelTrainPage(1, 20) }!!.list!!.single()
        assertEquals(photo.picUrl to template.id.toString(), record.imgUrl to record.templateId)
        // Deletion answers the pair (0, true) for position 0 and the record's id.
        assertEquals(0 to true, model.deleteModelRecordResult.next { model.deleteModelRecord(0, record.id.toString()) })
        assertEquals(6, model.getLimitCountResult.next { model.getLimitCount() }!!.drawLimit)
    }

    @Test
    fun fewPhotosOrNoneThatAreFacesMakeNoModel() = with(StandIn(status = 3, drawLimit = 10).also { standIn = it }) {
        val model = PaintPhotoViewModel()
        // Bytes that are not a picture verify to a pair whose second part is null.
        assertNull(model.verifyImgResult.next { model.verifyImg(file("face.jpeg", "not a picture".toByteArray())) }!!.second)
        val ids = (1..4).map { n -> model.verifyImgResult.next { model.verifyImg(jpeg("s$n.jpeg")) }!!.second!!.id.toString() }
        // Only four selfies are verified here, one fewer than the five that train a model above,
        // and training answers null.
        assertNull(model.doAigcImagesResult.next { model.doAigcImages(ArrayList(ids)) })
        // With no trained model, creating a photo from template 11 answers null.
        assertNull(model.doAigcImageCreateResult.next { model.doAigcImageCreate(11) })
    }

    @Test
    fun modelListPollsAFreshlyTrainedModelUntilItIsDone() = with(StandIn(status = 3).also { standIn = it }) {
        backend.state.photo.models.add(PhotoModel(1, user.userId, listOf("")))
        val screen = Robolectric.buildActivity(PaintPhotoRecordActivity::class.java).setup().get()
        // Reads the adapter data of the list in the fragment tagged f0; each step is null-safe, so
        // it reads null until that page and its adapter exist.
        val records = { (screen.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(R.id.rv_list)?.adapter as MyPhotoModelRecordAdapter?)?.data }
        until { records()?.firstOrNull()?.jobId != null }
        settle(61)
        // Once the record has a job id, settle(61) lets the polling run, and the first record must
        // then show type 2.
        assertEquals(2, records()!![0].type)
    }

    @Test
    fun selectedTemplatesDialogShowsWhatTheyCost() = with(StandIn(status = 3, drawLimit = 10).also { standIn = it }) {
        val screen = Robolectric.buildActivity(PaintPhotoTemplateActivity::class.java).setup().get()
        val list = { screen.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(R.id.rv_list) }
        // The template list fills asynchronously, so the test waits until row 0 has a view holder
        // before clicking it.
        until { list()?.findViewHolderForAdapterPosition(0) != null }
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.findViewById<View>(R.id.tv_template_select)!!.performClick()
        settle()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<SelectTemplateListDialog>().single()
        // The label must show the third field of the backend's cost entry whose first field is 5.
        val price = backend.state.paintCosts.single { it.first == 5 }.third
        assertEquals("选择模版  消耗${price}积分", dialog.requireView().findViewById<TextView>(R.id.tv_template_confirm)!!.text.toString())
    }
}
