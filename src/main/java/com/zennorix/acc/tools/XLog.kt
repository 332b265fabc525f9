/*
 * Wraps LogXUtil with level methods that drop null messages and route everything through printLog.
 * The init block configures LogXUtil once, when XLog is first used. It turns console output off
 * and file output on, with a file filter of Log.DEBUG, three save days and the directory from
 * LogUpdateUtil. printLog sends text that parses as a JSON object to LogXUtil.json, and any other
 * text to the method for its level.
 */
package com.zennorix.acc.tools

import android.util.Log
import com.zennorix.acc.net.log.LogXUtil
import org.json.JSONObject

object XLog {

    init {
        LogXUtil.getConfig()
                .setConsoleSwitch(false)//log控制台打印的默认开关
                .setBorderSwitch(true)//log边框的开关
                .setStackDeep(3)//log调用堆栈的深度
                .setStackOffset(2)
                .setDir(LogUpdateUtil.getLogcatFilePath())
                .setFileFilter(Log.DEBUG)
                .setFilePrefix("XLog")
                .setFileExtension(".log")
                .setSaveDays(3)
                .setLog2FileSwitch(true)
    }

    val IGNORE_PRINT_URLS = arrayOf(
        "/client/game/white/list",
        "pc/gamelist/android/game_list_v1.json"
    )

    fun getCurrentLogFilePath(): String {
        return LogXUtil.getCurrentLogFilePath()
    }

    /**
     * Each one-argument form forwards to the tagged form with DEFAULT_LOG as the tag.
     */
    fun v(any: Any?) {
        if (any == null) {
            return
        }
        v(msg = any)
    }

    fun v(tag: String = DEFAULT_LOG, msg: Any?) {
        if (msg == null) {
            return
        }
        printLog(tag, msg.toString(), Log.VERBOSE)
    }


    fun d(any: Any?) {
        if (any == null) {
            return
        }
        d(msg = any)
    }

    fun d(tag: String = DEFAULT_LOG, msg: Any?) {
        if (msg == null) {
            return
        }
        printLog(tag, msg.toString(), Log.DEBUG)
    }

    fun i(any: Any?) {
        if (any == null) {
            return
        }
        i(msg = any)
    }

    fun i(tag: String = DEFAULT_LOG, msg: Any?) {
        if (msg == null) {
            return
        }
        printLog(tag, msg.toString(), Log.INFO)
    }

    fun w(any: Any?) {
        if (any == null) {
            return
        }
        w(msg = any)
    }

    fun w(tag: String = DEFAULT_LOG, msg: Any?) {
        if (msg == null) {
            return
        }
        printLog(tag, msg.toString(), Log.WARN)
    }


    /**
     * Unlike the other one-argument forms, this one does not check for null itself; the tagged e
     * drops the null instead.
     */
    fun e(any: Any?) {
        e(msg = any)
    }

    fun e(tag: String = DEFAULT_LOG, msg: Any?) {
        if (msg == null) {
            return
        }
        printLog(tag, msg.toString(), Log.ERROR)
    }

    /**
     * Only the class simple name and the message are logged at error level. No stack trace is
     * logged, and a null message shows as the text null.
     */
    fun exception(tag: String = DEFAULT_LOG, e: Exception) {
        e(tag, e.javaClass.simpleName + " " + e.message)
    }


    /**
     * The config is shared, so every call resets the head and border switches. A non-network call
     * after a network one turns them back on, and this also overrides the border setting made in
     * init.
     */
    private fun printLog(tag: String, msg: String, type: Int) {
        val json = isJsonString(msg)
        val isNetRequest = tag == Net_Request || tag == Net_Response

        // network logs are printed without head and border
        LogXUtil.getConfig().setLogHeadSwitch(!isNetRequest)
        LogXUtil.getConfig().setBorderSwitch(!isNetRequest)

        // For example, '{"a":1}' logged through d goes to json with Log.DEBUG.
        if (json) {
            LogXUtil.json(type, tag, msg)
        } else {
            when (type) {
                Log.VERBOSE -> {
                    LogXUtil.vTag(tag, msg)
                }
                Log.DEBUG -> {
                    LogXUtil.dTag(tag, msg)
                }
                Log.INFO -> {
                    LogXUtil.iTag(tag, msg)
                }
                Log.WARN -> {
                    LogXUtil.wTag(tag, msg)
                }
                Log.ERROR -> {
                    LogXUtil.eTag(tag, msg)
                }
                else -> {
                    LogXUtil.dTag(tag, msg)
                }
            }
        }
    }


    /**
     * Only JSON objects count. An array such as '[1]' fails JSONObject parsing and is printed as
     * plain text.
     */
    private fun isJsonString(str: String): Boolean {
        var result: Boolean
        try {
            JSONObject(str)
            result = true
        } catch (e: Exception) {
            result = false
        }
        return result
    }
}
