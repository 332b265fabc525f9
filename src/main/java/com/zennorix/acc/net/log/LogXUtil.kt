package com.zennorix.acc.net.log

import com.blankj.utilcode.util.LogUtils

/**
 * The app's log facade (console and log file), backed by blankj LogUtils. Levels are the
 * android.util.Log priorities.
 */
object LogXUtil {

    /**
     * This is LogUtils' shared config, so a change to it affects every log written through this
     * object.
     */
    fun getConfig(): LogUtils.Config = LogUtils.getConfig()

    /**
     * Path of the file the logs of today are written to.
     */
    fun getCurrentLogFilePath(): String = LogUtils.getCurrentLogFilePath()

    /**
     * Logs [msg] as formatted JSON at the priority [type].
     */
    fun json(type: Int, tag: String, msg: String) {
        // [type] is an android.util.Log priority, e.g. Log.DEBUG.
        LogUtils.json(type, tag, msg)
    }

    /**
     * Each xTag method logs [contents] under [tag] at its own level, from VERBOSE through ERROR.
     */
    fun vTag(tag: String, vararg contents: Any?) {
        LogUtils.vTag(tag, *contents)
    }

    fun dTag(tag: String, vararg contents: Any?) {
        LogUtils.dTag(tag, *contents)
    }

    fun iTag(tag: String, vararg contents: Any?) {
        LogUtils.iTag(tag, *contents)
    }

    fun wTag(tag: String, vararg contents: Any?) {
        LogUtils.wTag(tag, *contents)
    }

    fun eTag(tag: String, vararg contents: Any?) {
        LogUtils.eTag(tag, *contents)
    }
}
