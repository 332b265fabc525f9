/*
 * Runs the start-acceleration flow for the home fragment. It checks its preconditions in order and
 * returns at the first one that fails: busy, not logged in, no game data, or already accelerating.
 * Otherwise, it marks the fragment busy, checks the ping result, updates the UI and copies the
 * selected line onto the game bean. It then hands off to AccManager, whose callbacks set the UI
 * back to normal on failure.
 */
package com.zennorix.acc.ui.acc.frgament

import com.zennorix.acc.R
import com.zennorix.acc.acc.AccManager
import com.zennorix.acc.dialog.ConfirmDialog
import com.zennorix.acc.ext.getString
import com.zennorix.acc.login.LoginActivity
import com.zennorix.acc.login.LoginUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.zennorix.acc.acc.BLVpnService
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AccHomeStartAcc(private val fragment: AccHomeFragment) {

    suspend fun start() {
        if (fragment.busy) {
            ToastUtils.showLong(getString(R.string.busy_tip))
            return
        }
        if (!LoginUtils.isLogin()) {
            ActivityUtils.startActivity(LoginActivity::class.java)
            return
        }
        val bean = fragment.gameViewModel.goHomeBean.value
        if (bean == null) {
            ToastUtils.showLong(getString(R.string.ftech_acc))
            // With no bean, acceleration cannot start now, so the fragment reloads its game data
            // instead.
            fragment.reloadGame()
            return
        }

        // Already accelerating: offer to stop instead of starting again
        if (bean.gameState == 6) {
            ConfirmDialog(fragment.requireContext())
                .setTitle(getString(R.string.acc_dlg_stop_title))
                .setMessage(getString(R.string.acc_dlg_stop_explain))
                .setPositiveClickListener(getString(R.string.stop_acc)) {
                    fragment.setAccStopUI()
                    BLVpnService.stop(fragment.requireContext())
                }
                .show()
            return
        }

        fragment.busy = true
        if (!fragment.checkPingResult()) {
            fragment.busy = false
            return
        }
        fragment.setAccStartUI()
        // A null lineId falls back to the string "0".
        bean.lineID = fragment.selectLine.lineId ?: "0"
        bean.isHighSpeed = fragment.selectLine.isHighSpeed
        AccManager.checkAccBeforeAndStartAcc(
            "common",
            fragment.requireContext(),
            bean, { result ->
                if (result) {
                    // On success, the start UI is applied again on the main dispatcher through the
                    // fragment's lifecycle scope.
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        fragment.setAccStartUI()
                    }
                } else
                    fragment.setAccNormalUI()
            }, {
                // The second callback resets the UI only when it reports false.
                if (!it) {
                    fragment.setAccNormalUI()
                }

            })
    }
}
