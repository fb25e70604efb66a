package com.zenderix.sport.comment

import androidx.viewbinding.ViewBinding
import com.briravia.app.component.core.base.BaseListActivity
import com.briravia.app.component.dsl.MultiItemBo

/**
 * Description: 评论 Activity
 */
abstract class CommentActivity<VB: ViewBinding,E : MultiItemBo> : BaseListActivity<VB,E>()
