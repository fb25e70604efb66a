/*
 * Lets the user arrange home categories: a drag grid holds the chosen categories and a row of item
 * views below it holds the hidden ones. On start the activity observes the view model's category
 * result and requests a load, then splits the result into the two lists through
 * CategorySortManager. Adding, deleting or finishing an edit writes every category's order and
 * hidden flag back through the manager and sets isSortCategory, so finish then posts a
 * SortCategoryEvent for other screens to refresh.
 */
package com.zenderix.sport.home.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.widget.drag2.DragGridView
import com.briravia.app.component.widget.drag2.listener.OnItemCapturedListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.home.R
import com.zenderix.sport.home.core.CategorySortManager
import com.zenderix.sport.home.core.vm.HomeViewModel
import com.zenderix.sport.home.databinding.HoActivityCategorySortBinding
import com.zenderix.sport.home.model.bean.CategoryBean
import com.zenderix.sport.home.model.event.SortCategoryEvent
import com.zenderix.sport.home.view.CategoryDragAdapter
import com.zenderix.sport.home.view.CategorySortItemView

class CategorySortActivity : BaseBindingActivity<HoActivityCategorySortBinding>(),
    CategorySortItemView.OnAddCategoryClickListener,
    CategoryDragAdapter.OnCategoryDeleteListener {
    /**
     * Chosen categories in display order; each item's index becomes its sort value when saved.
     */
    private var myCategoryList = mutableListOf<CategoryBean>()
    /**
     * Hidden categories; each one is shown as a CategorySortItemView in glRecommendChannel.
     */
    private var recommendCategoryList = mutableListOf<CategoryBean>()
    private val vm: HomeViewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }
    private val dragAdapter: CategoryDragAdapter by lazy {
        CategoryDragAdapter(this).apply {
            this.onCategoryDeleteListener = this@CategorySortActivity
        }
    }
    /**
     * Starts true only because initDragView calls changeDragModel once, which flips it to false,
     * so the screen opens outside edit mode.
     */
    private var isDragModel = true
    /**
     * Set after any saved change and read in finish to decide whether to post SortCategoryEvent.
     */
    private var isSortCategory = false
    override fun getViewBinding(): HoActivityCategorySortBinding {
        return HoActivityCategorySortBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.vCloseView.setOnClickListener {
            onBackPressed()
        }
        binding.tvEditOrFinish.setOnClickListener {
            // The toggle runs first, so a false value afterwards means the user just pressed
            // finish, and the current order is saved.
            changeDragModel()
            if (!isDragModel) {
                saveCategory()
                isSortCategory = true
            }
        }
        initDragView()
        bindCategory()
    }

    private fun initDragView() {
        binding.dragView.adapter = dragAdapter
        binding.dragView.setMode(DragGridView.MODE.NONE)
        // Enlarges a grabbed tile by 2% and restores its size on release.
        binding.dragView.setOnItemCapturedListener(object : OnItemCapturedListener {
            override fun onItemCaptured(v: View, position: Int) {
                v.apply {
                    scaleX = 1.02f
                    scaleY = 1.02f
                }
            }

            override fun onItemReleased(v: View, position: Int) {
                v.apply {
                    scaleX = 1f
                    scaleY = 1f
                }
            }
        })
        changeDragModel()
    }

    private fun bindCategory() {
        vm.categoryResultData.observe(this) { state ->
            if (state?.state == 1) {
                if (state.result?.isSuccess.orFalse() && state.result?.data?.isNotEmpty()
                        .orFalse()
                ) {
                    // Both lists are replaced by the manager's output, so later edits act on these
                    // lists rather than on the raw result.
                    myCategoryList = CategorySortManager.get().resolveBindCategory(
                        state.result?.data
                    )
                    recommendCategoryList = CategorySortManager.get().getShieldCategory(
                        state.result?.data
                    )
                }
                dragAdapter.setDragItems(myCategoryList)
                // The row is cleared before rebuilding, so repeated emissions do not duplicate the
                // hidden views.
                binding.glRecommendChannel.removeAllViews()
                for (category in recommendCategoryList) {
                    binding.glRecommendChannel.addView(CategorySortItemView.newInstance(this).apply {
                        setCategory(category, false)
                    })
                }
            }
        }
        vm.getHomeChannel()
    }

    /**
     * Flips between edit and normal mode. In edit mode the hint is shown, the button reads finish,
     * tiles move on long press and the adapter's enableDrag flag is set.
     */
    private fun changeDragModel() {
        isDragModel = !isDragModel
        binding.tvEditHint.visibility = if (isDragModel) View.VISIBLE else View.GONE
        binding.tvEditOrFinish.text =
            com.briravia.app.component.dsl.getString(if (isDragModel) R.string.ho_nav_finish else R.string.ho_nav_edit)
        binding.dragView.setMode(if (isDragModel) DragGridView.MODE.LONG_PRESS else DragGridView.MODE.NONE)
        dragAdapter.enableDrag = isDragModel
        // A full refresh makes every tile redraw with the new enableDrag value.
        dragAdapter.notifyDataSetChanged()
    }

    /**
     * Writes each list index as sort, so [A, B] get sort 0 and 1, and stores them unhidden. Every
     * hidden category is stored with isShield true, which the manager stores as position -1.
     */
    private fun saveCategory() {
        myCategoryList.forEachIndexed { index, categoryBean ->
            categoryBean.sort = index
            CategorySortManager.get().updateCategory(categoryBean, false)
        }
        for (categoryBean in recommendCategoryList) {
            CategorySortManager.get().updateCategory(categoryBean, true)
        }
    }

    /**
     * Moves a hidden category to the end of the chosen list, removes its view and saves at once,
     * whatever the edit mode.
     */
    override fun onAddCategory(view: CategorySortItemView) {
        view.categoryBean?.let {
            recommendCategoryList.remove(it)
            myCategoryList.add(it)
            dragAdapter.notifyDataSetChanged()
        }
        binding.glRecommendChannel.removeView(view)
        saveCategory()
        isSortCategory = true
    }

    /**
     * The reverse of onAddCategory: the category leaves the grid, a new view for it is appended to
     * the hidden row, and both lists are saved.
     */
    override fun onDeleteDragCategory(categoryBean: CategoryBean) {
        myCategoryList.remove(categoryBean)
        dragAdapter.notifyDataSetChanged()
        recommendCategoryList.add(categoryBean)
        binding.glRecommendChannel.addView(CategorySortItemView.newInstance(this).apply {
            setCategory(categoryBean, false)
        })
        saveCategory()
        isSortCategory = true
    }

    /**
     * Posting here covers both the close view and system back, since both end in finish.
     */
    override fun finish() {
        if (isSortCategory) {
            LiveEventBus.get(SortCategoryEvent::class.java).post(SortCategoryEvent())
        }
        super.finish()
    }
}
