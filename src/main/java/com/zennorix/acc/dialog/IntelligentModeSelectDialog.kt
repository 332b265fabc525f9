/*
 * Shows a bottom sheet for choosing between two acceleration modes and hands the chosen mode to an
 * optional callback. When the sheet is created, the starting selection is read from the
 * "smartModeSelect" preference, with Smart mode as the default. Tapping either mode panel calls
 * switchModeSelect, which stores the mode and restyles both panels together. Confirm passes the
 * stored mode to the callback and then dismisses the sheet. Nothing here writes the choice back to
 * preferences.
 */
package com.zennorix.acc.dialog

import android.content.Context
import com.zennorix.acc.R
import com.zennorix.acc.databinding.DialogBottomIntelligentModeSelectBinding
import com.zennorix.acc.enums.AccSmartMode
import com.zennorix.acc.ext.getColor
import com.zennorix.acc.ext.setMultipleClicks
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.core.BottomPopupView
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

class IntelligentModeSelectDialog(val ctx: Context, private val callback: ((Int) -> Unit)? = null) :
    BottomPopupView(ctx) {
    /**
     * Holds the mode that confirm reports. It stays at Smart until initData replaces it with the
     * stored value.
     */
    private var mode: Int = AccSmartMode.Smart.mode
    /**
     * Bound lazily, so the binding is first created when initListener touches it during onCreate.
     */
    private val binding: DialogBottomIntelligentModeSelectBinding by lazy {
        DialogBottomIntelligentModeSelectBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        // Listeners are attached before initData restores the stored selection.
        initListener()
        initData()
    }

    private fun initData() {
        // This local shadows the field. Any stored value that is not Smart's value is displayed as
        // the all mode.
        val mode = SPUtils.getInstance().getInt("smartModeSelect", AccSmartMode.Smart.mode)
        switchModeSelect(mode)
    }

    /**
     * 切换智能加速模式
     */
    private fun switchModeSelect(mode: Int) {
        this.mode = mode
        // One boolean drives every view. A value that does not equal Smart.mode, even an unknown
        // one, styles the all panel as selected while the field keeps the raw value.
        val smartModeSelect = mode == AccSmartMode.Smart.mode
        binding.viewSmartMode.backgroundResource =
            if (smartModeSelect) R.drawable.bg_no_solid_03cb8e_r8 else R.drawable.bg_no_solid__f2f2f2_r8
        binding.viewAllMode.backgroundResource =
            if (smartModeSelect) R.drawable.bg_no_solid__f2f2f2_r8 else R.drawable.bg_no_solid_03cb8e_r8
        binding.tvSmartMode.textColor =
            if (smartModeSelect) getColor(R.color.color_03cb8e) else getColor(
                R.color.color_333333
            )
        binding.tvAllMode.textColor =
            if (smartModeSelect) getColor(R.color.color_333333) else getColor(
                R.color.color_03cb8e
            )
        binding.tvSmartModeDes.textColor =
            if (smartModeSelect) getColor(R.color.color_03cb8e) else getColor(
                R.color.color_808080
            )
        binding.tvAllModeDes.textColor =
            if (smartModeSelect) getColor(R.color.color_808080) else getColor(
                R.color.color_03cb8e
            )

        // Both check boxes are set on every call, so exactly one is checked.
        binding.cbSmartMode.isChecked = smartModeSelect
        binding.cbAllMode.isChecked = !smartModeSelect
        binding.tvSmartModeRecommend.backgroundResource = if (smartModeSelect) R.drawable.shape_03cb8e_2dp else R.drawable.shape_333333_2dp
        binding.ivAllModeTag.setImageResource(if (smartModeSelect) R.mipmap.icon_acc_all_mode_tag else R.mipmap.icon_acc_all_mode_tag_select)
    }

    private fun initListener() {
        binding.ivClose.setMultipleClicks {
            dismiss()
        }
        binding.viewSmartMode.setMultipleClicks {
            switchModeSelect(AccSmartMode.Smart.mode)
        }
        binding.viewAllMode.setMultipleClicks {
            switchModeSelect(AccSmartMode.ALL.mode)
        }
        binding.tvConfirm.setMultipleClicks {
            // If no callback was given, confirm only dismisses.
            callback?.invoke(mode)
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    private fun initView() {

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_intelligent_mode_select
    }
}
