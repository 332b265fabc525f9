/*
 * Formats durations into short strings for display. secondsToHours builds its units from localized
 * string resources. formatAccTime uses fixed " min" and "h" text and hands the range from one hour
 * to 24 hours to formatMillisecondsToHoursMinutes.
 */
package com.zennorix.acc.tools

import com.zennorix.acc.MyApp
import com.zennorix.acc.R

object BLTimeTools {

    fun secondsToHours(seconds: Long): String {
        // For example, 7300 s gives "2" plus the hour string and 150 s gives "2" plus the minute
        // string. Anything under 60 s, including zero and negative values, shows 1 minute.
        return if (seconds >= 3600) {
            val hours = (seconds / 3600.0).toInt()

            "$hours${MyApp.applicationContent.resources.getString(R.string.hour)}"
        } else if (seconds >= 60) {
            val minutes = (seconds / 60).toInt()
            "$minutes${MyApp.applicationContent.resources.getString(R.string.minute)}"
        } else {
            "1${MyApp.applicationContent.resources.getString(R.string.minute)}"
        }
    }

    fun formatAccTime(milliseconds: Long): String {
        XLog.d("BLTimeTools", "formatAccTime: milliseconds = $milliseconds")
        val millisecondsInMinutes = 60 * 1000
        val millisecondsInHours = 60 * millisecondsInMinutes

        // Negative values and up to 60000 ms show "1 min". From 60001 to 3600000 ms it shows
        // truncated minutes, so 150000 gives "2 min". Up to 86400000 ms it shows hours and
        // minutes, and anything above that shows "24+h".
        return when {
            milliseconds < 0 -> "1 min"
            milliseconds in 0..<(millisecondsInMinutes + 1) -> "1 min"
            milliseconds in (millisecondsInMinutes + 1)..<(millisecondsInHours + 1) -> ((milliseconds.toFloat() / millisecondsInMinutes.toFloat()).toInt()).toString() + " min"
            milliseconds in millisecondsInHours + 1..<(24 * millisecondsInHours + 1) -> formatMillisecondsToHoursMinutes(milliseconds)
            else -> "24+h"
        }

    }

    @JvmStatic
    fun main(args: Array<String>) {
        val milliseconds = 12796L // 示例时长（单位为毫秒）
        formatAccTime(milliseconds)
    }

    fun formatMillisecondsToHoursMinutes(milliseconds: Long): String {
        val seconds = (milliseconds.toFloat() / 1000).toInt()
        val hours = (seconds.toFloat()/(60*60)).toInt()
        // For example, 5430000 ms is 5430 s, which gives 1 hour with 1830 s left, so 30 minutes
        // and "1h 30min".
        val minutes = ((seconds.toFloat()%(60*60)).toInt()/60.0f).toInt()

        return if (hours>0){
            "${hours}h ${minutes}min"
        }else {
            "${minutes}min"
        }
    }

    fun formatMillisecondsToHours(milliseconds: Long): String {
        // Integer division truncates, so 5400000 ms gives "1 h".
        val hours = (milliseconds / (1000 * 60 * 60)).toInt()
        return "$hours h"
    }
}
