/*
 * Shows a robot-check dialog around a RobotCheckerView and keeps the current one in the shared
 * `dialog` field, which each call replaces. `show` passes every check result to the caller, closes
 * only on success, and reports any closing through the dismiss callback. `showVerify` builds a
 * dialog that cannot be canceled, vibrates once on success or three times on failure, and reports
 * each outcome through a boolean callback; its close button reports false. Both methods set the
 * window to 90% of the screen width and center it.
 */
package com.zennorix.acc.tools.robotcheck

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import com.zennorix.acc.R
import com.zennorix.acc.databinding.DialogRobotCheckBinding
import com.zennorix.acc.tools.XLog
import com.quick.qt.analytics.autotrack.ClickTracker

object RobotDialog {
    /**
     * The listeners built below read this field when they fire, so they act on whichever dialog is
     * current at that moment, not always the one they were created with.
     */
    var dialog: Dialog? = null
    fun show(context: Context, onCheckedListener: RobotCheckerView.OnCheckedListener, onDismissListener: () -> Unit) {
        // If the old dialog came from show, dismissing it here also runs that earlier call's
        // onDismissListener.
        dialog?.dismiss()
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_robot_check, null)
        val robot = view.findViewById<RobotCheckerView>(R.id.robot)
        robot.setOnCheckedListener(object : RobotCheckerView.OnCheckedListener {
            override fun onChecked(success: Boolean) {
                XLog.d("RobotDialog onChecked success = $success")
                // The caller gets every result, but only success closes the dialog, so a failed
                // attempt leaves it open for another try.
                onCheckedListener.onChecked(success)
                if (success) {
                    dialog?.dismiss()
                }
            }
        })

        val ivClose = view.findViewById<AppCompatImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            dialog?.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        dialog = Dialog(context, R.style.Dialog)
        dialog?.setContentView(view)
        dialog?.setCanceledOnTouchOutside(false)
        // Integer math multiplies before it divides: a 1080 px wide screen gives 1080 * 9 / 10 =
        // 972 px.
        dialog?.window?.attributes?.width = context.resources.displayMetrics.widthPixels * 9 / 10
        dialog?.window?.attributes?.gravity = Gravity.CENTER
        // This runs for every dismissal: a successful check, the close button, the back key (the
        // dialog is still cancelable), or a later call that replaces this dialog.
        dialog?.setOnDismissListener {
            onDismissListener.invoke()
        }

        // show can throw, for example when the context is a finishing Activity; the error is only
        // printed and the field still holds the dialog.
        try {
            dialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //输出验证完成后  验证结果的回调函数：robotVerifyCheckResult
    fun showVerify(context: Context, robotVerifyCheckResult: (Boolean) -> Unit) {
        // Unlike show, this dismisses and clears the old dialog only when it is visible.
        if (dialog?.isShowing == true){
            dialog?.dismiss()
            dialog = null
        }

        val binding = DialogRobotCheckBinding.inflate(LayoutInflater.from(context))
        val tempDialog = Dialog(context, R.style.Dialog)
        tempDialog.setContentView(binding.root)
        tempDialog.setCanceledOnTouchOutside(false)
        // Back and outside touches are ignored, so the dialog closes itself only on the close
        // button or a successful check.
        tempDialog.setCancelable(false)
        tempDialog.window?.attributes?.width = context.resources.displayMetrics.widthPixels * 9 / 10
        tempDialog.window?.attributes?.gravity = Gravity.CENTER
        dialog = tempDialog

        binding.ivClose.setOnClickListener {
            dialog?.dismiss()
            // Closing reports the same false as a failed check, so the callback alone cannot tell
            // the two apart.
            robotVerifyCheckResult.invoke(false)
            ClickTracker.trackViewOnClick(it)
        }
        binding.robot.setOnCheckedListener(object : RobotCheckerView.OnCheckedListener {
            override fun onChecked(success: Boolean) {
                XLog.d("RobotDialog onChecked success = $success")
                if (success) {
                    // VibrationEffect needs API 26, so older devices get no vibration.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate( VibrationEffect.createOneShot(
                            100L,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        ) )
                    }
                    dialog?.dismiss()
                }else{
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Wait 0 ms, then three 100 ms pulses with 50 ms gaps; a repeat index of
                        // -1 plays the pattern once.
                        val pattern = longArrayOf(0, 100, 50, 100, 50, 100)
                        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createWaveform(pattern, -1))
                    }
                }
                // This runs on every attempt, after the dismiss on success, so repeated failures
                // call it many times.
                robotVerifyCheckResult.invoke(success)
            }
        })

        dialog?.show()
    }
}
