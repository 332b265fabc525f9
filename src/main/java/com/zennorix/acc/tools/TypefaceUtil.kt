/*
 * Loads three font files from the app's assets as Typeface objects; each is created once, on first
 * access through lazy, using the assets of MyApp.applicationContent, and then reused.
 */
package com.zennorix.acc.tools

import android.graphics.Typeface
import com.zennorix.acc.MyApp

object TypefaceUtil {

    /**
     * harmonyOS Bold Italic
     */
    val harmonyOsBoldItalic by lazy {
        Typeface.createFromAsset(MyApp.applicationContent.assets, "fonts/harmonyOs_Sans_Bold_Italic.ttf")
    }

    /**
     * 小米悦黑体  regular
     */
    val miSans by lazy {
        Typeface.createFromAsset(MyApp.applicationContent.assets, "fonts/miSans_regular.ttf")
    }

    /**
     * Cera Pro Black ltalic
     */
    val ceraBlackItalic by lazy {
        Typeface.createFromAsset(MyApp.applicationContent.assets, "fonts/cera_Pro_Black_ltalic.otf")
    }
}
