/*
 * A callback for a node-switch prompt. On confirm, it applies the new line and refreshes the start
 * UI on the main thread after a short pause. Otherwise, it restores the node saved before the
 * prompt.
 */
package com.zennorix.acc.ui.acc.frgament

import androidx.lifecycle.lifecycleScope
import com.zennorix.acc.bean.AccNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AccHomeNodeSwitch(
    private val fragment: AccHomeFragment,
    private val tempChannel: AccNode.SpeedNode,
    private val line: AccNode.SpeedNode,
) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        if (confirm) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                // Waits 100 ms before switching. The coroutine runs in the fragment's
                // lifecycleScope, so it does not run if that scope is cancelled first.
                delay(100L)
                fragment.selectLine = line
                fragment.setAccStartUI()
            }
        } else {
            fragment.selectLine = tempChannel
        }
    }
}
