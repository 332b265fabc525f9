/*
 * JSON helpers that share one lenient Gson instance. The parse helpers catch any exception, log it
 * through XLog, and return null, an empty list or an empty set instead of throwing. Serialization
 * returns an empty string when it fails.
 */
package com.zennorix.acc.ext

import com.zennorix.acc.tools.XLog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

const val TAG = "JsonExt"

// 创建一个全局可访问的 Gson 实例
@JvmField
val gson: Gson =
    GsonBuilder()
        .setLenient()
        .create()

fun getGson(): Gson = gson

/**
 * Json 转对象，解析失败返回 null
 */
fun<T> String.jsonToObj(clazz: Class<T>): T? {
    return try {
        gson.fromJson(this, clazz)
    } catch (e: Exception) {
        XLog.exception(TAG, e)
        null
    }
}

/**
 * Json 转列表，解析失败返回空列表
 */
inline fun <reified T> jsonToList(json: String?): List<T> {
    // Null or empty input returns an empty list without calling Gson.
    if (json.isNullOrEmpty()) return emptyList()

    return try {
        // Because T is reified, the anonymous TypeToken captures List<T> at each call site, so
        // elements are parsed as T rather than as generic maps.
        val type = object : TypeToken<List<T>>() {}.type
        getGson().fromJson<List<T>>(json, type)
    } catch (e: Exception) {
        XLog.exception(TAG, e)
        emptyList()
    }
}
@JvmName("jsonToListFrom")
inline fun <reified T> String?.jsonToList(): List<T> = jsonToList<T>(this)

fun jsonToSet(jsonString: String?): LinkedHashSet<String> {
    if (jsonString.isNullOrEmpty()) return LinkedHashSet()
    return try {
        gson.fromJson(jsonString, object : TypeToken<LinkedHashSet<String>>() {}.type)
    } catch (e: Exception) {
        XLog.exception(TAG, e)
        LinkedHashSet()
    }
}

/**
 * 对象转Json
 */
fun Any?.toJson(): String {
    return try {
        // A null receiver serializes to the literal text null, which matches JSON null.
        if (this == null) "null" else gson.toJson(this)
    } catch (e: Exception) {
        XLog.e("GsonExt", "Json解析异常:${e.message}")
        ""
    }
}

@JvmName("toJsonOf")
fun toJson(any: Any?): String = any.toJson()
