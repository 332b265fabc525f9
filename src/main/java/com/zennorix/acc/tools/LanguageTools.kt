package com.zennorix.acc.tools

import android.content.res.Resources
import com.zennorix.acc.enums.LanguageX
import java.util.Locale

/**
 * The app's own language choice. DialogUtils and LanguageSettingDialog store it under the SP key
 * " APP_LANGUAGE" (leading space included) as "CN", "TW" or "EN"; with nothing stored the
 * system language decides.
 */
object LanguageTools {

    /**
     * The leading space is part of the key. Trimming it would lose choices that are already saved.
     */
    private const val APP_LANGUAGE = " APP_LANGUAGE"

    /**
     * Same value as getAppLanguage(), for callers that read it as a property.
     */
    val appLanguage: LanguageX
        @JvmName("appLanguage") get() = getAppLanguage()

    fun getAppLanguage(): LanguageX {
        val saved = SP.appSp.getString(APP_LANGUAGE, "")
        // The stored text must equal a LanguageX name exactly. Anything else, or nothing, falls
        // back to the system locale.
        LanguageX.values().firstOrNull { it.name == saved }?.let { return it }
        val locale = Locale.getDefault()
        // Only Chinese and Vietnamese system languages are recognised. Every other language gives
        // English.
        return when (locale.language) {
            "zh" -> {
                // Traditional script, or a Taiwan / Hong Kong / Macau region, means traditional
                // Chinese; any other Chinese locale is simplified.
                if (locale.script == "Hant" || locale.country in listOf("TW", "HK", "MO")) LanguageX.TW
                else LanguageX.CN
            }
            "vi" -> LanguageX.VI
            else -> LanguageX.EN
        }
    }

    /**
     * Language code sent to the server and web pages ("cn", "tw", "en", "vi"). With [isLocale]
     * the full locale form is returned instead ("zh_CN", "zh_TW", "en_US", "vi_VN"), as the Apple
     * sign-in page expects.
     */
    fun getAppLangString(isLocale: Boolean = false): String {
        val language = getAppLanguage()
        // Locale.ROOT keeps the result locale-independent. Under a Turkish default locale, "VI"
        // would otherwise become "vı".
        if (!isLocale) return language.name.lowercase(Locale.ROOT)
        return when (language) {
            LanguageX.CN -> "zh_CN"
            LanguageX.TW -> "zh_TW"
            LanguageX.EN -> "en_US"
            LanguageX.VI -> "vi_VN"
        }
    }

    /**
     * Sets the locale of [resources] to the app language, so strings read from them follow the
     * user's choice.
     */
    @Suppress("DEPRECATION")
    fun initRes(resources: Resources) {
        val locale = toLocale(getAppLanguage())
        val configuration = resources.configuration
        // The configuration is updated only when the first locale differs, which avoids a needless
        // resource update.
        if (configuration.locales.isEmpty || configuration.locales[0] != locale) {
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    private fun toLocale(language: LanguageX): Locale = when (language) {
        LanguageX.CN -> Locale.SIMPLIFIED_CHINESE
        LanguageX.TW -> Locale.TRADITIONAL_CHINESE
        LanguageX.EN -> Locale.ENGLISH
        // This locale carries no country, so it is just "vi".
        LanguageX.VI -> Locale("vi")
    }
}
