/*
 * Lets the user pick one image, optionally compresses and crops it, uploads it with the login
 * token and returns the image URL. openGalleryAndCameraByUrl first asks for camera and image-read
 * permissions and returns null if the request fails. Otherwise it hands over to
 * openGalleryAndCameraByUrlImpl, which configures a single-image PictureSelector with
 * whiteSelectorStyle, Luban compression and a UCrop crop engine built from buildOptions. The
 * chosen item is uploaded on the IO dispatcher through uploadImage, and the caller's suspension
 * ends with that URL, or with null if the picker is cancelled.
 */
package com.zennorix.acc.tools

import android.graphics.Color
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zennorix.acc.R
import com.zennorix.acc.ext.getColor
import com.zennorix.acc.ext.getString
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.net.Api
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * @param context activity context
 * @param compress 是否压缩
 * @param crop 裁剪比例
 * @param startCall 开始进行网络请求回调
 */
suspend fun openGalleryAndCameraByUrl(
    context: AppCompatActivity,
    compress: Boolean = true,
    crop: Float = 0f,
    startCall: (() -> Unit)? = null,
): String? {
    // From Android 13 (TIRAMISU) the broad storage read permission is replaced by the
    // media-specific READ_MEDIA_IMAGES, so the list depends on the SDK level.
    val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
        arrayListOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
    else arrayListOf("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES")
    // The request is shown over the topmost activity, not the passed context; a false result
    // returns null before any picker opens.
    if (!PermissionUtils.request(
            permissions,
            ActivityUtils.getTopActivity(),
            null,
            getString(R.string.permissions_upload_photo),
            null,
            null,
            null,
            getString(R.string.permissions_not_upload_photo),
            null
        )
    ) return null
    return openGalleryAndCameraByUrlImpl(context, compress, crop, startCall)
}

/**
 * @param context activity context
 * @param compress 是否压缩
 * @param crop 裁剪比例
 * @param startCall 开始进行网络请求回调
 */
suspend fun openGalleryAndCameraByUrlImpl(
    context: AppCompatActivity,
    compress: Boolean = true,
    crop: Float = 0f,
    startCall: (() -> Unit)? = null,
): String? = suspendCancellableCoroutine { con ->
    val selector = PictureSelector.create(context)
        .openGallery(SelectMimeType.ofImage())
        .setImageEngine(GlideEngine.createGlideEngine())
        .setSelectionMode(SelectModeConfig.SINGLE)
        .setSelectorUIStyle(whiteSelectorStyle())
    // Luban's ignoreBy is in kilobytes, so files under 512 KB are left as they are.
    if (compress) {
        selector.setCompressEngine(CompressFileEngine { context, mediaItems, onKeyValueResultCallbackListener ->
            Luban.with(context).load(mediaItems)
                .ignoreBy(512)
                .setCompressListener(object : OnNewCompressListener {
                    override fun onSuccess(source: String?, compressFile: File?) {
                        onKeyValueResultCallbackListener.onCallback(
                            source, compressFile?.absolutePath
                        )
                    }

                    // A failed compression still reports the source with a null result, so every
                    // item gets a callback.
                    override fun onError(source: String?, e: Throwable?) {
                        onKeyValueResultCallbackListener.onCallback(source, null)
                    }

                    override fun onStart() {}
                }).launch()
        })
    }
    // Only a positive crop turns cropping on, and buildOptions receives the same value for both
    // ratio parts, so any positive value gives a square crop: 1.5 and 0.5 both give 1:1.
    if (crop > 0) {
        selector.setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
            val options = buildOptions(crop, crop)
            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
            uCrop.withOptions(options)
            uCrop.start(context, fragment, requestCode)
        }
    }
    // The upload runs in the activity's lifecycleScope, so it is tied to that activity's lifecycle
    // rather than to the caller's coroutine.
    selector.forResult(object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(r: ArrayList<LocalMedia>?) {
            // Runs before the upload coroutine is launched, giving the caller a point to react
            // before the network request.
            startCall?.invoke()
            context.lifecycleScope.launch(Dispatchers.IO) {
                // Single selection mode is set above, so only the first item is used.
                val localMedia = r?.first() ?: return@launch
                val url = uploadImage(localMedia)
                // The URL is an empty string when uploadImage fails, so callers must tell ""
                // (upload failed) from null (picker cancelled).
                withContext(Dispatchers.Main) {
                    con.resume(url)
                }
            }
        }

        // Cancelling resumes with null, which callers can tell apart from the empty string of a
        // failed upload.
        override fun onCancel() {
            con.resume(null)
        }
    })
}

/**
 * Uploads a picked item, preferring the crop output, then the compressed file, then the original
 * path, so the last processing step applied is what gets sent. The login token goes as a
 * plain-text part and the image under the form field "filename" with the item's file name. The
 * result is the URL from getImagerUrl only when the response reports success and carries a url.
 * Any other response gives an empty string and a long toast.
 */
