/*
 * Adjusts an activity's system bars. setTransparent makes the status bar transparent and pads the
 * content root views below it. setStatusBarFontIconDark switches status-bar icon contrast on API
 * 23+, and private reflective helpers do the same through vendor window flags.
 * registerNavigationBarStyle installs a pre-draw listener that clears the background of a short
 * navigation bar on API 27+. The listener it returns is the handle that
 * unRegisterNavigationBarStyle needs to detach it.
 */
package com.zennorix.acc.tools

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import androidx.drawerlayout.widget.DrawerLayout
import com.blankj.utilcode.util.SizeUtils
import java.lang.reflect.Field
import java.lang.reflect.Method

object StatusBarUtil {


    /**
     * Window flags are set first, then the content children are made to fit system windows; below
     * KitKat nothing is changed.
     */
    fun setTransparent(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return
        }
        transparentStatusBar(activity)
        setRootView(activity)
    }

    private fun setDrawerLayoutProperty(
        drawerLayout: DrawerLayout,
        drawerLayoutContentLayout: ViewGroup
    ) {
        // Index 1 is assumed to be the drawer pane: the cast throws if the layout has fewer than
        // two children or that child is not a ViewGroup.
        val vg = drawerLayout.getChildAt(1) as ViewGroup
        drawerLayout.setFitsSystemWindows(false)
        drawerLayoutContentLayout.setFitsSystemWindows(false)
        drawerLayoutContentLayout.setClipToPadding(true)
        vg.setFitsSystemWindows(false)
    }

    private fun setMIUIStatusBarDarkIcon(activity: Activity, darkIcon: Boolean) {
        // The extra-flags setter is looked up on the window's runtime class, and the flag value
        // comes from a vendor LayoutParams class found by name; any missing class, field or method
        // is swallowed by the empty catch.
        val clazz: Class<out Window> = activity.window.javaClass
        try {
            val layoutParams: Class<*> =
                Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field: Field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            val darkModeFlag: Int = field.getInt(layoutParams)
            val extraFlagField: Method = clazz.getMethod(
                "setExtraFlags",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
            // The second argument is the mask and the first the value, so passing 0 clears just
            // the dark-mode bit and passing the flag sets it.
            extraFlagField.invoke(
                activity.window,
                if (darkIcon) darkModeFlag else 0,
                darkModeFlag
            )
        } catch (e: Exception) {
        }
    }

    private fun setMeizuStatusBarDarkIcon(activity: Activity, darkIcon: Boolean) {
        try {
            // The dark-icon bit is read from a static field and applied to an instance field of
            // the current attributes. For example, with bit 0x200, true ORs 0x200 in and false
            // ANDs with its inverse; setAttributes then pushes the change to the window.
            val lp: WindowManager.LayoutParams = activity.getWindow().getAttributes()
            val darkFlag: Field = WindowManager.LayoutParams::class.java
                .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            val meizuFlags: Field = WindowManager.LayoutParams::class.java
                .getDeclaredField("meizuFlags")
            darkFlag.isAccessible = true
            meizuFlags.isAccessible = true
            val bit = darkFlag.getInt(null)
            var value = meizuFlags.getInt(lp)
            if (darkIcon) {
                value = value or bit
            } else {
                value = value and bit.inv()
            }
            meizuFlags.setInt(lp, value)
            activity.getWindow().setAttributes(lp)
        } catch (e: Exception) {
        }
    }

    private fun setRootView(activity: Activity) {
        // Only direct ViewGroup children of the content frame are changed; a plain View at that
        // level is left alone.
        val parent = activity.findViewById(android.R.id.content) as ViewGroup
        for (i in 0 until parent.childCount) {
            val childView: View = parent.getChildAt(i)
            if (childView is ViewGroup) {
                /**
                 * 如果不调整。状态栏将覆盖前面的内容
                 * */
                childView.setFitsSystemWindows(true)
                childView.setClipToPadding(true)
            }
        }
    }

    /**
     * 透明状态栏
     *
     * @param activity 需要设置的activity
     */
    private fun transparentStatusBar(activity: Activity) {
        // On Lollipop and later the window draws the bar background itself with a transparent
        // colour, and translucent status is cleared so the colour takes effect. The navigation bar
        // is made translucent as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            activity.window.statusBarColor = Color.TRANSPARENT
        } else {
            // KitKat has no statusBarColor, so the translucent flag is the only way to draw under
            // the status bar.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }


    fun setStatusBarFontIconDark(activity: Activity, dark: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (dark) {//dark font
                // Assigning systemUiVisibility replaces every flag, so any other system UI flag
                // set earlier on the decor view is cleared by either branch.
                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                //light font
                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
        }
    }

    /**
     * Returns null below API 27 or with no decor view; otherwise the caller must keep the returned
     * listener and pass it to unRegisterNavigationBarStyle, since it runs on every pre-draw until
     * removed.
     */
    fun registerNavigationBarStyle(activity: Activity): ViewTreeObserver.OnPreDrawListener? {
        if (Build.VERSION.SDK_INT >= 27) {
            val window = activity.window
            val decorView = window?.decorView ?: return null
            val listener = object : ViewTreeObserver.OnPreDrawListener {
                var navigation: View? = null
                var maxHeight = 0
                override fun onPreDraw(): Boolean {
                    if (navigation == null) {
                        navigation = decorView.findViewById(android.R.id.navigationBarBackground)
                    }
                    navigation?.apply {
                        val height = measuredHeight
                        // The 16dp limit is computed once, on the first draw where the bar view
                        // exists. At density 3 it is 48px, so a 42px bar qualifies and a 126px bar
                        // does not.
                        if (maxHeight == 0) {
                            maxHeight = SizeUtils.dp2px(16f)
                            XLog.d("StatusBarUtil", "setNavigationBarStyle height=$height, dp_16=$maxHeight")
                        }
                        // A height of 0 means the bar is not measured yet, so it is skipped and
                        // retried on the next pre-draw.
                        if (height > 0 && height <= maxHeight) {
                            try {
                                val bg = navigation?.background
                                if (bg is LayerDrawable) {
                                    if (bg.numberOfLayers == 2) {
                                        val c = bg.getDrawable(0)
                                        val l = bg.getDrawable(1)
                                        // Only the two-layer colour-plus-inset background is
                                        // replaced, and it becomes the same shape with transparent
                                        // layers.
                                        if (c != null && c is ColorDrawable && l != null && l is InsetDrawable) {
                                            navigation?.background = LayerDrawable(
                                                arrayOf(ColorDrawable(Color.TRANSPARENT), InsetDrawable(ColorDrawable(Color.TRANSPARENT), 0))
                                            )
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Returning true lets every frame draw normally; the listener only restyles
                    // and never cancels a draw.
                    return true
                }
            }
            decorView.viewTreeObserver.addOnPreDrawListener(listener)
            return listener
        }
        return null
    }

    /**
     * Must receive the same listener instance returned by registerNavigationBarStyle, or nothing
     * is removed; it does nothing below API 27.
     */
    fun unRegisterNavigationBarStyle(activity: Activity, listener: ViewTreeObserver.OnPreDrawListener?) {
        if (Build.VERSION.SDK_INT >= 27) {
            val window = activity.window
            val decorView = window?.decorView ?: return
            decorView.viewTreeObserver?.removeOnPreDrawListener(listener)
        }
    }
}
