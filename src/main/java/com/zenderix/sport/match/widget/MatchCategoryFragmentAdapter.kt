package com.zenderix.sport.match.widget

import androidx.fragment.app.FragmentManager

import com.briravia.app.component.widget.ViewpagerCommonFragmentAdapter
import com.zenderix.sport.match.ui.MatchChannelListFragment

/**
 * @describe: 赛事分类viewPager adapter
 */
class MatchCategoryFragmentAdapter(
    fm: FragmentManager
) : ViewpagerCommonFragmentAdapter<MatchChannelListFragment>(fm)
