/*
 * Shows a centered popup listing the share channels allowed by a WebShare and carries out the
 * channel the user taps. show builds the popup through XPopup and records a tracking event;
 * onCreate then attaches the adapter and fills it from ws.shareCanal, and item clicks go to
 * toShare. Copy-link puts ws.shareWebPage on the clipboard and closes the popup, while every other
 * type passes a ShareBean of page, title and description to ShareUtils.share and leaves the popup
 * open.
 */
package com.zennorix.acc.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennorix.acc.R
import com.zennorix.acc.adapter.ShareDialogListAdapter
import com.zennorix.acc.bean.ShareBean
import com.zennorix.acc.databinding.DialogShareTypeSelectLayoutBinding
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.tools.ShareUtils
import com.zennorix.acc.tools.Tracker
import com.zennorix.acc.tools.pay.WebShare
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation

/**
 * 分享方式选择弹窗
 */
class ShareTypeSelectDialog(context: Context, val ws: WebShare) : CenterPopupView(context) {

    private val mAdapter by lazy {
        ShareDialogListAdapter()
    }

    /**
     * Bound to popupImplView and first used in onCreate after super.onCreate(), so the inflated
     * layout is already there when the binding is created.
     */
    private val binding by lazy { DialogShareTypeSelectLayoutBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        initData()
        initListener()
    }


    private fun initData() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        setData(ws.shareCanal)
    }

    // 为空时展示全部分享方式，否则只展示限定的方式
    private fun setData(limit: List<Int>?) {
        if (limit!=null){
            // The filter walks the enum, so results follow enum declaration order rather than the
            // order of limit. For example, a limit of [3, 1] gives the types with values 1 and 3
            // in enum order. Duplicate or unknown values add nothing, and an empty list shows no
            // channels.
            mAdapter.submitList(ShareUtils.ShareType.values().filter { limit.contains(it.value) })
        }else{
            mAdapter.submitList(ShareUtils.ShareType.values().toList())
        }
    }
    private fun initListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val type = mAdapter.getItem(position)
            // A null item from getItem is skipped silently.
            type?.also {
                toShare(it)
            }

        }



        binding.ivClose.setMultipleClicks {
            dismiss()
        }
    }

    /**
     * Both branches report the type's name to Tracker, since the literal "COPY_LINK" matches the
     * enum constant's name. Only the copy branch dismisses the popup.
     */
    private fun toShare(shareType: ShareUtils.ShareType) {
        if (shareType == ShareUtils.ShareType.COPY_LINK) {
            ClipboardUtils.copyText(ws.shareWebPage)
            ToastUtils.showShort(activity.getString(R.string.copy_success))
            Tracker.accInviteShareClick("COPY_LINK")
            dismiss()
        } else {
            ShareUtils.share(
                activity, shareType,
                ShareBean(
                    ws.shareWebPage,
                    ws.shareTitle, ws.shareDescription
                )
            )
            Tracker.accInviteShareClick(shareType.name)
        }
    }


    companion object {
        fun show(context: Context,webShare: WebShare) {
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(true)
                .hasBlurBg(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(
                    ShareTypeSelectDialog(
                        context,
                        webShare
                    )
                )
                .show()

            // The share tracking event fires as soon as the popup is requested, before any channel
            // is picked.
            Tracker.accInviteShare()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_share_type_select_layout
}
