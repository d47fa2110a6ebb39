/*
 * Exercises CharacterViewModel's user-role create, list, update and delete against StandIn's
 * backend. Each call is wrapped in next, which runs it and returns the next value posted to the
 * matching result LiveData, or null on failure. A fresh backend per test instance is stopped in
 * @After.
 */
package com.sw.chatgpt.core.character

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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CharacterViewModelTest {
    private val env = StandIn()
    private val vm = CharacterViewModel()

    @After
    fun stop() = env.stop()

    /**
     * Reduces the listed roles to title and question pairs, so assertions compare content without
     * depending on ids.
     */
    private fun roles() = with(env) { vm.getUserRolesResult.next { vm.getUserRoles() } }!!.list.map { it.title to it.question }

    @Test
    fun aRoleIsCreatedListedEditedAndDeleted() = with(env) {
        val role = vm.addUserRoleResult.next { vm.addUserRole("翻译官", "把我说的中文翻译成英文") }!!
        assertTrue(role.id > 5000)
        assertEquals(listOf("翻译官" to "把我说的中文翻译成英文"), roles())

        val edited = vm.updateUserRoleResult.next { vm.updateUserRole(role.id, "英语老师", "纠正我的英语语法") }!!
        // Updating keeps the role's id and replaces only its name and question.
        assertEquals(role.id to "纠正我的英语语法", edited.id to edited.question)
        assertEquals(listOf("英语老师" to "纠正我的英语语法"), roles())

        // Deletion takes the id as a string; deleting the same id a second time posts false rather
        // than failing.
        assertEquals(true, vm.deleteUserRoleResult.next { vm.getDeleteUserRole(role.id.toString()) })
        assertEquals(emptyList<Pair<String, String>>(), roles())
        assertEquals(false, vm.deleteUserRoleResult.next { vm.getDeleteUserRole(role.id.toString()) })
    }

    @Test
    fun aRoleWithoutANameIsRefused() = with(env) {
        // A name that is only a space posts null, and nothing is stored.
        assertNull(vm.addUserRoleResult.next { vm.addUserRole(" ", "随便聊聊") })
        assertEquals(emptyList<Pair<String, String>>(), roles())
    }
}
