/*
 * Lists the device's installed non-system apps. initView attaches a linear layout and the adapter,
 * and every onResume shows a loading dialog, reads app info on the IO dispatcher, then returns to
 * the main thread to submit the list and dismiss the dialog.
 */
package com.zennorix.acc.ui.other.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennorix.acc.R
import com.zennorix.acc.adapter.DebugAppsAdapter
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.databinding.ActivityDebugApkInfoBinding
import com.zennorix.acc.dialog.DialogUtils
import com.blankj.utilcode.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DebugApkInfoActivity : BaseActivity<ActivityDebugApkInfoBinding>(R.layout.activity_debug_apk_info) {
    /**
     * The same adapter instance is reused, so each resume replaces its list instead of creating a
     * new adapter.
     */
    private val debugAppsAdapter by lazy {
        DebugAppsAdapter()
    }

    override fun initView() {
        super.initView()
        with(binding.infoList) {
            layoutManager = LinearLayoutManager(this@DebugApkInfoActivity)
            adapter = debugAppsAdapter
        }
    }

    override fun onResume() {
        super.onResume()

        DialogUtils.showLoadingDialog(this)
        // Load installed non-system apps off the main thread, then show them
        lifecycleScope.launch(Dispatchers.IO) {
            val appsInfoList = AppUtils.getAppsInfo().filter {
                !it.isSystem
            }
            // Submitting the list and dismissing the dialog touch views, so they must run on the
            // main thread.
            withContext(Dispatchers.Main) {
                debugAppsAdapter.submitList(appsInfoList)
                DialogUtils.dismissLoadingDialog()
            }
        }

    }
}
