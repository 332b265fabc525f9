/*
 * Shows a bubble popup listing Simplified Chinese, Traditional Chinese and English, with a check
 * mark beside the language the app currently uses. onCreate styles the bubble, marks the current
 * language from LanguageTools, then sets up one click handler per row. Picking a different row
 * sets an in-memory reboot flag, stores the language code in app preferences, applies the matching
 * Locale through LanguageUtils and closes the popup. Picking the row that is already marked does
 * nothing.
 */
package com.zennorix.acc.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.zennorix.acc.R
import com.zennorix.acc.databinding.DialogSettingLanguageBinding
import com.zennorix.acc.enums.LanguageX
import com.zennorix.acc.ext.getPx
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.tools.LanguageTools
import com.zennorix.acc.tools.SP
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.LanguageUtils
import com.lxj.xpopup.core.BubbleAttachPopupView
import java.util.Locale

@Deprecated("已废弃，使用DialogUtils.showSelectLanguage")
class LanguageSettingDialog(context: Context) : BubbleAttachPopupView(context) {
    private val binding by lazy { DialogSettingLanguageBinding.bind(popupImplView) }

    /**
     * The when block and each click handler depend on the index order CN, TW, EN, so changing the
     * order here breaks both.
     */
    private val ivSelectView by lazy {
        mutableListOf<AppCompatImageView>().apply {
            add(binding.ivCn)
            add(binding.ivTw)
            add(binding.ivEn)
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_setting_language

    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(Color.WHITE)
        setBubbleShadowSize(0)
        setBubbleShadowColor(0)

        setArrowWidth(12.getPx())
        setArrowHeight(8.getPx())
        setBubbleRadius(12.getPx())
        setArrowRadius(2.getPx())

        // All marks are hidden first so that only the current language shows one. A language
        // outside these three leaves every mark hidden, so every row then counts as a change.
        ivSelectView.forEach {
            it.visibility = View.GONE
        }
        when (LanguageTools.getAppLanguage()) {
            LanguageX.CN -> {
                ivSelectView[0].visibility = View.VISIBLE
            }
            LanguageX.TW -> {
                ivSelectView[1].visibility = View.VISIBLE
            }
            LanguageX.EN -> {
                ivSelectView[2].visibility = View.VISIBLE
            }
            else -> {}
        }

        binding.viewCn.setMultipleClicks {
            // A visible mark means this language is already active, so the click is ignored and
            // nothing is stored or reapplied.
            if (ivSelectView[0].isVisible) {
                return@setMultipleClicks
            }
            CacheMemoryStaticUtils.put("IS_CHECK_LANGUAGE_REBOOT", true)
            SP.appSp.put(" APP_LANGUAGE", "CN")
            // The true argument asks the library to relaunch the app so the new locale takes
            // effect.
            LanguageUtils.applyLanguage(Locale.SIMPLIFIED_CHINESE, true)
            dismiss()
        }

        binding.viewTw.setMultipleClicks {
            if (ivSelectView[1].isVisible) {
                return@setMultipleClicks
            }
            CacheMemoryStaticUtils.put("IS_CHECK_LANGUAGE_REBOOT", true)
            SP.appSp.put(" APP_LANGUAGE", "TW")
            LanguageUtils.applyLanguage(Locale.TRADITIONAL_CHINESE, true)
            dismiss()
        }

        binding.viewEn.setMultipleClicks {
            if (ivSelectView[2].isVisible) {
                return@setMultipleClicks
            }
            CacheMemoryStaticUtils.put("IS_CHECK_LANGUAGE_REBOOT", true)
            SP.appSp.put(" APP_LANGUAGE", "EN")
            LanguageUtils.applyLanguage(Locale.ENGLISH, true)
            dismiss()
        }
    }
}
