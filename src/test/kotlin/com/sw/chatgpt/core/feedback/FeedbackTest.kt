package com.sw.chatgpt.core.feedback

import com.sw.chatgpt.core.paint.next
import android.view.View
import backend.account
import com.sw.chatgpt.R
import com.sw.chatgpt.core.user.AccountStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @Test
    fun answerFeedbackRepliedListedThenRead() {
        val s = AccountStandIn()
        val vm = FeedBackViewModel()
        // As the chat's answer feedback dialog submits it (chat ids are numbers: the list reads recordId as Int);
        // a word on the refused list stays refused.
        val id = with(s) { vm.submitUserFeedbackResult.next { vm.submitUserFeedback("101", "天气") } }!!.id
        // The result is discarded; this submission only puts a refused row in the list, so the
        // check below can find both the replied and the refused labels.
        with(s) { vm.submitUserFeedbackResult.next { vm.submitUserFeedback("102", "赌博") } }

        val list = s.open(ContentFeedbackListActivity::class.java)
        val texts = s.texts(list.binding.rvAnswerFeedback)
        assertTrue(texts.containsAll(listOf("已回复", "已拒绝")))
        // Newest first: the replied one is the second row.
        list.binding.rvAnswerFeedback.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cl_main)!!.performClick()
        // The reply screen is built from the intent the row's click started, so it opens with
        // whatever extras the list passed along.
        val reply = s.open(FeedbackReplyActivity::class.java, shadowOf(list).nextStartedActivity)
        assertTrue(reply.binding.tvAdviceContent.text.contains("「天气」属于误判"))
        // The id returned by the first submission picks out the backend row; opening the reply
        // screen is what must set readed.
        assertTrue(s.backend.state.feedbacks.first { it.id == id }.readed)
        s.stop()
    }

    @Test
    fun functionFeedbackGoesToTheFeedbackHost() {
        val s = AccountStandIn()
        val screen = s.open(FeedbackActivity::class.java)
        screen.binding.etPhone.setText("13800000000")
        // The phone is filled but the content is empty, so the tap stops at the content prompt.
        s.click(screen.binding.tvOk)
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        screen.binding.etContent.setText("希望支持深色模式")
        // A request that fails keeps the screen open, with no success shown.
        val url = FeedBackService.FEEDBACK_URL
        FeedBackService.FEEDBACK_URL = s.backend.url + "api/feedback/missing"
        s.click(screen.binding.tvOk)
        // The latest toast is still the earlier prompt, so the failed request showed neither a
        // success toast nor a new one.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        FeedBackService.FEEDBACK_URL = url
        s.click(screen.binding.tvOk)
        assertEquals("反馈成功，我们会尽快处理", ShadowToast.getTextOfLatestToast())
        // single() also fails if the failed request stored an advice, so exactly one advice must
        // reach the backend.
        assertEquals("希望支持深色模式", s.backend.state.account.advices.single()["advise"])
        s.stop()
    }
}
