/*
 * Holds one game's catalog record as read from JSON, with Gson mapping each snake_case key to a
 * constructor property. Body properties hold client-side state such as download progress, native
 * file paths and launch times. Equality and hashing are written by hand over the twenty
 * constructor properties only, so two records with the same catalog data match even when their
 * download or selection state differs.
 */
package com.zennorix.acc.db.entity

import com.zennorix.acc.bean.GameArea
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * versionCode is bound to the "android_version" key and is a string. versionName starts as an
 * empty string, while the other optional properties start null.
 */
data class GameInfo(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("game_info")
    var gameInfo: String? = null,
    @SerializedName("app_game_type")
    var appGameType: String? = null,
    @SerializedName("android_version")
    var versionCode: String? = null,
    @SerializedName("android_version_name")
    var versionName: String? = "",
    @SerializedName("android_package_name")
    var gamePackage: String? = null,
    @SerializedName("download_game_url")
    var gameDownloadUrl: String? = null,
    @SerializedName("alias")
    var alias: String? = null,
    @SerializedName("game_pic_url")
    var gamePicUrl: String? = null,
    @SerializedName("game_background_url")
    var gameBackgroundUrl: String? = null,
    @SerializedName("small_image")
    var smallImage: String? = null,
    @SerializedName("area")
    var area: List<GameArea>? = null,
    @SerializedName("hot")
    var hot: String? = null,
    @SerializedName("game_type")
    var gameType: String? = null,
    @SerializedName("is_free")
    var free: String? = null,
    @SerializedName("large_image")
    var largeImage: String? = null,
    @SerializedName("new")
    var new: String? = null,
    @SerializedName("is_search")
    var search: String? = null,
    @SerializedName("speed_platform_id")
    var speedPlatformId: String? = null
) : Serializable {
    /**
     * Body properties are outside the data class contract, and the hand-written equals and
     * hashCode below ignore them too, so changing them never alters how a record compares.
     */
    var gameState: Int = 0
    var nativeFilePatch: String? = null
    var nativeFileTmpPatch: String? = null
    var nativeFileDownloadProgress: Int = 0
    var nativeFileVersion: Long = 0
    var nativeVersionCode: Long = 0
    var nativeVersionName = ""
    var curDownloadSpeed: Int = 0
    var ignoreNativeShow: Boolean = false
    var lastAccTime:Long = 0
    var lastLaunchTime: Long = 0

    var selectGoHomeArea: GameArea? = null
    /**
     * Returns the first entry of area, or null when the list is null or empty; selectGoHomeArea is
     * not consulted.
     */
    fun getSelectArea(): GameArea? {
        return area?.firstOrNull()
    }

    /**
     * Returns the id of that same first area, or an empty string when there is none.
     */
    fun getSelectAreaID(): String {
        return area?.firstOrNull()?.id ?: ""
    }

    /**
     * lineID starts as the string "0" and downloadID as -1, so checks for an assigned value must
     * compare against these starting values.
     */
    var lineID = "0"
    var isHighSpeed = true
    var downloadID = -1
    var downloadManagerSelect = false
    var android_extend_package_name = ""
    /**
     * Prints the constructor properties and part of the body state; nativeFileTmpPatch,
     * lastLaunchTime, lineID, isHighSpeed and android_extend_package_name are left out.
     */
    override fun toString(): String {
        return "GameInfo(id='$id', title=$title, gameState=$gameState, gameInfo=$gameInfo, appGameType=$appGameType, versionCode=$versionCode, versionName=$versionName, gamePackage=$gamePackage, gameDownloadUrl=$gameDownloadUrl, alias=$alias, gamePicUrl=$gamePicUrl, gameBackgroundUrl=$gameBackgroundUrl, smallImage=$smallImage, area=$area, hot=$hot, gameType=$gameType, free=$free, largeImage=$largeImage, new=$new, search=$search, speedPlatformId=$speedPlatformId, nativeFilePatch=$nativeFilePatch, nativeFileDownloadProgress=$nativeFileDownloadProgress, nativeFileVersion=$nativeFileVersion, nativeVersionCode=$nativeVersionCode, nativeVersionName='$nativeVersionName', curDownloadSpeed=$curDownloadSpeed, ignoreNativeShow=$ignoreNativeShow, lastAccTime=$lastAccTime, selectGoHomeArea=$selectGoHomeArea, downloadID=$downloadID, downloadManagerSelect=$downloadManagerSelect)"
    }


    /**
     * Checks identity, then type, then the twenty constructor properties in declaration order,
     * returning false at the first difference.
     */
    override operator fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is GameInfo)
            return false

        if (id != o.id) return false
        if (title != o.title) return false
        if (gameInfo != o.gameInfo) return false
        if (appGameType != o.appGameType) return false
        if (versionCode != o.versionCode) return false
        if (versionName != o.versionName) return false
        if (gamePackage != o.gamePackage) return false
        if (gameDownloadUrl != o.gameDownloadUrl) return false
        if (alias != o.alias) return false
        if (gamePicUrl != o.gamePicUrl) return false
        if (gameBackgroundUrl != o.gameBackgroundUrl) return false
        if (smallImage != o.smallImage) return false
        // List equality compares area entries pairwise in order, so the same areas in another
        // order make the records unequal.
        if (area != o.area) return false
        if (hot != o.hot) return false
        if (gameType != o.gameType) return false
        if (free != o.free) return false
        if (largeImage != o.largeImage) return false
        if (new != o.new) return false
        if (search != o.search) return false
        if (speedPlatformId != o.speedPlatformId) return false

        return true
    }

    /**
     * Folds in exactly the properties equals compares, so equal records get equal hashes. Each
     * step multiplies by 31 and adds the next hash, using 0 for null. For id "a" (hash 97) and a
     * null title, the first two steps give 97 * 31 + 0 = 3007.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (gameInfo?.hashCode() ?: 0)
        result = 31 * result + (appGameType?.hashCode() ?: 0)
        result = 31 * result + (versionCode?.hashCode() ?: 0)
        result = 31 * result + (versionName?.hashCode() ?: 0)
        result = 31 * result + (gamePackage?.hashCode() ?: 0)
        result = 31 * result + (gameDownloadUrl?.hashCode() ?: 0)
        result = 31 * result + (alias?.hashCode() ?: 0)
        result = 31 * result + (gamePicUrl?.hashCode() ?: 0)
        result = 31 * result + (gameBackgroundUrl?.hashCode() ?: 0)
        result = 31 * result + (smallImage?.hashCode() ?: 0)
        result = 31 * result + (area?.hashCode() ?: 0)
        result = 31 * result + (hot?.hashCode() ?: 0)
        result = 31 * result + (gameType?.hashCode() ?: 0)
        result = 31 * result + (free?.hashCode() ?: 0)
        result = 31 * result + (largeImage?.hashCode() ?: 0)
        result = 31 * result + (new?.hashCode() ?: 0)
        result = 31 * result + (search?.hashCode() ?: 0)
        result = 31 * result + (speedPlatformId?.hashCode() ?: 0)
        return result
    }


}