suspend fun uploadImage(localMedia: LocalMedia) =
    suspendCancellableCoroutine { continuation ->
        val path = localMedia.cutPath ?: localMedia.compressPath ?: localMedia.realPath
        val file: File = File(path)
        val accountID = LoginUtils.getToken().toRequestBody("text/plain".toMediaTypeOrNull())
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData(
            "filename", localMedia.fileName, requestFile
        )
        val bResponse = Api.apiService.uploadFile(accountID, body)
        if (bResponse.success && bResponse.data?.url != null) {
            continuation.resume(bResponse.data.getImagerUrl())
        } else {
            continuation.resume("")
            ToastUtils.showLong(R.string.failed_upload)
        }
    }

/**
 * Same upload as the LocalMedia overload for any file path, naming the part after the file itself.
 */
suspend fun uploadImage(filePath: String) = suspendCancellableCoroutine { continuation ->
    val file = File(filePath)
    val accountID = LoginUtils.getToken().toRequestBody("text/plain".toMediaTypeOrNull())
    val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    val body = MultipartBody.Part.createFormData(
        "filename", file.name, requestFile
    )
    val bResponse = Api.apiService.uploadFile(accountID, body)
    if (bResponse.success && bResponse.data?.url != null) {
        continuation.resume(bResponse.data.getImagerUrl())
    } else {
        continuation.resume("")
        ToastUtils.showLong(R.string.failed_upload)
    }
}

/**
 * Builds the picker look: white title, bottom and navigation bars, a dark back arrow, dark
 * status-bar icons, grey unselected text and colorPrimary for selected states.
 */
fun whiteSelectorStyle(): PictureSelectorStyle {
    val selectorStyle = PictureSelectorStyle()
    val titleBarStyle = TitleBarStyle()
    titleBarStyle.titleBackgroundColor = getColor(R.color.white)
    titleBarStyle.setTitleLeftBackResource(com.luck.picture.lib.R.drawable.ps_ic_black_back)
    titleBarStyle.titleTextColor = getColor(R.color.color_333333)
    titleBarStyle.titleCancelTextColor = getColor(R.color.color_53575e)
    titleBarStyle.isDisplayTitleBarLine = true
    val bottomNavBarStyle = BottomNavBarStyle()
    bottomNavBarStyle.bottomNarBarBackgroundColor = getColor(R.color.white)
    bottomNavBarStyle.bottomPreviewSelectTextColor =
        getColor(R.color.color_53575e)
    bottomNavBarStyle.bottomPreviewNormalTextColor =
        getColor(R.color.color_9b9b9b)
    // This runs after the assignment above, so colorPrimary is the selected preview colour that
    // takes effect.
    bottomNavBarStyle.bottomPreviewSelectTextColor =
        getColor(R.color.colorPrimary)
    bottomNavBarStyle.isCompleteCountTips = false
    bottomNavBarStyle.bottomEditorTextColor = getColor(R.color.color_53575e)
    bottomNavBarStyle.bottomOriginalTextColor = getColor(R.color.color_53575e)
    val selectMainStyle = SelectMainStyle()
    selectMainStyle.statusBarColor = getColor(R.color.white)
    selectMainStyle.isDarkStatusBarBlack = true
    selectMainStyle.selectNormalTextColor = getColor(R.color.color_9b9b9b)
    selectMainStyle.selectTextColor = getColor(R.color.colorPrimary)
    selectMainStyle.setSelectBackground(com.luck.picture.lib.R.drawable.ps_checkbox_selector)
    // The done label comes from the picker library's own string resource.
    selectMainStyle.selectText = getString(com.luck.picture.lib.R.string.ps_done_front_num)
    selectMainStyle.mainListBackgroundColor = getColor(R.color.white)
    selectMainStyle.navigationBarColor = getColor(R.color.white)
    selectorStyle.titleBarStyle = titleBarStyle
    selectorStyle.bottomBarStyle = bottomNavBarStyle
    selectorStyle.selectMainStyle = selectMainStyle
    return selectorStyle
}

/**
 * Builds UCrop options with a fixed x:y aspect ratio. The bottom controls, crop frame and grid are
 * hidden, and free-style resizing is off. The dimmed layer is circular, and the toolbar and status
 * bar are white with dark status-bar icons.
 */
fun buildOptions(x: Float, y: Float): UCrop.Options? {
    val options = UCrop.Options()
    options.setHideBottomControls(true)
    options.setFreeStyleCropEnabled(false)
    options.setShowCropFrame(false)
    options.setShowCropGrid(false)
    options.setCircleDimmedLayer(true)
    options.isCropDragSmoothToCenter(false)
    options.isDarkStatusBarBlack(true)
    options.setToolbarColor(Color.WHITE)
    options.setStatusBarColor(Color.WHITE)
    options.withAspectRatio(x, y)
    // 允许放大图片的倍数
    options.setMaxScaleMultiplier(100f)
    return options
}
