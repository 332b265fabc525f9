/*
 * Wraps the utilcode permission helper so that a runtime permission request first shows an
 * explanation dialog. When a permission ends up permanently denied, it can also offer a jump to
 * the app's settings. The suspend overload turns the callback overload into a coroutine that
 * resumes with whether every permission was granted. Null or empty button labels fall back to the
 * confirm, cancel and go-to-settings strings.
 */
package com.zennorix.acc.tools

import android.app.Activity
import com.zennorix.acc.R
import com.zennorix.acc.dialog.ConfirmDialog
import com.zennorix.acc.ext.getString
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object PermissionUtils {

    const val TAG = "LSPermissionUtils"

    fun isGranted(vararg permissions: String) =
        com.blankj.utilcode.util.PermissionUtils.isGranted(*permissions)

    /**
     * Once the continuation has resumed or been cancelled, isActive is false, so any later
     * callback is skipped instead of resuming twice, which would throw.
     */
    suspend fun request(
        permissions: List<String>,
        context: Activity,
        prevTitle: String?,
        prevMsg: String?,
        positiveText: String? = null,
        negativeText: String? = null,
        afterTitle: String? = null,
        afterMsg: String? = null,
        afterBtnText: String? = null
    ) = suspendCancellableCoroutine<Boolean> { cont ->
        request(
            permissions,
            context,
            prevTitle,
            prevMsg,
            positiveText,
            negativeText,
            afterTitle,
            afterMsg,
            afterBtnText
        ) { allGranted -> if (cont.isActive) cont.resume(allGranted) }
    }

    fun request(
        permissions: List<String>,
        context: Activity,
        prevTitle: String? = null,
        prevMsg: String?,
        positiveText: String? = null,
        negativeText: String? = null,
        afterTitle:String? = null,
        afterMsg: String? = null,
        afterBtnText: String? = null,
        callback: (granted: Boolean) -> Unit
    ) {
        // The explain handler only continues the request when shouldRequest is started. The dialog
        // ignores back presses and outside touches so that one of its two buttons always makes
        // that choice.
        com.blankj.utilcode.util.PermissionUtils.permission(*permissions.toTypedArray()).explain { explainContext,
                                                                          denied,
                                                                          shouldRequest ->
            XLog.d(TAG, "denied:$denied shouldRequest:$shouldRequest")
            ConfirmDialog(explainContext).setTitle(prevTitle ?: "")
                .setMessage(prevMsg ?: "")
                .setPositiveClickListener(
                    if (positiveText.isNullOrEmpty()) R.string.confirm.getString() else positiveText
                ) {
                    shouldRequest.start(true)
                }
                .setNegativeListener(
                    if (negativeText.isNullOrEmpty()) R.string.cancel.getString() else negativeText
                ) {
                    // Declining reports false to the caller right away, without waiting for the
                    // request callback.
                    shouldRequest.start(false)
                    callback(false)
                }
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .show()
        }.callback { allGranted, granted, deniedForever, denied ->
            if (allGranted) {
                callback(true)
            } else {
                callback(false)
                // By this point callback(false) has already fired, so the settings dialog never
                // changes the result. It appears only when afterMsg is non-empty and deniedForever
                // holds at least one permission.
                if (afterMsg.isNullOrEmpty().not() && deniedForever.size > 0) {
                    ConfirmDialog(context).setTitle(afterTitle ?: "")
                        .setMessage(afterMsg ?: "")
                        .setPositiveClickListener(
                            if (afterBtnText.isNullOrEmpty()) R.string.goto_setting.getString() else afterBtnText
                        ) {
                            com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings()
                        }
                        .setNegativeButtonVisible(false)
                        .show()
                }
            }
        }.request()
    }
}
