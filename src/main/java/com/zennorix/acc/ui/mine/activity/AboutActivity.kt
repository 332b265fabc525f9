/*
 * Shows an about screen with a list of three tappable rows, a line of tappable legal links and a
 * version toast on the version text. initView wires the RecyclerView to the adapter and sends row
 * clicks to itemClick, and initData then submits the lazily built row list. The update check and
 * the log upload each run in a lifecycleScope coroutine, with a loading dialog shown around the
 * call.
 */
package com.zennorix.acc.ui.mine.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennorix.acc.R
import com.zennorix.acc.adapter.CommonItemAdapter
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.bean.CommonItemX
import com.zennorix.acc.databinding.ActivityAboutBinding
import com.zennorix.acc.dialog.DialogUtils
import com.zennorix.acc.ext.getColor
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.tools.AppUpdateUtil
import com.zennorix.acc.tools.ChannelUtils
import com.zennorix.acc.tools.LogUpdateUtil
import com.zennorix.acc.ui.other.activity.WebActivity
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.launch

class AboutActivity : BaseActivity<ActivityAboutBinding>(R.layout.activity_about) {
    private val itemAdapter by lazy { CommonItemAdapter() }
    /**
     * Each row is keyed by its title string resource, and itemClick matches on the same ids, so a
     * title id changed here must also change in the matching branch. isNewVersion is read once,
     * when initData first builds this list.
     */
    private val items by lazy {
        mutableListOf(
            CommonItemX(R.string.check_updates).apply {
                isRight = true
                isTopLine = true
                isBottomLine = true
                isLoginState = true
                isNewVersion = AppUpdateUtil.isUpdateApp()
            },
            CommonItemX(R.string.privacy_policy).apply {
                isRight = true
                isBottomLine = true
            },
            CommonItemX(R.string.log_upload).apply {
                isRight = true
                isLoginState = true
            },
        )
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = itemAdapter
        // The adapter calls this with the clicked row's string resource id.
        itemAdapter.itemClick = ::itemClick
        // Builds one text line with two clickable spans, each opening its web page titled with the
        // span's own text, joined by grey connecting text.
        SpanUtils.with(binding.tvPrivacy)
            .append(getString(R.string.about))
            .setForegroundColor(getColor(R.color.color_72767d))
            .append(getString(R.string.serve_protocol))
            .setClickSpan(getColor(R.color.colorPrimary), false) {
                WebActivity.start(this, getString(R.string.serve_protocol), NetConfig.APP_USER_PROTOCOL)
            }
            .append(getString(R.string.and))
            .setForegroundColor(getColor(R.color.color_72767d))
            .append(getString(R.string.privacy_protocol))
            .setClickSpan(getColor(R.color.colorPrimary), false) {
                WebActivity.start(this, getString(R.string.privacy_protocol), NetConfig.APP_PRIVACY_PROTOCOL)
            }
            .create()
    }

    override fun initData() {
        itemAdapter.submitList(items)
    }

    override fun initListener() {
        binding.tvVersion.setMultipleClicks {
            // Shows the version code, version name and channel name in a long toast.
            ToastUtils.showLong("VersionCode : 35\nVersionName: 2.1.5\n" + ChannelUtils.getChannelName())
        }
    }

    private fun itemClick(itemName: Int) {
        when (itemName) {
            R.string.check_updates -> {
                lifecycleScope.launch {
                    // Fetches only when no update info is held yet, so a result from an earlier
                    // check is reused. If checkUpdate leaves it null, the else branch shows the
                    // no-update toast.
                    if (AppUpdateUtil.appUpdateBean == null) {
                        DialogUtils.showLoadingDialog(this@AboutActivity)
                        AppUpdateUtil.checkUpdate()
                        DialogUtils.dismissLoadingDialog()
                    }
                    // The update dialog opens only when info exists and isUpdateApp reports an
                    // update.
                    if (AppUpdateUtil.appUpdateBean != null && AppUpdateUtil.isUpdateApp()) {
                        AppUpdateUtil.showAppUpdate(this@AboutActivity)
                    } else {
                        ToastUtils.showLong(R.string.no_update_tip)
                    }
                }
            }
            R.string.privacy_policy -> {
                // Opens the same privacy page as the privacy span, titled with this row's text.
                WebActivity.start(this, getString(itemName), NetConfig.APP_PRIVACY_PROTOCOL)
            }
            R.string.log_upload -> {
                lifecycleScope.launch {
                    DialogUtils.showLoadingDialog(this@AboutActivity)
                    val uploadLog = LogUpdateUtil.uploadLog()
                    DialogUtils.dismissLoadingDialog()
                    // The message shown is the second value of the pair that uploadLog returns,
                    // and it is shown whatever the first value is.
                    ToastUtils.showLong(uploadLog.second)
                }
            }
        }
    }
}
