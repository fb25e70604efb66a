/*
 * Builds the view binding once and keeps it. Later onCreateView calls return the same root without
 * calling initView again. createViewBiding must inflate the binding itself, because the inflater
 * and container are never passed to it.
 */
package com.calnomex.app.album.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class AlbumBaseFragment<T : ViewBinding> : Fragment() {
    lateinit var binding: T

    abstract fun createViewBiding(): T

    open fun initView(savedInstanceState: Bundle?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding outlives view recreation, so saved state reaches initView only on the first
        // call.
        return if (this::binding.isInitialized) {
            binding.root
        } else {
            binding = createViewBiding()
            initView(savedInstanceState)
            binding.root
        }
    }

}
