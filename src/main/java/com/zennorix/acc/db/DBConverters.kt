/*
 * Converts GameArea objects, GameArea lists and string lists to and from JSON text so Room can
 * store them in single TEXT columns; Room picks each pair by parameter and return type.
 */
package com.zennorix.acc.db

import androidx.room.TypeConverter
import com.zennorix.acc.bean.GameArea
import com.zennorix.acc.ext.jsonToList
import com.zennorix.acc.ext.jsonToObj
import com.zennorix.acc.ext.toJson

class DBConverters {

    @TypeConverter
    fun jsonToGameArea(gameAreaJson:String?): GameArea? {
        // A null column yields a null GameArea rather than a parse attempt.
        return gameAreaJson?.jsonToObj(GameArea::class.java)
    }

    @TypeConverter
    fun gameAreaToJson(date: GameArea?): String {
        return date.toJson()
    }

    @TypeConverter
    fun gameAreaListToJson(data: List<GameArea>?): String {
        return data.toJson()
    }

    @TypeConverter
    fun extraPackNamesToJson(date: List<String>?): String {
        return date.toJson()
    }

    @TypeConverter
    fun jsonToGameAreaList(gameAreaJson: String?): List<GameArea> {
        return gameAreaJson.jsonToList<GameArea>()
    }

    @TypeConverter
    fun jsonToExtraPackNames(data: String?): List<String> {
        return data.jsonToList<String>()
    }
}
