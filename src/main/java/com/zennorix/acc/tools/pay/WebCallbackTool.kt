/*
 * Turns JSON text from a web page into Kotlin objects in two ways: Gson maps it onto any given
 * class, or JSONObject splits it into an event name and a raw data string inside a WebCallback.
 * Both methods log the input and the error message and return null on a parse failure instead of
 * throwing.
 */
package com.zennorix.acc.tools.pay

import com.zennorix.acc.tools.XLog
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import org.json.JSONObject

object WebCallbackTool {
    val gson by lazy {
        Gson()
    }

    fun <T> parseJsonToBean(jsonString: String, clazz: Class<T>): T? {
        return try {
            gson.fromJson(jsonString, clazz)
        } catch (e: JsonSyntaxException) {
            XLog.e(
                "WebCallbackTool",
                "Error parsing JSON: jsonString = $jsonString   err = ${e.message}"
            )
            null
        }
    }

    fun parseJsonToWebCallback(jsonString: String): WebCallback<String>? {
        return try {
            val jsonObject = JSONObject(jsonString)
            val eventName = jsonObject.optString("eventName")
            // Missing keys do not throw here because optString falls back to a default, so only
            // malformed JSON reaches the catch.
            val data = jsonObject.optString("data")
            WebCallback(eventName, data)
        } catch (e: Exception) {
            XLog.e(
                "WebCallbackTool",
                "Error parsing JSON: jsonString = $jsonString   err = ${e.message}"
            )
            null
        }
    }
}
