package com.zennorix.acc.base

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zennorix.acc.R
import com.zennorix.acc.tools.StatusBarUtil

/**
 * Base of the app's screens: inflates the data binding of [layoutId], then calls
 * initView, initListener and initData in that order from onCreate.
 */
abstract class BaseActivity<VB : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    AppCompatActivity() {

    @JvmField
    val TAG: String = javaClass.simpleName

    lateinit var binding: VB

    private var vpnPermissionCallback: ((ActivityResult) -> Unit)? = null
    private lateinit var vpnPermissionLauncher: ActivityResultLauncher<Intent>

    fun getTAG(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the activity is started, as the Activity Result API requires.
        vpnPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val call = vpnPermissionCallback
                // The callback is cleared before it runs, so each launch is answered at most once
                // and a result with nothing pending does nothing.
                vpnPermissionCallback = null
                call?.invoke(result)
            }
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        setStatusBarFontIconDark(true)
        if (isRootViewBottomBar()) {
            // The root keeps its own padding and gets the navigation bar height added at the bottom.
            val root = binding.root
            // Read once, outside the listener, so repeated inset passes add the bar to the
            // layout's own padding: 16 px plus a 48 px bar stays 64, never 112.
            val bottomPadding = root.paddingBottom
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
                val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding + bottom)
                // Returned unchanged, so the insets are not marked consumed.
                insets
            }
        }
        // Layouts without R.id.tool_bar get no back handler; the call is skipped on null.
        findViewById<Toolbar>(R.id.tool_bar)?.setNavigationOnClickListener { toolbarBackClick() }
        // Runs after binding is set and the status bar styled, so subclasses can use binding in
        // all three hooks.
        initView()
        initListener()
        initData()
    }

    open fun initView() {}

    open fun initListener() {}

    open fun initData() {}

    /**
     * true: dark status bar text and icons (for a light background); false: light ones.
     */
    fun setStatusBarFontIconDark(dark: Boolean) {
        StatusBarUtil.setStatusBarFontIconDark(this, dark)
    }

    /**
     * The view models follow this screen's lifecycle.
     */
    fun addObserverViewModel(vararg viewModels: BaseViewModel) {
        viewModels.forEach { lifecycle.addObserver(it) }
    }

    /**
     * Starts the system VPN consent screen [intent] (from VpnService.prepare) and hands its result
     * to [call].
     */
    fun launchVpnPermission(intent: Intent, call: (ActivityResult) -> Unit) {
        // Only the latest callback is kept; launching again before a result arrives replaces the
        // earlier one.
        vpnPermissionCallback = call
        vpnPermissionLauncher.launch(intent)
    }

    /**
     * Whether the base pads the root view's bottom with the navigation bar height. A screen that
     * handles the insets itself returns false.
     */
    open fun isRootViewBottomBar(): Boolean = true

    /**
     * Click on the toolbar's back button; closes the screen.
     */
    open fun toolbarBackClick() {
        finish()
    }
}
