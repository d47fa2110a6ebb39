/*
 * Submits a complaint through ComplaintActivity, then finds it in ComplaintRecordActivity and
 * opens its detail screen. A second test checks that verifyImg refuses a non-image file. Files are
 * written into the app cache directory and handed over as file Uris, the way a picker would supply
 * them.
 */
package com.sw.chatgpt.core.complaint

import com.sw.chatgpt.core.paint.next
import android.net.Uri
import backend.account
import com.sw.chatgpt.core.user.AccountStandIn
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ComplaintTest {
    private fun file(name: String, bytes: ByteArray) =
        Uri.fromFile(File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(bytes) })

    @Test
    fun complaintSubmittedThenRecordAndDetail() {
        val s = AccountStandIn()
        val screen = s.open(ComplaintActivity::class.java)
        screen.binding.etDesc.setText("回答有误")
        s.click(screen.binding.tvConfirm)
        // Four characters fail the description-length check, so no submission happens.
        assertEquals("请输入超过10个字的描述哦", ShadowToast.getTextOfLatestToast())

        // These bytes are accepted as a picture, unlike the text file in nonImageUploadIsRefused;
        // settle lets the upload answer arrive before confirming.
        screen.viewModel.verifyImg(file("cropImage.jpeg", byteArrayOf(-1, -40, -1, -32) + "JFIF".toByteArray()))
        s.settle()
        screen.binding.etDesc.setText("这个回答里的日期和地点都是错的")
        screen.binding.etContact.setText("13800000000")
        s.click(screen.binding.tvConfirm)
        assertTrue(screen.isFinishing)
        val report = s.backend.state.account.reports.single()
        // The report keeps the address the backend stored for the uploaded image, which is its
        // only paint source.
        assertEquals(s.backend.state.paint.sources.keys.single(), report.imgUrl)

        val record = s.open(ComplaintRecordActivity::class.java)
        assertTrue("这个回答里的日期和地点都是错的" in s.texts(record.binding.rvComplaintRecord))
        record.binding.rvComplaintRecord.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The detail screen is opened with the intent that tapping the first record started.
        val detail = s.open(ComplaintDetailActivity::class.java, shadowOf(record).nextStartedActivity)
        assertEquals("13800000000", detail.binding.tvContact.text.toString())
        assertEquals(report.content, detail.binding.tvDesc.text.toString())
        s.stop()
    }

    @Test
    fun nonImageUploadIsRefused() {
        val s = AccountStandIn()
        val vm = ComplaintViewModel()
        // A text file makes verifyImg post null.
        with(s) { assertNull(vm.uploadImgResult.next { vm.verifyImg(file("a.txt", "text".toByteArray())) }) }
        s.stop()
    }
}
