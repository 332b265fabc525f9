/*
 * Gathers top-level extension helpers for unit conversion, lenient string-to-number parsing,
 * resource lookup, time checks, browser links, ViewPager2 setup, input and keyboard listening, and
 * coroutine timers. Most helpers are paired with a plain function carrying a @JvmName, so Java
 * callers get a static method that forwards to the extension. Apart from resource and context
 * access through MyApp, the helpers share no state. The only state any of them holds is local to a
 * single call: the countdown's job reference and the location map built for one batch of views.
 */
package com.zennorix.acc.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zennorix.acc.MyApp
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.tools.LanguageTools
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * A constant false flag, also exposed as a function under another JVM name so Java can call it.
 */
val isGooglePackage: Boolean = false
@JvmName("isGooglePackageCall")
fun isGooglePackage(): Boolean = isGooglePackage
/**
 * Int.dp and Float.dp go through SizeUtils.px2dp, so they turn pixels into dp; Int.px and Float.px
 * go the other way through dp2px.
 */
val Int.dp: Int get() = this.toFloat().dp.toInt()
val Float.dp: Float get() = SizeUtils.px2dp(this).toFloat()
val Int.px: Int get() = this.toFloat().px.toInt()
val Float.px: Float get() = SizeUtils.dp2px(this).toFloat()
/**
 * dp to px (the opposite of Int.dp).
 */
@get:JvmName("getDpToPx")
val Int.Dp: Int get() = this.px
@JvmName("getPxOf")
fun getPx(dp: Int): Int = dp.px
@JvmName("getPxOf")
fun getPx(dp: Float): Float = dp.px
@JvmName("getPxFrom")
fun Int.getPx(): Int = this.px
val Int.sp: Int get() = this.toFloat().sp.toInt()
/**
 * Converts dp to sp in two steps: dp to px through px, then px to sp through px2sp.
 */
val Float.sp: Float get() = this.px.px2sp
val Int.px2sp: Int get() = this.toFloat().px2sp.toInt()
val Float.px2sp: Float get() = SizeUtils.px2sp(this).toFloat()
val Int.sp2px: Int get() = this.toFloat().sp2px.toInt()
val Float.sp2px: Float get() = SizeUtils.sp2px(this).toFloat()
@JvmName("getSp2pxOf")
fun getSp2px(sp: Float): Float = sp.sp2px

/**
 * The pattern matches runs of zero or more whitespace characters, so every space, tab and newline
 * is removed, not only those at the ends.
 */
fun String.trimAll() = Pattern.compile("\\s*").matcher(this@trimAll).replaceAll("")

/**
 * Accepts only strings made entirely of ASCII digits; null, empty, "-1" and "1.5" all give false.
 */
fun String?.isNumeric(): Boolean {
    if (this.isNullOrEmpty()) return false
    val pattern = Pattern.compile("[0-9]*")
    val isNum = pattern.matcher(this)
    return isNum.matches()
}
@JvmName("isNumericOf")
fun isNumeric(str: String?): Boolean = str.isNumeric()

fun String.extractJsonFromString(): String? {
    // Both branches are greedy and '.' does not cross newlines, so each match runs from the first
    // bracket to the last one on that line. For "x[1,{2}]" the brace branch cannot start at '[',
    // so the result is "[1,{2}]".
    val jsonRegex = "\\{.*\\}|\\[.*\\]"
    val regex = Regex(jsonRegex)
    return regex.find(this)?.value
}
@JvmName("extractJsonFromStringOf")
fun extractJsonFromString(str: String): String? = str.extractJsonFromString()

fun Float.to2fString() = "%.2f".format(this)
fun Double.to2fString() = "%.2f".format(this)

val Int.color: Int get() = ColorUtils.getColor(this)
@JvmName("getColorOf")
fun getColor(@ColorRes id: Int): Int = id.color
@JvmName("getColorFrom")
fun Int.getColor(): Int = this.color
/**
 * Hands the application resources to LanguageTools.initRes before every lookup, so the string
 * follows whatever language that call applies.
 */
val Int.string: String
    get() = MyApp.applicationContent.resources
        .apply {
            LanguageTools.initRes(this)
        }
        .getString(
        this
        )
