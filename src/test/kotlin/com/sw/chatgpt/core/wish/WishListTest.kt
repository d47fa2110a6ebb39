/*
 * Submits a wish through EditWishActivity and then finds it in WishListActivity, both working on
 * the backend's account state. A blank entry is refused with a toast and nothing is stored. A
 * padded entry is accepted and listed without its spaces.
 */
package com.sw.chatgpt.core.wish

import android.view.View
import backend.account
import com.sw.chatgpt.core.user.AccountStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WishListTest {
    @Test
    fun wishAddedThenListed() {
        val s = AccountStandIn()
        val edit = s.open(EditWishActivity::class.java)
        edit.binding.etFunctionContent.setText("   ")
        s.click(edit.binding.tvWishConfirm)
        assertEquals("请输入愿望清单内容", ShadowToast.getTextOfLatestToast())
        assertTrue(s.backend.state.account.wishes.isEmpty())

        edit.binding.etFunctionContent.setText(" 希望能导出PDF ")
        s.click(edit.binding.tvWishConfirm)
        assertEquals(View.VISIBLE, edit.binding.llSuccess.visibility)

        val list = s.open(WishListActivity::class.java)
        // The list shows the text trimmed, so the surrounding spaces were not kept.
        assertTrue("希望能导出PDF" in s.texts(list.binding.rvWishList))
        s.stop()
    }
}
