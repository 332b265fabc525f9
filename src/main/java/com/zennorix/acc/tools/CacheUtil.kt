package com.zennorix.acc.tools

import android.content.Context
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Size and clean-up of the app's cache folders (internal and external cache). The log folders
 * that LogUpdateUtil keeps in the external cache are neither counted nor deleted, so a later log
 * report still has them.
 */
object CacheUtil {

    /** Folder the app update APK is downloaded to (UpdateDialog: relativeDirectory "/updates"). */
    private const val UPDATE_DIR = "updates"

    fun getDataSize(context: Context): String {
        var size = 0L
        // Both caches are summed. Log folders are skipped at every depth, because folderSize
        // checks each level.
        cacheDirs(context).forEach { size += folderSize(it) }
        return getFormatSize(size.toDouble())
    }

    fun cleanCache(context: Context) {
        // Only the children of each cache folder are deleted, and the folders themselves stay. Log
        // folders are recognised among those direct children.
        cacheDirs(context).forEach { dir ->
            dir.listFiles()?.forEach { if (!isLogDir(it)) deleteAll(it) }
        }
    }

    /**
     * Deletes downloaded update packages, so an old APK is never installed in place of a new one.
     */
    fun cleanAppUpdateFile(context: Context) {
        // All four roots are checked. Roots that are unavailable, e.g. external storage missing,
        // come back null and are dropped.
        listOfNotNull(context.getExternalFilesDir(null), context.filesDir, context.externalCacheDir, context.cacheDir)
            .map { File(it, UPDATE_DIR) }
            .forEach { deleteAll(it) }
    }

    /**
     * Bytes as text with two decimals, e.g. 1536.0 gives "1.50KB"; below 1 KB whole bytes, e.g.
     * "512B".
     */
    fun getFormatSize(size: Double): String {
        // Negative sizes print as "0B".
        if (size < 1024) return "${size.toLong().coerceAtLeast(0)}B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = size / 1024
        var index = 0
        // TB is the last unit. For example, 2048 TB prints as "2048.00TB".
        while (value >= 1024 && index < units.lastIndex) {
            value /= 1024
            index++
        }
        // toPlainString keeps large values out of exponent form.
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[index]
    }

    private fun cacheDirs(context: Context): List<File> =
        listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun isLogDir(file: File): Boolean {
        val path = file.absolutePath + "/"
        // The path gets a trailing "/", so the LogUpdateUtil paths only match if they end with
        // "/".
        return path == LogUpdateUtil.logcatFilePath || path == LogUpdateUtil.logcatCrashPath
    }

    private fun folderSize(dir: File): Long {
        // listFiles gives null for an unreadable folder, which counts as 0 bytes.
        val files = dir.listFiles() ?: return 0
        var size = 0L
        for (file in files) {
            if (isLogDir(file)) continue
            size += if (file.isDirectory) folderSize(file) else file.length()
        }
        return size
    }

    private fun deleteAll(file: File) {
        // Children go first, because File.delete fails on a non-empty folder. Failed deletions are
        // ignored.
        if (file.isDirectory) file.listFiles()?.forEach { deleteAll(it) }
        file.delete()
    }
}
