/*
 * Collects the app's log and crash files from two folders under the external cache directory, zips
 * them, and uploads the archive through Api.apiService, clearing both folders once the server
 * reports success. initLogUpload points CrashUtils at the crash folder and renames its .txt files
 * to Crash_*.log. saveLogToFile appends text to a size-capped file in the log folder. Both upload
 * paths gather the same set: every non-zip entry in the log folder plus every entry in the crash
 * folder. uploadLog reports a (success, message) pair, while uploadFeedbackLog returns the
 * server's data or null.
 */
package com.zennorix.acc.tools

import androidx.annotation.WorkerThread
import com.zennorix.acc.R
import com.zennorix.acc.ext.getString
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.net.Api
import com.blankj.utilcode.util.CrashUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ZipUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object LogUpdateUtil {
    /**
     * The trailing slash matters because saveLogToFile joins this path and a file name by plain
     * concatenation.
     */
    val logcatFilePath = "${Utils.getApp().externalCacheDir?.absolutePath}/bibin_logs/" // 日志路径
    val logcatCrashPath = "${Utils.getApp().externalCacheDir?.absolutePath}/bibin_crash/" // 崩溃日志路径
    const val isWriteLog = true
    private const val CRASH_FILE_MAX_SIZE = 5 * 1024 * 1024

    /**
     * Log folder for callers that ask for it as a function (XLog); the JVM name differs from the
     * property getter of logcatFilePath.
     */
    @JvmName("logcatFilePathDir")
    fun getLogcatFilePath(): String = logcatFilePath

    /**
     * Returns the folder's direct children, files and subfolders alike, as a new mutable list; a
     * missing folder, one that cannot be listed, or an empty one all give an empty list.
     */
    fun getLogFiles(path: String): List<File> {
        val dir = File(path)
        if (!dir.exists()) return emptyList()
        val files = dir.listFiles()
        if (files.isNullOrEmpty()) return emptyList()
        return ArrayList<File>().apply {
            addAll(files)
        }
    }

    /**
     * 初始化 : 初始化崩溃日志工具，并重命名已有的崩溃日志
     */
    fun initLogUpload() {
        // Runs in a new IO coroutine so the caller returns at once; CrashUtils is set up before
        // the existing files in its folder are renamed.
        CoroutineScope(Dispatchers.IO).launch {
            // 初始化崩溃日志
            CrashUtils.init(logcatCrashPath)
            // 重命名崩溃日志
            renameXLog()
        }
    }

    @WorkerThread
    private suspend fun renameXLog() = withContext(Dispatchers.IO) {
        val files = FileUtils.listFilesInDir(logcatCrashPath)
        if (files.isEmpty()) return@withContext
        for (file in files) {
            // Matches any extension containing "txt", so "a.txt" becomes "Crash_a.log"; renamed
            // files end in .log and are not matched again on later starts.
            if (FileUtils.getFileExtension(file).contains("txt")) {
                FileUtils.rename(file, "Crash_${FileUtils.getFileNameNoExtension(file)}" + ".log") // 将 *.txt 崩溃文件改为 .log
            }
        }
    }

    /**
     * 压缩日志与崩溃日志并上传
     *
     * 返回 (是否成功, 提示信息)
     */
    suspend fun uploadLog() = withContext(Dispatchers.IO) {
        // 获取文件列表
        val files = ArrayList<File>()
        val logFiles = getLogFiles(logcatFilePath)
        val crashLogFiles = getLogFiles(logcatCrashPath)
        // Archives left in the log folder from earlier runs, such as "x.ZIP" (the case is
        // ignored), are kept out of the new archive.
        val xlog = logFiles.filter {
            !it.name.endsWith(".zip", true)
        }
        files.addAll(xlog)
        files.addAll(crashLogFiles)
        // With nothing to send, no archive is created and the caller gets (false, no_log_yet).
        if (files.isEmpty()) {
            return@withContext Pair(false, getString(R.string.no_log_yet))
        }
        try {
            // 压缩文件
            val date = SimpleDateFormat("yyyy_MM_dd-HH_mm_ss").format(Date())
            // The archive is written into the log folder itself; the file list was built before
            // this point, so the archive never contains itself.
            val logZipFile = File("${logcatFilePath}/BiLinLog_${date}.zip")
            // Any earlier archive with the same second-level timestamp is deleted first; a false
            // result ends the upload before zipping.
            if (!FileUtils.createFileByDeleteOldFile(logZipFile)) {
                return@withContext Pair(false, getString(R.string.log_generation_failed))
            }
            val isSuccess = ZipUtils.zipFiles(files, logZipFile)
            if (!isSuccess) {
                return@withContext Pair(false, getString(R.string.log_generation_failed))
            }
            // 上传文件
            uploadFile(logZipFile)
        } catch (e: Exception) {
            // Exceptions thrown by uploadFile during the network call also land here and are
            // reported with the same log_generation_failed text.
            XLog.e("LogUpdateUtil","uploadLog, msg=${e.message}")
            return@withContext Pair(false, getString(R.string.log_generation_failed))
        }
    }

    // 上传文件
    private suspend fun uploadFile(logZipFile: File, isDelete: Boolean = true): Pair<Boolean, String> {
        // Token and version go as text/plain form parts, and the archive goes as the "file" part
        // under its own name.
        val token = LoginUtils.getToken().toRequestBody("text/plain".toMediaTypeOrNull())
        val version = "2.1.5(35)".toRequestBody("text/plain".toMediaTypeOrNull())
        val requestFile = logZipFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", logZipFile.name, requestFile)
        val response = withContext(Dispatchers.IO) {
            Api.apiService.appLogReport(
                token = token,
                version = version,
                reportFile = body
            )
        }
        val success = response.success
        // Both folders are emptied only on server success, which also deletes the uploaded
        // archive; on failure the archive stays and the zip filter skips it next time.
        if (isDelete && success) {
            // 清理日志
            FileUtils.deleteAllInDir(logcatFilePath)
            FileUtils.deleteAllInDir(logcatCrashPath)
        }
        // A null server message becomes an empty string.
        return Pair(success, response.msg ?: "")
    }

    /**
     * 上传反馈日志文件
     */
    suspend fun uploadFeedbackLog() = withContext(Dispatchers.IO) {
        // 获取文件列表
        val files = ArrayList<File>()
        val logFiles = getLogFiles(logcatFilePath)
        val crashLogFiles = getLogFiles(logcatCrashPath)
        val xlog = logFiles.filter {
            !it.name.endsWith(".zip", true)
        }
        files.addAll(xlog)
        files.addAll(crashLogFiles)
        if (files.isEmpty()) {
            // Null covers empty folders, archive failures and exceptions; a server reply without
            // success still returns its data but clears nothing.
            return@withContext null
        }
        try {
            // 压缩文件
            val date = SimpleDateFormat("yyyy_MM_dd-HH_mm_ss").format(Date())
            val logZipFile = File("${logcatFilePath}/feedback_log_${date}.zip")
            if (!FileUtils.createFileByDeleteOldFile(logZipFile)) {
                return@withContext null
            }
            val isSuccess = ZipUtils.zipFiles(files, logZipFile)
            if (!isSuccess) {
                return@withContext null
            }

            // 上传反馈日志文件
            val token = LoginUtils.getToken().toRequestBody("text/plain".toMediaTypeOrNull())
            val type = "log".toRequestBody("text/plain".toMediaTypeOrNull())
            val requestFile = logZipFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Unlike uploadLog, the archive part is named "filename" and the text part carries
            // "log" instead of a version.
            val body = MultipartBody.Part.createFormData("filename", logZipFile.name, requestFile)
            val response = withContext(Dispatchers.IO) {
                Api.apiService.feedBackSpeedReport(
                    token = token,
                    fileName = type,
                    filename = body
                )
            }
            val success = response.success
            if (success) {
                // 清理日志
                FileUtils.deleteAllInDir(logcatFilePath)
                FileUtils.deleteAllInDir(logcatCrashPath)
            }

            // 返回结果
            return@withContext response.data
        } catch (e: Exception) {
            XLog.e("LogUpdateUtil","uploadLog, msg=${e.message}")
            return@withContext null
        }
    }

    /**
     * Caps the file at maxSize bytes by dropping its oldest bytes. Each call launches its own
     * coroutine, and the class-level lock makes writes run one at a time, though not necessarily
     * in call order.
     */
    fun saveLogToFile(maxSize: Int, fileName: String, newContentStr: String) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                synchronized(LogUpdateUtil::class.java) {
                    try {
                        val fileDir = logcatFilePath
                        val dir = File(fileDir)
                        if (!dir.exists()) {
                            // mkdir creates only the last folder level, so the parent cache
                            // directory must already exist.
                            dir.mkdir()
                        }
                        val file = File("$fileDir$fileName")
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        val content = file.readText()
                        try {
                            val newContent = newContentStr.toByteArray()
                            // Example: maxSize 10 and 14 new bytes keep only the last 10 new bytes
                            // (offset 4) and overwrite the old content entirely.
                            if (newContent.size >= maxSize) {
                                val newStr = newContent.decodeToString(newContent.size - maxSize, newContent.size)
                                file.writeText(newStr)
                            } else {

                                val oldContent = content.toByteArray()
                                // Example: maxSize 100, 80 old bytes, 30 new bytes: the first 10
                                // old bytes (80+30-100) are dropped, 70 remain, then a newline and
                                // the new text follow.
                                if (oldContent.size + newContent.size >= maxSize) {
                                    val oldStr = oldContent.decodeToString(
                                        oldContent.size + newContent.size - maxSize,
                                        oldContent.size
                                    )
                                    file.writeText(oldStr)
                                    file.appendText("\n")
                                    file.appendText(newContentStr)
                                } else {
                                    // Below the cap the text is appended after a newline, so a
                                    // freshly created file starts with an empty line.
                                    file.appendText("\n")
                                    file.appendText(newContentStr)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            // Only failures in launching reach this catch; errors inside the coroutine are handled
            // by the inner catches.
            e.printStackTrace()
        }
    }
}
