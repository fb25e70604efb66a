/*
 * Base for match detail tabs that reads the category and match ids from the fragment arguments.
 */
package com.zenderix.sport.match.ui

import androidx.viewbinding.ViewBinding
import com.briravia.app.component.core.base.BaseFragment

abstract class BaseMatchDetailFragment<VB : ViewBinding> : BaseFragment<VB>() {

    /**
     * Lazy, so it is read once on first access and cached; missing arguments or key give 0.
     */
    protected val categoryId by lazy {
        arguments?.getInt("categoryId", 0) ?: 0
    }

    protected val matchId by lazy {
        arguments?.getInt("matchId", 0) ?: 0
    }
}
