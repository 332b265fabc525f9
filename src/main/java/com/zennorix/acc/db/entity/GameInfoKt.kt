/*
 * Turns a JSON array string into GameInfo records using org.json rather than Gson. Each element's
 * area array becomes GameArea objects first. The game is then built from twenty values passed by
 * position, and android_extend_package_name is set afterward because the constructor has no slot
 * for it. Any parsing failure yields an empty list rather than a partial one.
 */
@file:JvmName("GameInfoKt")

package com.zennorix.acc.db.entity

import com.zennorix.acc.bean.GameArea
import org.json.JSONArray

fun serializeGameInfo(json: String): List<GameInfo> {
    try {
        val jsonArray = JSONArray(json)

        val list = mutableListOf<GameInfo>()
        for (i in 0 until jsonArray.length()) {
            val rootObject = jsonArray.getJSONObject(i)
            // A missing or non-array "area" key makes getJSONArray throw, which drops every game
            // through the catch below, not just this one.
            val areaArray = rootObject.getJSONArray("area")
            val areaList: MutableList<GameArea> = mutableListOf()
            for (ii in 0 until areaArray.length()) {
                val areaObject = areaArray.getJSONObject(ii)
                val id = areaObject.optString("id", "")
                val area_title = areaObject.optString("area_title", "")
                val sub_title = areaObject.optString("sub_title", "")
                val area_pic = areaObject.optString("area_pic", "")
                val area_region = areaObject.optString("area_region", "")
                val dns_info = areaObject.optString("dns_info", "")
                // order_id falls back to 0 when it is absent or not a number.
                val order_id = areaObject.optInt("order_id", 0)
                val area =
                    GameArea(id, area_title, sub_title, area_pic, area_region, dns_info, order_id)
                areaList.add(area)
            }
            // Arguments must follow GameInfo's constructor order, so reordering that constructor
            // silently shifts values here. Missing keys become empty strings, title included,
            // since optString without a fallback also returns an empty string.
            val gameInfo = GameInfo(
                rootObject.optString("id", ""),
                rootObject.optString("title"),
                rootObject.optString("game_info", ""),
                rootObject.optString("app_game_type", ""),
                rootObject.optString("android_version", ""),
                rootObject.optString("android_version_name", ""),
                rootObject.optString("android_package_name", ""),
                rootObject.optString("download_game_url", ""),
                rootObject.optString("alias", ""),
                rootObject.optString("game_pic_url", ""),
                rootObject.optString("game_background_url", ""),
                rootObject.optString("small_image", ""),
                areaList,
                rootObject.optString("hot", ""),
                rootObject.optString("game_type", ""),
                rootObject.optString("is_free", ""),
                rootObject.optString("large_image", ""),
                rootObject.optString("new", ""),
                rootObject.optString("is_search", ""),
                rootObject.optString("speed_platform_id", "")
            )
            val android_extend_package_name = rootObject.optString("android_extend_package_name", "")
            gameInfo.android_extend_package_name = android_extend_package_name
            list.add(gameInfo)
        }
        return list
    }catch (e: Exception){
        return emptyList()
    }
}
