/*
 * Extracts every entry of a zip archive under a target directory and reports through
 * UnzipListener: startUnzip first, then either unzipSuccess with the path of the named folder or
 * fileNotFound after any IOException. Each entry's canonical path is compared with the target's
 * before anything is written for it.
 */
package com.sw.chatgpt.util

import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

/**
 * 解压 zip：条目解到 targetPath 下，完成后回调 targetPath/folderName（压缩包里的文件夹）
 */
class ZipHelper {

    fun unzipFile(zipPath: String, targetPath: String, folderName: String, listener: UnzipListener) {
        listener.startUnzip()
        try {
            val target = File(targetPath)
            // Canonical paths resolve ".." and symlinks: an entry named ../x.txt under /data/t
            // resolves to /data/x.txt, which fails the test below.
            val base = target.canonicalPath
            ZipFile(zipPath).use { zip ->
                for (entry in zip.entries()) {
                    val file = File(target, entry.name)
                    val path = file.canonicalPath
                    // The separator is appended so that a sibling such as /data/t2 does not count
                    // as inside /data/t.
                    if (path != base && !path.startsWith(base + File.separator)) {
                        throw IOException("Entry outside target folder: ${entry.name}")
                    }
                    if (entry.isDirectory) {
                        file.mkdirs()
                    } else {
                        // Parents are created because an archive may list a file before its
                        // directory entry, or have no directory entry at all.
                        file.parentFile?.mkdirs()
                        zip.getInputStream(entry).use { input ->
                            file.outputStream().use { input.copyTo(it) }
                        }
                    }
                }
            }
            // The folder is not checked for existence; the path is reported as built from
            // folderName.
            listener.unzipSuccess(File(target, folderName).path)
        } catch (e: IOException) {
            // Entries written before the failure stay on disk; the listener hears only
            // fileNotFound, whatever the IOException was.
            e.printStackTrace()
            listener.fileNotFound()
        }
    }

    interface UnzipListener {
        fun startUnzip()
        fun fileNotFound()
        fun unzipSuccess(filePath: String?)
    }
}
