/*
 * Runs ZipHelper.unzipFile on a real zip in a temp folder and on a missing path. It reads each
 * outcome through an UnzipListener that records the calls it gets.
 */
package com.sw.chatgpt.util

import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ZipHelperTest {
    /**
     * Keeps the folder passed to unzipSuccess and whether fileNotFound was called.
     */
    private class Result : ZipHelper.UnzipListener {
        var path: String? = null
        var notFound = false
        override fun startUnzip() {}
        override fun fileNotFound() { notFound = true }
        override fun unzipSuccess(filePath: String?) { path = filePath }
    }

    @Test
    fun unzipsIntoTargetAndReportsTheFolder() {
        val dir = Files.createTempDirectory("zip").toFile()
        val zip = File(dir, "a1.zip")
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("a1/wait.mp4"))
            it.write("wait".toByteArray())
            it.closeEntry()
        }
        val result = Result()
        // The arguments are the zip, the target folder and the folder name. The entry a1/wait.mp4
        // lands under target/a1, and that folder is what unzipSuccess reports.
        ZipHelper().unzipFile(zip.path, zip.path + "video", "a1", result)
        assertEquals(File(zip.path + "video", "a1").path, result.path)
        assertEquals("wait", File(result.path, "wait.mp4").readText())
    }

    @Test
    fun missingZipReportsFileNotFound() {
        val result = Result()
        // No file exists at this path, so the listener hears fileNotFound.
        ZipHelper().unzipFile("/nonexistent/x.zip", "/nonexistent/out", "x", result)
        assertTrue(result.notFound)
    }
}