fun Int.string(vararg args: Any) = MyApp.applicationContent.resources
        .apply {
            LanguageTools.initRes(this)
        }
        .getString(
        this,*args
        )
@JvmName("stringOf")
fun string(@StringRes id: Int, vararg args: Any): String = id.string(*args)
/**
 * With no arguments this uses the plain getString, so a '%' in the resource is not treated as a
 * format specifier.
 */
fun getString(@StringRes id: Int, vararg args: Any): String = if (args.isEmpty()) id.string else id.string(*args)
@JvmName("getStringFrom")
fun Int.getString(): String = this.string


/**
 * Null, non-numeric or out-of-range text all become 0; intMax below uses Int.MAX_VALUE for the
 * same cases.
 */
val String?.int: Int
    get() = try {
        this?.toInt() ?: 0
    }catch (e:Exception){
        0
    }
@JvmName("getIntOf")
fun getInt(str: String?): Int = str.int
@JvmName("getIntFrom")
fun String?.getInt(): Int = this.int

val String?.intMax: Int
    get() = try {
        this?.toInt() ?: Int.MAX_VALUE
    }catch (e:Exception){
        Int.MAX_VALUE
    }
@JvmName("getIntMaxOf")
fun getIntMax(str: String?): Int = str.intMax

/**
 * Unlike isNumeric, this accepts a sign ("-5" is true) and rejects values beyond Int range
 * ("99999999999" is false).
 */
fun String.isNumber() = try {
    this.toInt()
    true
} catch (e:NumberFormatException){
    false
}

val Int?.double: Double
    get() = try {
        this?.toDouble() ?: 0.0
    }catch (e:Exception){
        0.0
    }
@JvmName("getDoubleFrom")
fun Int.getDouble(): Double = this.double

val Long?.double: Double
    get() = try {
        this?.toDouble() ?: 0.0
    }catch (e:Exception){
        0.0
    }

val String?.long: Long
    get() = try {
        this?.toLong() ?: 0L
    }catch (e:Exception){
        0L
    }
@JvmName("getLongFrom")
fun String?.getLong(): Long = this.long

// 判断当前时间是否在"HH:mm-HH:mm"格式的时间段内
fun String?.checkTimeIntervalCur() = try {
    if (this == null) {
        false
    } else {
        val hourArrays = this.split("-")
        val start = hourArrays[0]
        val stop = hourArrays[1]

        val startArr = start.split(":")
        val stopArr = stop.split(":")

        // 获取当前时间
        val calendar = Calendar.getInstance()

        // 起始时间
        val startCalendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, startArr[0].int)
            set(Calendar.MINUTE, startArr[1].int)
            set(Calendar.SECOND, 0)
        }

        // 结束时间
        val stopCalendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, stopArr[0].int)
            set(Calendar.MINUTE, stopArr[1].int)
            set(Calendar.SECOND, 0)
        }

        // Both boundary minutes are exclusive, because after and before are strict comparisons.
        if (startCalendar.after(stopCalendar)) calendar.after(startCalendar) || calendar.before(stopCalendar)
        else calendar.after(startCalendar) && calendar.before(stopCalendar)
    }
}catch (e:Exception){
    XLog.exception("JsonExt", e)
    false
}
@JvmName("checkTimeIntervalCurOf")
fun checkTimeIntervalCur(time: String?) = time.checkTimeIntervalCur()

/**
 * 将异常及其cause的堆栈拼接为字符串
 */
fun Throwable?.getExceptionString(): String {
    if (this == null) {
        return ""
    }
    val builder = StringBuilder()

    builder.append(this.toString()).append(";")
    for (element in this.stackTrace) {
        builder.append(element.toString()).append(";")
    }
    // 追加cause的堆栈
    var ex = this.cause
    if (ex != null) {
        builder.append("[Caused by]: ").append(ex.toString()).append(";")
        for (element in ex.stackTrace) {
            builder.append(element.toString()).append(";")
        }
    }
    return builder.toString()
}
@JvmName("getExceptionStringOf")
fun getExceptionString(throwable: Throwable?): String = throwable.getExceptionString()

