/*
 * Turns an activity result into a boolean that is true only for RESULT_OK, so cancelled or other
 * results give false.
 */
package com.zennorix.acc.acc

import android.app.Activity
import androidx.activity.result.ActivityResult

internal class ReqVpnPermissionCallback(private val call: (Boolean) -> Unit) :
    (ActivityResult) -> Unit {
    override fun invoke(activityResult: ActivityResult) {
        call.invoke(activityResult.resultCode == Activity.RESULT_OK)
    }
}
