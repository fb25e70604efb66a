/*
 * Builds the fragment's ViewBinding once per instance and reuses it when the view is recreated.
 * onCreate calls initConfigure first. The first onCreateView inflates the binding, pads it, and
 * runs initFragmentData and then initView. Later passes return the kept root and rerun only
 * initFragmentData.
 */
package com.briravia.app.component.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Description : 基类
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * This is never cleared, not even in onDestroyView. That is what lets onCreateView hand back
     * the same root after the view is destroyed.
     */
    protected lateinit var binding: VB
    @Volatile
    private var isFirstResume = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if(!this::binding.isInitialized) {
            binding = getViewBinding(inflater, container)
            if (getContentBottomPadding() > 0) {
                // setPadding also zeroes left, top and right. For example, a return of 48 gives
                // padding (0, 0, 0, 48).
                binding.root.setPadding(0, 0, 0, getContentBottomPadding())
            }
            initFragmentData()
            initView(savedInstanceState)
        } else {
            initFragmentData()
        }
        return binding.root
    }

    open fun initFragmentData(){}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initConfigure(savedInstanceState)
    }

    /**
     * 初始化配置参数：比如setArguments，各种bind ID等，不能初始化view
     */
    open fun initConfigure(savedInstanceState: Bundle?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The flag is per instance, so firstVisible runs at the first resume only, not when the
        // view is recreated.
        if(isFirstResume) {
            isFirstResume = false
            firstVisible()
        }
    }

    open fun firstVisible() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 持有的ViewBinding的内容底部padding修正
     * @return 底部padding修正值
     */
    open fun getContentBottomPadding() = 0

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun initView(savedInstanceState: Bundle?) {

    }

    open fun onTapRefresh() {

    }
}