/**
 * 在外部浏览器打开url
 */
fun String?.gotoOtherBrowser() {
    if (this.isNullOrEmpty()) return
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this))
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ActivityUtils.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
        XLog.e("BiLin", e.message)
    }
}
@JvmName("gotoOtherBrowserOf")
fun gotoOtherBrowser(url: String?) = url.gotoOtherBrowser()

/**
 * 客服跳转链接附带token与设备信息
 */
fun String?.addToken(): String? {
    if (this.isNullOrEmpty()) return this
    val linkSplice = StringBuilder()
    return linkSplice
        .append(this)
        .apply {
            if (this@addToken.contains("?")) {
                linkSplice.append("&")
            } else {
                linkSplice.append("?")
            }
        }
        .append("token=${LoginUtils.getToken()}")
        .append("&reqChannel=2")
        .append("&appId=APP_ID_PLACEHOLDER")
        .append("&isJumpService=0")
        .append("&device=" + mutableMapOf<String, String>().apply {
            put("version", "35")
            put("osversion", "2.1.5")
        }.toJson())
        .toString()
}
@JvmName("addTokenOf")
fun addToken(url: String?): String? = url.addToken()

/**
 * 绑定ViewPage2
 */
fun ViewPager2.bindFragment(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    fragments: List<Fragment>
): ViewPager2 {
    // Setting the limit to the page count keeps every page attached once created.
    offscreenPageLimit = fragments.size
    adapter = object : FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount(): Int = fragments.size

        // Item ids are the fragments' hash codes, and containsItem checks against the same values,
        // so FragmentStateAdapter can tell which saved pages still exist.
        override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

        override fun createFragment(position: Int): Fragment = fragments[position]
        override fun containsItem(itemId: Long): Boolean {
            return fragments.any {
                it.hashCode().toLong() == itemId
            }
        }
    }

    return this
}
@JvmName("bindFragmentOf")
fun bindFragment(
    viewPager: ViewPager2,
    fm: FragmentManager,
    lifecycle: Lifecycle,
    fragments: List<Fragment>
): ViewPager2 = viewPager.bindFragment(fm, lifecycle, fragments)

/**
 * Viewpage2扩大滑动距离，优化体验
 */
fun ViewPager2.desensitization() {
    try {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop * 3)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 监听输入
 * @param isTrim 是否要trim的格式化，默认是要格式化
 */
inline fun <T : EditText> T.obtain(
    crossinline newsUI: () -> Unit = {},
    isTrim: Boolean = true,
    crossinline invoke: T.(String) -> Unit
) {
    // When trimming changes the text, setText fires this watcher again with the trimmed text. In
    // that case invoke and newsUI run in the nested call and then again in the outer one, both
    // times with the trimmed value.
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val text = if (isTrim) {
                s.toString().trim().apply {
                    if (this != s.toString()) {
                        this@obtain.setText(this)
                        this@obtain.setSelection(this.length)
                    }
                }
            } else {
                s.toString()
            }

            invoke(this@obtain, text)
            newsUI()
        }
    })
}

/**
 * 监听软键盘
 * @param state 返回软键盘的状态
 */
fun FragmentActivity.onKeySoftInputListener(state: (keyBoard: Boolean) -> Unit) {
    // Any reported keyboard height above 50 pixels counts as shown.
    KeyboardUtils.registerSoftInputChangedListener(this) { hight ->
        state(hight > 50)
    }
}

/**
 * 计时器
 * @param tickInMillis 等待时间
 */
fun <T : CoroutineScope> T.timer(
    tickInMillis: Long,
    onTick: suspend T.() -> Unit
) {
    // The first tick runs at once. Each tick runs on Main and the wait runs on IO, and the loop
    // stops only when the scope or the returned coroutine is cancelled.
    launch(Dispatchers.IO) {
        while (true) {
            withContext(Dispatchers.Main) {
                onTick()
            }
            delay(tickInMillis)
        }
    }
}

/**
 * 计时器
 * @param count 计时总数
 * @param invoke 返回每次间隔的时间
 * @param finish 计时结束时回调
 * @param delayTime 间隔时间
 */
