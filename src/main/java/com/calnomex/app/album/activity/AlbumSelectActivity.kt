/*
 * Base for the album screens. It inflates a view binding, lays content out under a transparent
 * status bar, and then calls subclass hooks. onCreate sets the order: the binding is inflated and
 * made the content view, then the window is styled, then initData runs before initView. Subclasses
 * can therefore rely on fields filled in initData when wiring views. Subclasses must supply
 * initViewBinding and may override enableDarkModel, initData and initView.
 */
package com.calnomex.app.album.activity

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
 * 选择
 */
abstract class AlbumSelectActivity<T : ViewBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate before any hook runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = initViewBinding()
        setContentView(binding.root)
        setTranslucent()
        setNavigationBarColor()
        // Runs after setTranslucent, and its systemUiVisibility assignment replaces the
        // LAYOUT_STABLE flag set there.
        enableStatusBarDarkModel(enableDarkModel())
        initData(savedInstanceState)
        initView(savedInstanceState)
    }

    /**
     * 设置Activity状态栏颜色：
     * 1、该方法是在Android6.0之后才出现
     * 2、通过window设置
     */
    protected fun enableStatusBarDarkModel(isDarkModel: Boolean) {
        // Below API 23 the light-status-bar flag does not exist, so the window is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.run {
                this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                if (isDarkModel) {
                    // 状态栏字体颜色为黑色
                    decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                } else {
                    decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            }
        }
    }

    private fun setTranslucent() {
        when {
            // On API 21+ the status bar becomes fully transparent. On 19–20 the translucent-status
            // flag is the fallback.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                window.statusBarColor = Color.TRANSPARENT
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT -> {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }
    }

    private fun setNavigationBarColor() {
        (!ViewConfiguration.get(this).hasPermanentMenuKey() && !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK) && (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)).let {
            // The bar turns white only on devices without a permanent menu key or hardware back
            // key, running above API 21.
            if (it) {
                window.let { win ->
                    win.navigationBarColor = Color.WHITE
                }
            }
        }
    }

    abstract fun initViewBinding(): T

    /**
     * The default true gives dark status-bar icons. AlbumImageActivity returns false.
     */
    open fun enableDarkModel(): Boolean {
        return true
    }

    open fun initData(savedInstanceState: Bundle?) {}

    open fun initView(savedInstanceState: Bundle?) {}

}
