/*
 * Gives each ViewBinding-based activity a fixed start. onCreate inflates the subclass's binding
 * and sets its root as content. It then styles the window: transparent status bar, navigation bar
 * colour, status bar icon mode. Last, it hands over to initData and then initView. On API 23 and
 * above, the icon step assigns systemUiVisibility outright, so it replaces the flags the first
 * step set.
 */
package com.briravia.app.component.core.base

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Description : 使用view binding的基类
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Set in onCreate before any hook runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)
        setTranslucent()
        setNavigationBarColor()
        enableStatusBarDarkModel(enableDarkModel())
        // initData runs before initView, so views can be set up from data that is already
        // prepared.
        initData(savedInstanceState)
        initView(savedInstanceState)
    }

    open fun initData(savedInstanceState: Bundle?) {
    }

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化ViewBinding
     */
    abstract fun getViewBinding(): VB

    open fun enableDarkModel() = true

    fun enableStatusBarDarkModel(isDarkModel: Boolean) {
        if (Build.VERSION.SDK_INT >= 23) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (isDarkModel) {
                // When isDarkModel is true, the light status bar flag makes the system draw dark
                // icons on the transparent bar. When it is false, only the fullscreen layout flag
                // remains.
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun setTranslucent() {
        // Lollipop and above lay content out under the status bar and clear its colour. KitKat
        // only gets the translucent flag, and older versions are left alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            //设置状态栏颜色为透明
            window.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun setNavigationBarColor() {
        val hasMenuKey = ViewConfiguration.get(this).hasPermanentMenuKey()
        val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        // White is applied only on API 22 and above, and only on devices with neither a permanent
        // menu key nor a hardware back key. The infix `and` evaluates all three operands.
        if (!hasMenuKey and !hasBackKey and (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)) {
            window.navigationBarColor = Color.WHITE
        }
    }

}
