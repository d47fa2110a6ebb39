package com.sw.chatgpt.core.character

import android.app.Application
import com.sw.chatgpt.core.main.assistant.G5Env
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
    private val env = G5Env()
    private val vm = CharacterViewModel()

    @After
    fun stop() = env.stop()

    private fun roles() = env.next(vm.getUserRolesResult) { vm.getUserRoles() }!!.list.map { it.title to it.question }

    @Test
    fun aRoleIsCreatedListedEditedAndDeleted() {
        env.login()
        val role = env.next(vm.addUserRoleResult) { vm.addUserRole("翻译官", "把我说的中文翻译成英文") }!!
        assertTrue(role.id > 5000)
        assertEquals(listOf("翻译官" to "把我说的中文翻译成英文"), roles())

        val edited = env.next(vm.updateUserRoleResult) { vm.updateUserRole(role.id, "英语老师", "纠正我的英语语法") }!!
        assertEquals(role.id to "纠正我的英语语法", edited.id to edited.question)
        assertEquals(listOf("英语老师" to "纠正我的英语语法"), roles())

        assertEquals(true, env.next(vm.deleteUserRoleResult) { vm.getDeleteUserRole(role.id.toString()) })
        assertEquals(emptyList<Pair<String, String>>(), roles())
        assertEquals(false, env.next(vm.deleteUserRoleResult) { vm.getDeleteUserRole(role.id.toString()) })
    }

    @Test
    fun aRoleWithoutANameIsRefused() {
        env.login()
        assertNull(env.next(vm.addUserRoleResult) { vm.addUserRole(" ", "随便聊聊") })
        assertEquals(emptyList<Pair<String, String>>(), roles())
    }
}