fun startCountDown(
    count: Int,
    scope: CoroutineScope,
    invoke: (Int) -> Unit = {},
    finish: () -> Unit = {},
    delayTime: Long = 1000L
): Job = run {
    // With count 3 this emits 3, 2, 1 and 0 with delayTime between them. At 0 the job cancels
    // itself, and onCompletion then calls finish. An outside cancellation also leaves isCancelled
    // true, so finish runs then too. A negative count emits nothing, completes normally and skips
    // finish.
    var job: Job? = null
    job = flow<Int> {
        for (i in count downTo 0) {
            emit(i)
            if (i != 0) delay(delayTime)
        }
    }
            .flowOn(Dispatchers.Main)
            .onEach {
                invoke(it)
                if (it == 0) {
                    job?.cancel()
                }
            }
            .onCompletion {
                if (job?.isCancelled == true)
                    finish()
            }
            .catch {
                throw it
            }
            .launchIn(scope)
    job
}

/**
 * 获取多View的位置
 * @param views 需要获取位置的view，数组
 * @param onLayout 当获取到最后一个View时的回调，可以自己定义情况
 */
fun addViewMultipleLocation(
    views: Array<View>,
    onLayout: (Map<Int, LocationX>) -> Unit
) {
    // Locations are keyed by view id. Views sharing an id overwrite one another, so the size never
    // reaches views.size and onLayout is never called; an empty array likewise never triggers it.
    val locationMap = LinkedHashMap<Int, LocationX>()
    views.forEach { view ->
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val location = IntArray(2)
                view.getLocationOnScreen(location) // 获取该控件坐标
                // Each listener removes itself after the first layout, so a view is measured once
                // and onLayout fires at most once.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                locationMap[view.id] = LocationX(
                        location[0], location[1], view.width, view.height
                )
                if (locationMap.size == views.size) {
                    onLayout(locationMap)
                }
            }
        })
    }
}

/**
 * 获取填充的View
 */
fun getStuffView(context: Context, dp: Int): View {
    // The height is converted from dp to pixels; the width fills the parent.
    return View(context).apply {
        layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, dp.px
        )
    }
}

/**
 * Null elements are dropped. The cast is unchecked, so a wrong element type surfaces only where an
 * item is used as T.
 */
fun <T> List<*>.toTList(): MutableList<T> {
    val list = mutableListOf<T>()
    this.forEach {
        it?.let { data ->
            list.add(data as T)
        }
    }
    return list
}

/**
 * 在外部浏览器打开url
 * @param url
 */
fun Context?.gotoOtherBrowser(url: String?) {
    if (url.isNullOrEmpty()) return
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // With a null context it falls back to the application context, which is why
        // FLAG_ACTIVITY_NEW_TASK is set.
        this?.let {
            it.startActivity(intent)
        } ?: MyApp.applicationContent.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
@JvmName("gotoOtherBrowserWith")
fun gotoOtherBrowser(context: Context?, url: String?) = context.gotoOtherBrowser(url)


/**
 * 将秒数换算成时:分:秒格式
 */
fun Long.timeFormatString(): String {
    // 3725 seconds gives hh=1, mm=2, ss=5, so "01:02:05"; hours are not wrapped, so 360000 gives
    // "100:00:00".
    val time = this
    val hh = time / 3600
    val mm = time % 3600 / 60
    val ss = time % 60
    return "${if (hh < 10) "0$hh" else hh}:${if (mm < 10) "0$mm" else mm}:${if (ss < 10) "0$ss" else ss}"
}

fun String.extractBaseVersion(): String {
    if (this.isEmpty()) return this
    if (this.trim().isEmpty()) return this

    // Strings without "DEBUG" in any case are returned untouched, including surrounding
    // whitespace.
    if (!this.contains("DEBUG", ignoreCase = true)) return this

    return try {
        val trimmed = this.trim()
        val index = trimmed.indexOfFirst { it == '-' || it == '_' }

        // "1.2.3-DEBUG" becomes "1.2.3". A separator at index 0, or no separator at all, returns
        // the whole trimmed string.
        if (index > 0) trimmed.substring(0, index) else trimmed
    } catch (e: Exception) {
        this
    }
}
