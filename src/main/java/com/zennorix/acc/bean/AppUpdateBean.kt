/*
 * Maps app update JSON onto Kotlin properties, renaming snake_case keys through SerializedName.
 */
package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, since Gson leaves any key the JSON omits as null; flags arrive as
 * Int.
 */
data class AppUpdateBean(
    @SerializedName("app_name")
    val appName: String?,
    @SerializedName("app_version")
    val appVersion: String?,
    @SerializedName("force_update")
    val forceUpdate: Int?,
    @SerializedName("is_release")
    val isRelease: Int?,
    @SerializedName("os_type")
    val osType: Int?,
    @SerializedName("package_url")
    val packageUrl: String?,
    @SerializedName("upgrade_remark")
    val upgradeRemark: String?,
    @SerializedName("version_compare")
    val versionCompare: Int?
)
