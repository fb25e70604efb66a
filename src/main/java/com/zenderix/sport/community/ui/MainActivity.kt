/*
 * Hosts a list of post image items through the base list activity. The binding is inflated from
 * its layout, and loading data only writes a log entry.
 */
package com.zenderix.sport.community.ui

import com.briravia.app.component.LogUtils
import com.briravia.app.component.core.base.BaseListActivity
import com.zenderix.sport.community.databinding.CoActivityCommunityBinding
import com.zenderix.sport.post.model.helper.PostImageItemHelper

class MainActivity : BaseListActivity<CoActivityCommunityBinding, PostImageItemHelper>() {

    override fun getViewBinding(): CoActivityCommunityBinding = CoActivityCommunityBinding.inflate(layoutInflater)

    /**
     * Nothing is fetched or bound here, so the list stays empty.
     */
    override fun getModelData(page: Int) {
        LogUtils.e("get model data")
    }

}
