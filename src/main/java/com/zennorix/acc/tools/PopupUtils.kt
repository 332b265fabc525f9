/*
 * Looks up a popup for a screen position, downloads its image as a Bitmap, and shows the image in
 * a centered dialog. getPopup and loadImageUrlRes run on Dispatchers.IO. showPopup needs an
 * already decoded bitmap. The tipsDismissState flag is shared by every dialog this object shows:
 * an image click sets it, and the dismiss listener reports it and then clears it.
 */
package com.zennorix.acc.tools

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zennorix.acc.R
import com.zennorix.acc.bean.PopupBean
import com.zennorix.acc.databinding.DialogCommonPopupBinding
import com.zennorix.acc.ext.Dp
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.net.Api
import com.blankj.utilcode.util.ScreenUtils
import com.quick.qt.analytics.autotrack.ClickTracker
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 弹窗工具类
 **/
object PopupUtils {
    private const val TAG = "PopupUtils"
    /**
     * 查看弹窗事件类型
     * start_client     启动页
     * start_speed      启动提速
     * member_center    会员中心
     */
    const val POSITION_START_CLIENT = "start_client"
    const val POSITION_START_SPEED = "start_speed"
    const val POSITION_MEMBER_CENTER = "member_center"

    /**
     * This is true only between an image click and the next dismiss callback, which resets it so a
     * later dialog starts at false.
     */
    private var tipsDismissState = false

    suspend fun getPopup(position: String): PopupBean? {
        return withContext(Dispatchers.IO) {
            // When no user is logged in, this returns null without a request, because the request
            // carries the login token.
            if (!LoginUtils.isLogin()) return@withContext null
            Api.apiService.getPopup(
                mapOf(
                    "account_token" to LoginUtils.getToken(),
                    "position" to position
                )
            ).data
        }
    }

    suspend fun loadImageUrlRes(imgUrl: String): Bitmap? {
        return withContext(Dispatchers.IO) {
            // URLs starting with http or https pass this check; anything else returns null with no
            // network call.
            if (!imgUrl.startsWith("http")) return@withContext null
            var bitmap: Bitmap? = null
            try {
                var inputStream: InputStream? = null
                val url = URL(imgUrl)
                val httpURLConnection = url
                    .openConnection() as HttpURLConnection

                httpURLConnection.doInput = true
                httpURLConnection.connect()
                inputStream = httpURLConnection.inputStream
                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.ARGB_8888
                // decodeStream returns null for bytes it cannot decode, so a null result covers
                // both a failed request and an unusable body.
                bitmap = BitmapFactory.decodeStream(inputStream, null, options)
            } catch (e: Exception) {
                // Any connection or decode exception is printed and swallowed, and the function
                // returns null.
                e.printStackTrace()
            }
            return@withContext bitmap
        }
    }

    fun showPopup(
        context: Context,
        bitmap: Bitmap,
        popupBean: PopupBean,
        isCancelPopup: Boolean = true,
        dismissDialog: (Boolean) -> Unit = {},
        clickActivity: (PopupBean) -> Unit = {},
    ): Dialog {
        val bm = bitmap
        val bmw = bm.width
        val bh = bm.height
        // 设置期望宽、高
        val newWidth: Int = ScreenUtils.getScreenWidth() - 60.Dp
        XLog.d(TAG, "showPopup , bitmap w,h: $bmw, $bh ; screenWidth=$newWidth")
        // The height scales the bitmap to newWidth and keeps its aspect ratio, then adds 60.Dp.
        // For example, a 1000×500 bitmap with newWidth 1020 gives 500*1020/1000 = 510 plus 60.Dp,
        // using truncating integer math.
        val tipsHeight = (bh * newWidth / bmw) + 60.Dp
        XLog.d(TAG, "showPopup , dialogHeight: $tipsHeight")

        val binding = DialogCommonPopupBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context, R.style.CommonDialog)
        dialog.setContentView(binding.root)

        val window = dialog.window
        if (window != null) {
            window.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes?.height = tipsHeight
            window.attributes?.gravity = Gravity.CENTER
        }
        // When isCancelPopup is false, touching outside the dialog or pressing back does not close
        // it, so only the two click handlers can dismiss it.
        dialog.setCanceledOnTouchOutside(isCancelPopup)
        dialog.setCancelable(isCancelPopup)
        binding.ivActivity.setImageBitmap(bitmap)
        // This fires on every dismissal and passes true only after an image click.
        dialog.setOnDismissListener {
            dismissDialog(tipsDismissState)
            tipsDismissState = false
        }
        //取消按钮事件
        binding.layoutTips.setOnClickListener {
            dialog.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        //活动点击事件
        binding.ivActivity.setOnClickListener {
            // The flag is set before dismiss() so that the dismiss listener sees it as true.
            tipsDismissState = true
            clickActivity(popupBean)
            dialog.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        dialog.show()
        return dialog
    }
}
