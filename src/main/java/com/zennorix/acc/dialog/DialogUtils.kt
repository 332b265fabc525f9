/*
 * Builds and shows the app's popups: one tracked loading overlay, a birthday date wheel, bottom
 * sheets for picking sex or language, an update prompt and a WXLoginTypeDialog chooser. The
 * loading overlay is kept in loadingDialog, so showing a new one first dismisses the old one.
 * Dismissing works from any thread because it moves to the main thread when needed. The date wheel
 * parses the incoming birthday with the shared sdf and formats the confirmed date with it, so both
 * directions use yyyy-MM-dd. Each other method builds its dialog, wires the click callbacks and
 * shows it at once.
 */
package com.zennorix.acc.dialog

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.zennorix.acc.R
import com.zennorix.acc.databinding.DialogSexSelectBinding
import com.zennorix.acc.dialog.WXLoginTypeDialog.Companion.WXLoginType
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.tools.SP
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.LanguageUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object DialogUtils {
    /**
     * Holds the loading popup that is currently shown, or null; showLoadingDialog sets it and
     * dismissLoadingDialog clears it.
     */
    internal var loadingDialog: BasePopupView? = null

    /**
     * Shared yyyy-MM-dd formatter, created on first use; it parses incoming birthdays and formats
     * confirmed picks.
     */
    val sdf :SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd") }


    /**
     * Dismisses and drops any earlier loading popup before building a new one, so at most one is
     * referenced at a time. isCancelable controls both outside-touch and back-press dismissal, and
     * both are off by default.
     */
    fun showLoadingDialog(context: Context, isCancelable: Boolean = false) {
        loadingDialog?.dismiss()
        loadingDialog = null
        loadingDialog = XPopup.Builder(context)
            .hasShadowBg(false)
            .isLightStatusBar(true)
            .isRequestFocus(false)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(isCancelable)
            .dismissOnBackPressed(isCancelable)
            .asCustom(LoadingDialog(context))
            .show()
    }
    /**
     * On the main thread it dismisses directly; on any other thread it launches on MainScope,
     * whose dispatcher is the main thread, so the popup view is touched only there.
     */
    fun dismissLoadingDialog() {
        if (Looper.getMainLooper().thread == Thread.currentThread() ) {
            loadingDialog?.dismiss()
            loadingDialog = null
        } else {
            MainScope().launch {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        }
    }
    /**
     * Returns a Calendar rather than a flag: the parsed date when dateString matches yyyy-MM-dd,
     * otherwise the current time. For example, null or "" skip parsing, and "1990-02-30" fails
     * strict parsing; both yield now.
     */
    private fun isDateFormatValid(dateString: String?): Calendar {
        val calendarResult = Calendar.getInstance()
        if (dateString.isNullOrEmpty()) {
            calendarResult.timeInMillis = System.currentTimeMillis()
            return calendarResult
        }
        // Strict mode rejects out-of-range fields such as month 13 instead of rolling them over
        // into the next year.
        sdf.isLenient = false
        try {
            val dateResult: Date? = sdf.parse(dateString)
            if (dateResult == null) {
                calendarResult.timeInMillis = System.currentTimeMillis()
            } else {
                calendarResult.time = dateResult
            }
            return calendarResult
        } catch (pe: ParseException) {
            XLog.e(pe.message)
            calendarResult.timeInMillis = System.currentTimeMillis()
            return calendarResult
        } catch (ex: Exception) {
            XLog.e(ex.message)
            calendarResult.timeInMillis = System.currentTimeMillis()
            return calendarResult
        }
    }
    /**
     * Opens a five-row date wheel preset to the birthday, or to today when the birthday is missing
     * or invalid. It calls listener with the picked date as yyyy-MM-dd only when that string
     * differs from the birthday passed in.
     */
    fun showDayWheelDialog(context: Context, birthday: String?, listener: (String) -> Unit) {
        val curDate = isDateFormatValid(birthday)
        // Selectable range: 1945-08-15 up to today
        val startCal = Calendar.getInstance()
        // Calendar months are zero-based, so 8 - 1 selects August; only the date fields are set,
        // so the time of day stays at the current clock time.
        startCal.set(1945, 8 - 1, 15)
        val endCal = Calendar.getInstance()
        endCal.timeInMillis = System.currentTimeMillis()
        val timePickerPopup = TimePickerPopup(context)
            .setItemsVisibleCount(5)
            .setDefaultDate(curDate)
            .setDateRange(startCal, endCal)
            .setTimePickerListener( object :TimePickerListener{
                override fun onTimeConfirm(date: Date, v: View?) {
                    val dateStr = sdf.format(date)
                    // Because formatted strings are compared, confirming the same day again
                    // (birthday "1990-05-01" picked as 1990-05-01) produces no callback.
                    if (dateStr != birthday) {
                        listener.invoke(dateStr)
                    }
                }

                override fun onCancel() {

                }

                override fun onTimeChanged(date: Date?) {

                }
            })

        XPopup.Builder(context)
            .asCustom(timePickerPopup).show()
    }
    /**
     * Shows a bottom sheet with three choices that report 1, 2 or 0 to listener; cancel dismisses
     * without calling it. The dialog is returned so the caller can hold on to it or close it.
     */
    fun showSelectSex(context: Context, listener: (Int?) -> Unit): Dialog {
        val binding = DialogSexSelectBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        val dialog = Dialog(context, R.style.CommonDialog)
        dialog.setContentView(binding.root)
        val dialogWindow = dialog.window
        // Screen width plus BOTTOM gravity pins the sheet to the bottom edge; both settings are
        // skipped when the window is null.
        dialogWindow?.attributes?.width = context.resources.displayMetrics.widthPixels
        dialogWindow?.attributes?.gravity = Gravity.BOTTOM

        binding.tvMan.text = getString(R.string.man)
        binding.tvWoman.text = getString(R.string.woman)
        binding.tvUnset.text = getString(R.string.sex_unset)
        binding.tvCancel.text = getString(R.string.cancel)

        binding.tvCancel.setMultipleClicks(onClick = {
            dialog.dismiss()
        })
        binding.tvMan.setMultipleClicks(onClick = {
            dialog.dismiss()
            listener.invoke(1)
        })
        binding.tvWoman.setMultipleClicks(onClick = {
            dialog.dismiss()
            listener.invoke(2)
        })
        binding.tvUnset.setMultipleClicks(onClick = {
            dialog.dismiss()
            listener.invoke(0)
        })
        dialog.show()
        return dialog
    }
    /**
     * The update popup cannot be closed by an outside touch or back press. A null version, content
     * or URL becomes an empty string, and a null isGreyUpdate becomes true, before the values
     * reach UpdateDialog.
     */
    fun showAppUpdate(context: Context,title:String?=null,apkVersion:String?,upDateContent:String?,apkUrl:String?,isGreyUpdate:Boolean?) {
        XPopup.Builder(context)
            .hasShadowBg(true)
            .isLightStatusBar(true)
            .isRequestFocus(false)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                UpdateDialog(context,title, apkVersion?:"",upDateContent?:"",apkUrl?:"",isGreyUpdate?:true)
            )
            .show()
    }
    /**
     * Shows a centred, blurred WXLoginTypeDialog that cannot be closed by back press or outside
     * touch; the chosen WXLoginType goes to wxSelectListener.
     */
    fun showWXLoginType(context: Context, wxSelectListener: (WXLoginType) -> Unit) {

        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isLightStatusBar(true)
            .hasShadowBg(true)
            .hasBlurBg(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(WXLoginTypeDialog(context,wxSelectListener))
            .show()
    }

    /**
     * Reuses the sex-selection layout, relabelling its three rows as simplified Chinese,
     * traditional Chinese and English; cancel only dismisses.
     */
    fun showSelectLanguage(context: Context): Dialog {
        val binding = DialogSexSelectBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        val dialog = Dialog(context, R.style.CommonDialog)
        dialog.setContentView(binding.root)
        val dialogWindow = dialog.window
        dialogWindow?.attributes?.width = context.resources.displayMetrics.widthPixels
        dialogWindow?.attributes?.gravity = Gravity.BOTTOM

        binding.tvMan.text = getString(R.string.lan_simplified_title)
        binding.tvWoman.text = getString(R.string.lan_traditional_title)
        binding.tvUnset.text = getString(R.string.lan_english_title)
        binding.tvCancel.text = getString(R.string.cancel)

        binding.tvCancel.setMultipleClicks(onClick = {
            dialog.dismiss()
        })
        // Each language row sets the in-memory IS_CHECK_LANGUAGE_REBOOT flag and stores its code
        // (CN, TW or EN) in SP.appSp before LanguageUtils applies the matching locale, so both
        // values are in place before applyLanguage runs.
        binding.tvMan.setMultipleClicks(onClick = {
            //记录到mem中并重启
            CacheMemoryStaticUtils.put("IS_CHECK_LANGUAGE_REBOOT",true)
            SP.appSp.put(" APP_LANGUAGE","CN")
            LanguageUtils.applyLanguage(Locale.SIMPLIFIED_CHINESE,true)
            dialog.dismiss()
        })
        binding.tvWoman.setMultipleClicks(onClick = {
            CacheMemoryStaticUtils.put("IS_CHECK_LANGUAGE_REBOOT",true)
            SP.appSp.put(" APP_LANGUAGE","TW")
            LanguageUtils.applyLanguage(Locale.TRADITIONAL_CHINESE,true)
            dialog.dismiss()
        })
        binding.tvUnset.setMultipleClicks(onClick = {
            CacheMemoryStaticUtils.put("IS_CHECK_LANGUAGE_REBOOT",true)
            SP.appSp.put(" APP_LANGUAGE","EN")
            LanguageUtils.applyLanguage(Locale.ENGLISH,true)
            dialog.dismiss()
        })
        dialog.show()
        return dialog
    }
}
