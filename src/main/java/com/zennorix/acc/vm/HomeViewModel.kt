package com.zennorix.acc.vm

import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.tools.LogUpdateUtil
import com.zennorix.acc.tools.XLog

/**
 * Work of the home screens that runs outside any one screen's view model.
 */
object HomeViewModel {

    private const val TAG = "HomeViewModel"

    /**
     * A logged-in user opening help & feedback: the app's logs are reported under the user's
     * account (POST /tools/user/crash/report), so the feedback can be matched with them. Nothing
     * is sent when logged out or when there are no logs.
     */
    suspend fun reportFeedbackLogin() {
        // Checked first, so logs are never uploaded for a logged-out user.
        if (!LoginUtils.isLogin()) return
        val result = LogUpdateUtil.uploadLog()
        // The upload result is only logged. first is the success flag and second the message, and
        // a failure changes nothing else.
        XLog.d(TAG, "reportFeedbackLogin -> success = ${result.first}, msg = ${result.second}")
    }
}
