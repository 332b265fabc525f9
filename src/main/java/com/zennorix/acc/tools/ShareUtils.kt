/*
 * Sends a ShareBean link to one of two targets chosen by ShareType. WE_CHAT builds a WeChat SDK
 * web-page message with a launcher-icon thumbnail and sends it to a chat session. Every other type
 * hands the link to WhatsApp as plain text through ACTION_SEND. Both paths show the
 * sharing_failure toast when the target app is missing. Separately, shareToShowDialog opens the
 * system chooser for a WebShare, and gotoShareWeb opens the acquisition H5 page with a token
 * appended.
 */
package com.zennorix.acc.tools

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import androidx.core.app.ShareCompat
import androidx.fragment.app.FragmentActivity
import com.zennorix.acc.R
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.bean.ShareBean
import com.zennorix.acc.ext.getString
import com.zennorix.acc.tools.pay.WebShare
import com.zennorix.acc.ui.other.activity.WebActivity
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object ShareUtils {

    private const val TAG = "ShareUtils"

    const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"


    var friendsObtainVip: Int = 0
    var selfObtainVip: Int = 0


    fun gotoShareWeb(context: Context) {
        WebActivity.startNoTitle(context,
            WebToken.appendToken(NetConfig.h5Host + "/m/activity/acquisition")
        )
    }


    /**
     * Only WE_CHAT is tested, so WHATSAPP and COPY_LINK both reach shareToWhatsApp; COPY_LINK gets
     * no separate copy handling here.
     */
    fun share(context: Context, shareType: ShareType, data: ShareBean) {
        if (shareType == ShareType.WE_CHAT) {
            shareWechat(context, data)
        } else {
            shareToWhatsApp(context, data)
        }
    }

    /**
     * share the link to WhatsApp, or show a toast when it is not installed.
     */
    private fun shareToWhatsApp(context: Context, data: ShareBean) {
        val target = Intent(Intent.ACTION_SEND)
        target.type = "text/plain"
        target.putExtra(Intent.EXTRA_TEXT, data.link)
        // Binding the intent to one package skips the chooser, so if WhatsApp is not installed
        // startActivity throws ActivityNotFoundException, caught below.
        target.setPackage(WHATSAPP_PACKAGE_NAME)
        try {
            context.startActivity(target)
        } catch (ex: ActivityNotFoundException) {
            ToastUtils.showLong(R.string.sharing_failure)
        }
    }

    private fun shareWechat(context: Context, data: ShareBean) {
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        // This check returns before any message or bitmap is built, so nothing is sent when the
        // app is absent.
        if (!api.isWXAppInstalled) {
            ToastUtils.showLong(R.string.sharing_failure)
            return
        }
        val webpage = WXWebpageObject()
        webpage.webpageUrl = data.link
        val msg = WXMediaMessage(webpage)
        msg.title = data.title
        msg.description = data.des

        // The icon is drawn over a white canvas of the same size, so a transparent pixel in the
        // icon ends up white in the thumbnail rather than transparent.
        val thumb = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
        @Suppress("RedundantInferredTypeArguments")
        val newBitmap = Bitmap.createBitmap(
            thumb!!.width, thumb.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(thumb, 0f, 0f, null)
        msg.setThumbImage(newBitmap)
        thumb.recycle()
        newBitmap.recycle()

        val req = SendMessageToWX.Req()
        req.transaction = "bilin_share"
        req.message = msg
        // WXSceneSession targets a single chat, not the timeline; the transaction string only tags
        // this request.
        req.scene = SendMessageToWX.Req.WXSceneSession

        api.sendReq(req)

    }

    /**
     * just share normal text.
     */
    fun shareToShowDialog(act: FragmentActivity, webShare: WebShare) {
        // The shared text is title, description and page URL joined by newlines, and the subject
        // repeats the title.
        ShareCompat.IntentBuilder(
            act
        )
            .setType("text/plain")
            .setSubject(webShare.shareTitle)
            .setText(webShare.shareTitle + "\n" + webShare.shareDescription + "\n" + webShare.shareWebPage)
            .setChooserTitle(getString(R.string.share_intent_to))
            .startChooser()
    }

    /**
     * Each entry carries a numeric value plus string and icon resource ids for a share menu;
     * share() itself compares only the entry, never value.
     */
    enum class ShareType(val value: Int, val showName: Int, val icon: Int) {
        WE_CHAT(1, R.string.we_chat, R.mipmap.icon_weixin),
        WHATSAPP(6, R.string.whatsapp, R.mipmap.icon_whatsapp),
        COPY_LINK(5, R.string.copy_share_url, R.mipmap.icon_share_to_copy)
    }

}
