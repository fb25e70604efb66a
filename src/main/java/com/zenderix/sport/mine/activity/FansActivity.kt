/*
 * Shows a paged fans list for either the signed-in user or another user, picked by the userId
 * intent extra. The base list screen calls getModelData with a page number. Each call starts a
 * flow from FansViewModel and passes each emitted result to bindListResult. The title and which
 * request is made both depend on comparing userId with the current user id.
 */
package com.zenderix.sport.mine.activity

import com.briravia.app.component.core.router.RouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briravia.app.component.db.dao.getUserId as currentUserId
import com.briravia.app.component.dsl.getString
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.view.CommonEmptyView
import com.zenderix.sport.mine.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** 我的粉丝 */
@Route(path = RouterPath.MINE_FANS)
class FansActivity : BaseCardListActivity() {

    // 用户id
    @get:JvmName("getIntentUserId")
    private val userId by lazy {
        // With no extra given, this falls back to the current user's id, so the screen shows the
        // user's own fans.
        intent.getIntExtra("userId", currentUserId())
    }

    private val vm by lazy { ViewModelProvider(this)[FansViewModel::class.java] }

    override fun initView(savedInstanceState: Bundle?) {
        // The loading layout is assigned before super.initView, while the empty and error views
        // are assigned after it.
        adapterHelper.loadingLayoutId = R.layout.fo_view_focus_user_loading
        super.initView(savedInstanceState)
        adapterHelper.emptyView =
            //自定义空视图
            CommonEmptyView.create(this).apply {
                setEmptyView(
                    R.mipmap.lkr_ic_empty_fans,
                    getString(R.string.mi_non_fans),
                    getDp(150).toInt()
                )
            }
        // Errors reuse the same empty view instance, so a failed load looks the same as having no
        // fans.
        adapterHelper.errorView = adapterHelper.emptyView
    }

    override fun getNavTitle(): String {
        return if (userId == currentUserId()) {
            "我的粉丝"
        } else {
            "TA的粉丝"
        }
    }

    // 根据索要分页页数获取列表数据
    override fun getModelData(page: Int) {
        // Each page request launches its own collector in lifecycleScope, which is cancelled when
        // the activity is destroyed. A newer page does not cancel an older page's collector.
        if (userId == currentUserId()) {
            // 获取我的粉丝
            vm.getMineFans(page).onEach {
                // map is used only for its side effect of flagging each item in place; the mapped
                // list is discarded. A null result, data or list skips this step, and the result
                // is still bound.
                it.netResult?.data?.list?.map { item ->
                    item.fansStyle = true
                }
                bindListResult(it)
            }.launchIn(lifecycleScope)
        } else {
            // 获取他人粉丝
            vm.getOtherUserFans(userId, page).onEach {
                // Other users' fans are bound without setting fansStyle.
                bindListResult(it)
            }.launchIn(lifecycleScope)
        }
    }

}
