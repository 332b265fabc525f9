/*
 * Extension functions that load images into an ImageView through Glide. The get overloads each
 * start a request from the view's context for a resource id, URL, file, drawable or bitmap. The
 * load, loadRound and loadAvatar helpers build on those requests by adding placeholder, error and
 * transform options, then call into(this) so the image is shown in the same view.
 */
package com.zennorix.acc.ext

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes

import com.zennorix.acc.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import java.io.File

/**
 * A get request loads nothing on its own; loading starts only when a caller calls into.
 */
fun ImageView.get(@DrawableRes resourceID: Int?): GlideRequest<Drawable> {
    return GlideApp.with(context).load(resourceID)
}

fun ImageView.get(url: String?): GlideRequest<Drawable> {
    return GlideApp.with(context).load(url)
}

fun ImageView.get(file: File?): GlideRequest<Drawable> {
    return GlideApp.with(context).load(file)
}

fun ImageView.get(drawable: Drawable?): GlideRequest<Drawable> {
    return GlideApp.with(context).load(drawable)
}

fun ImageView.get(bitmap: Bitmap?): GlideRequest<Drawable> {
    return GlideApp.with(context).load(bitmap)
}

// 加载url图片
fun ImageView.load(url: String?, @DrawableRes defaultRes: Int? = null) {
    get(url).apply {
        // A default drawable is set only when one is given, and it is used for both loading and
        // failure; with null, only the module-wide defaults apply.
        defaultRes?.let {
            placeholder(it).error(it)
        }
    }.into(this)
}

// 加载本地图片
fun ImageView.load(file: File?, @DrawableRes defaultRes: Int? = null) {
    get(file).apply {
        defaultRes?.let {
            placeholder(it).error(it)
        }
    }.into(this)
}

// 加载本地图片
fun ImageView.load(@DrawableRes resourceID: Int?, @DrawableRes defaultRes: Int? = null) {
    get(resourceID).apply {
        defaultRes?.let {
            placeholder(it).error(it)
        }
    }.into(this)
}

// 加载本地图标
fun ImageView.load(bitmap: Bitmap?, @DrawableRes defaultRes: Int? = null) {
    get(bitmap).apply {
        defaultRes?.let {
            placeholder(it).error(it)
        }
    }.into(this)
}

/**
 * CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image; radian is
 * converted with px first, and the game-icon drawable covers loading and failure.
 */
fun ImageView.loadRound(
    url: String?,
    radian: Int,
    @DrawableRes placeholderRes: Int = R.drawable.default_img_game_icon
) {
    get(url)
        .placeholder(placeholderRes)
        .error(placeholderRes)
        .apply(
            RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(radian.px)
            )
        )
        .into(this)
}

// 加载头像
fun ImageView.loadAvatar(
    url: String?,
    @DrawableRes placeholderRes: Int = R.mipmap.ic_user_default,
    @DrawableRes errorRes: Int = R.mipmap.ic_user_default
) {
    get(url).circleCrop()
        .placeholder(placeholderRes)
        .error(errorRes)
        .into(this)
}

/**
 * This overload applies the same circle crop as the URL version, but to a drawable resource.
 */
fun ImageView.loadAvatar(
    @DrawableRes resourceID: Int,
    @DrawableRes placeholderRes: Int = R.mipmap.ic_user_default,
    @DrawableRes errorRes: Int = R.mipmap.ic_user_default
) {
    get(resourceID).circleCrop()
        .placeholder(placeholderRes)
        .error(errorRes)
        .into(this)
}
