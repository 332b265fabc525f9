/*
 * Extension functions and data-binding adapters for views: a debounced click helper that also
 * reports each accepted click, a view-to-album screenshot, and adapters for the language picker,
 * avatar, user name, VIP badge and login entry. The language, VIP and login adapters all attach
 * their click behaviour through setMultipleClicks. Several handlers check LoginUtils.isLogin()
 * inside the click, so they act on the login state at tap time rather than at bind time.
 */
package com.zennorix.acc.ext

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.zennorix.acc.R
import com.zennorix.acc.bean.UserBean
import com.zennorix.acc.dialog.LanguageSettingDialog
import com.zennorix.acc.enums.LanguageX
import com.zennorix.acc.login.LoginActivity
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.tools.Tracker
import com.zennorix.acc.tools.XLog
import com.zennorix.acc.ui.mine.activity.ProfileActivity
import com.zennorix.acc.ui.other.activity.WebActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.lxj.xpopup.XPopup
import com.quick.qt.analytics.autotrack.ClickTracker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 防抖点击，并上报点击事件
 */
fun <T : View> T.setMultipleClicks(duration: Long = 500, onClick: T.() -> Unit) {
    // Taps arriving within duration milliseconds of the last accepted tap are dropped; the handler
    // runs first, then the clicked view is reported to ClickTracker.
    ClickUtils.applySingleDebouncing(this, duration) {
        this.onClick()
        ClickTracker.trackViewOnClick(it)
    }
}

/**
 * view转图片并保存到相册，结果在主线程回调
 */
fun View.viewToAlbum(call: (result: Boolean) -> Unit) {
    // The bitmap capture runs on the main thread; the album write runs on the IO dispatcher, and
    // the callback is on the main thread.
    MainScope().launch {
        // result becomes null when either the bitmap capture or the album save throws, and the
        // error message is logged.
        val result = try {
            val bitmap = ConvertUtils.view2Bitmap(this@viewToAlbum)
            withContext(Dispatchers.IO) { ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) }
        } catch (e: Exception) {
            XLog.e("ViewExt", "viewToAlbum 失败 ${e.message}")
            null
        }
        withContext(Dispatchers.Main) {
            // The callback gets true only when a file came back and it is a regular file.
            call(result != null && result.isFile)
        }
    }
}

fun EditText.clear() {
    setText("")
}

@BindingAdapter("language")
fun View.language(languageX: LanguageX) {
    if (this is TextView) {
        val languageX = when (languageX) {
            LanguageX.CN -> {
                getString(R.string.chinese)
            }
            LanguageX.TW -> {
                getString(R.string.lan_traditional)
            }
            // VI has no label of its own and shows the English string.
            LanguageX.EN, LanguageX.VI -> {
                getString(R.string.lan_english)
            }
        }
        text = languageX
    }
    // The popup click is attached to any view, not just TextViews.
    setMultipleClicks {
        XPopup.Builder(context)
            .hasShadowBg(true)
            .isTouchThrough(false)
            .offsetX(getPx(-48))
            .offsetY(getPx(5))
            .isDestroyOnDismiss(true)
            .atView(this)
            .asCustom(LanguageSettingDialog(context))
            .show()
    }
}

@BindingAdapter("loadAvatar")
fun ImageView.loadAvatar(userBean: UserBean?) {
    if (userBean?.userUrl?.startsWith("https") == false) {
        try {
            var avatarUrl = Uri.parse(userBean.userUrl).buildUpon()
            avatarUrl.scheme("https")
            this.loadAvatar(avatarUrl.build().toString(), R.mipmap.ic_user_default)
        } catch (e: Exception) {
            e.printStackTrace()
            // If rebuilding the URI fails, the unchanged URL is used instead.
            loadAvatar(userBean.userUrl, R.mipmap.ic_user_default)
        }
    } else {
        // A null user or URL reaches here, and null is passed on with the default image.
        loadAvatar(userBean?.userUrl, R.mipmap.ic_user_default)
    }
}

@BindingAdapter("loadUserName")
fun TextView.loadUserName(user: UserBean?) {
    // A null user shows the not-logged-in text, and a null nickname shows the default name.
    text = if (user != null) user.nickname ?: getString(R.string.user_name_default) else getString(R.string.not_logged_in)
}

@BindingAdapter("loadVipIcon")
fun ImageView.loadVipIcon(user: UserBean?) {
    visibility = if (user?.isVip == true) View.VISIBLE else View.GONE
    // The click handler is set even when the badge is GONE.
    setMultipleClicks {
        // A logged-out user is sent to login without the payment-show event being tracked.
        if (!LoginUtils.isLogin()) {
            ActivityUtils.startActivity(LoginActivity::class.java)
            return@setMultipleClicks
        }
        Tracker.paymentShow("mine")
        WebActivity.startMember(ActivityUtils.getTopActivity())
    }
}

@BindingAdapter("loginText")
fun TextView.loginText(loginEntry: String) {
    login(loginEntry)
}

@BindingAdapter("loginImage")
fun ImageView.loginImage(loginEntry: String) {
    login(loginEntry)
}

/**
 * Both the text and image adapters use this handler, which picks the profile screen or the login
 * screen at each tap.
 */
private fun View.login(loginEntry: String) {
    setMultipleClicks {
        if (LoginUtils.isLogin()) {
            ActivityUtils.startActivity(ProfileActivity::class.java)
        } else {
            ActivityUtils.startActivity(LoginActivity::class.java)
        }
    }
}
