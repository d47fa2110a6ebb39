package com.sw.chatgpt.dialog

import android.graphics.Bitmap
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.sw.basiclib.dialog.PermissionAlertDialog
import com.sw.chatgpt.core.customer.dialog.VipServerDialog
import com.sw.chatgpt.core.feedback.dialog.AssistantAnswerFeedbackDialog
import com.sw.chatgpt.core.feedback.dialog.ChatAnswerFeedbackDialog
import com.sw.chatgpt.core.feedback.dialog.CreateFeedbackDialog
import com.sw.chatgpt.core.feedback.dialog.QuestionFeedbackDialog
import com.sw.chatgpt.core.feedback.dialog.ToolAnswerFeedbackDialog
import com.sw.chatgpt.core.main.assistant.dialog.AssistantChatShareDialog
import com.sw.chatgpt.core.main.bean.InviteInfoBean
import com.sw.chatgpt.core.main.bean.InviteUserBean
import com.sw.chatgpt.core.main.chat.dialog.ChatShareDialog
import com.sw.chatgpt.core.main.dialog.InviteBindingDialog
import com.sw.chatgpt.core.main.dialog.InviteSuccessDialog
import com.sw.chatgpt.core.main.tool.dialog.ToolChatShareDialog
import com.sw.chatgpt.core.photo_album.dialog.SelectTemplateListDialog
import com.sw.chatgpt.core.share.ShareDialog
import com.sw.chatgpt.core.subscription.dialog.OpenVipDialog
import com.sw.chatgpt.core.subscription.dialog.OpenVipGetScoreDialog
import com.sw.chatgpt.core.subscription.dialog.PayDialog
import com.sw.chatgpt.core.subscription.dialog.PayFailDialog
import com.sw.chatgpt.core.user.AccountStandIn
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogRecreateTest {
    @Test
    fun shownDialogsComeBackWhenTheScreenIsRecreated() {
        val s = AccountStandIn()
        val chat = ChatAIInfoBean(false, 0, 0, 0, true, "答", false, "问", true)
        val assistant = AssistantChatAIInfoBean(false, 0, true, "答", false, "问", true)
        val tool = ToolChatAIInfoBean(false, 0, true, "答", false, "问", true)
        // Every dialog here is built through a constructor that takes arguments. The assertions
        // pass only if each one shows again once the activity is recreated.
        val dialogs = listOf(
            ToolAnswerFeedbackDialog(tool), ChatShareDialog(chat), InviteSuccessDialog(InviteInfoBean()),
            SelectTemplateListDialog(arrayListOf(), 0), ShareDialog(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)),
            InviteBindingDialog(InviteUserBean(), true), OpenVipDialog(1), AssistantAnswerFeedbackDialog(assistant),
            ChatAnswerFeedbackDialog(chat), AssistantChatShareDialog(assistant), ToolChatShareDialog(tool),
            VipServerDialog("400-000", "wx"), PermissionAlertDialog("说明"), CreateFeedbackDialog(1, "", "内容"),
            QuestionFeedbackDialog(1, "", "问", 0), PayDialog("order-1", true), PayFailDialog(true),
            OpenVipGetScoreDialog("积分不足"),
        )
        // setup() drives the activity through create, start and resume, so its fragment manager is
        // ready to show dialogs.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The simple class name is the tag. Two dialogs of one class would share a tag, and
        // findFragmentByTag would return only one of them.
        dialogs.forEach { it.show(controller.get().supportFragmentManager, it.javaClass.simpleName) }
        // DialogFragment.show only commits a fragment transaction; the dialogs reach the manager
        // once that transaction runs, which has to happen before recreate.
        s.settle()
        // The system rebuilds each shown dialog through its no-argument constructor.
        controller.recreate()
        s.settle()
        dialogs.map { it.javaClass.simpleName }.forEach {
            // controller.get() returns the new activity after recreate, so this lookup uses the
            // rebuilt fragment manager. A fragment that is not found becomes null through the
            // nullable cast, and the assertion then fails with the tag as its message.
            val restored = controller.get().supportFragmentManager.findFragmentByTag(it) as DialogFragment?
            assertTrue(it, restored?.dialog?.isShowing == true)
        }
        s.stop()
    }
}
