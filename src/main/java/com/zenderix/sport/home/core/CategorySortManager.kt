/*
 * Keeps the order and hidden flag of each home category in a database table under the fixed top
 * code "main", and turns a loaded category list into a chosen list and a hidden list. The activity
 * calls resolveBindCategory and getShieldCategory on each load, then updateCategory to store
 * edits. All access goes through the single instance returned by get.
 */
package com.zenderix.sport.home.core

import com.briravia.app.component.LogUtils
import com.briravia.app.component.db.categorySortDao
import com.briravia.app.component.db.entity.CategorySortEntity
import com.zenderix.sport.home.model.bean.CategoryBean

/**
 * Desc:栏目置顶、隐藏管理器
 */
class CategorySortManager private constructor() {

    /**
     * Lazy singleton; get is synchronized on the companion, so two threads cannot create two
     * instances.
     */
    companion object {
        private const val TOP_CATEGORY_ID = "main"
        private var manager: CategorySortManager? = null
        private fun getManager(): CategorySortManager {
            if (manager == null) {
                manager = CategorySortManager()
            }
            return manager!!
        }

        @Synchronized
        fun get(): CategorySortManager {
            return getManager()
        }
    }

    /**
     * Example: input [T (type 1), A (stored position 2), B (stored position 0), C (no row)] gives
     * list [T], A sort 2, B sort 0, C sort 10000 with a row inserted. Sorting yields B, A, C, the
     * positions are rewritten as 0, 1, 2, and the result is [T, B, A, C].
     */
    fun resolveBindCategory(categorys: List<CategoryBean>?): MutableList<CategoryBean> {
        val list = mutableListOf<CategoryBean>()
        val sortList = mutableListOf<CategoryBean>()
        var isChangeSort = false
        // New categories start at 10000 and count up, so they sort after stored positions below
        // that, in arrival order.
        var mLivePlatformCount = 10000
        categorys?.forEachIndexed { _, categoryBean ->
            if (categoryBean.type < 3) {
                list.add(categoryBean)
            } else {
                categorySortDao.queryCategory(TOP_CATEGORY_ID, categoryBean.id)?.let {
                    // A stored row marked hidden drops the category from the result.
                    if (!it.isShield) {
                        categoryBean.sort = it.position
                        sortList.add(categoryBean)
                    }
                } ?: kotlin.run {
                    //没插入的栏目
                    categoryBean.sort = mLivePlatformCount++
                    sortList.add(categoryBean)
                    categorySortDao.insertCategory(
                        CategorySortEntity().apply {
                            topCategoryCode = TOP_CATEGORY_ID
                            categoryId = categoryBean.id
                            categoryName = categoryBean.title
                            isShield = false
                            // When isChangeSort is set, this position is only temporary, because
                            // the loop below rewrites every position in sortList.
                            position = if (categoryBean.isDefault == 1) categoryBean.sort else -1
                        })
                    isChangeSort = true
                }
            }
        }
        if (sortList.size > 1) {
            sortList.sortBy {
                it.sort
            }
        }
        // Positions are compacted to 0..n-1 and written back only when a row was inserted;
        // otherwise stored positions stay as they are, gaps included.
        if (isChangeSort) {
            sortList.forEachIndexed { index, categoryBean ->
                categorySortDao.updatePosition(TOP_CATEGORY_ID, categoryBean.id, index)
                categoryBean.sort = index
            }
        }
        list.addAll(sortList)
        return list
    }

    /**
     * Returns the categories for which the query with a true third argument finds a row; the
     * activity uses these as the hidden list.
     */
    fun getShieldCategory(categorys: List<CategoryBean>?): MutableList<CategoryBean> {
        val list = mutableListOf<CategoryBean>()
        categorys?.forEachIndexed { _, categoryBean ->
            categorySortDao.queryCategory(
                TOP_CATEGORY_ID,
                categoryBean.id,
                true
            )?.let {
                list.add(categoryBean)
            }
        }
        return list
    }

    /**
     * A hidden category is stored with position -1, a chosen one with its current sort.
     */
    fun updateCategory(category: CategoryBean, isShield: Boolean) {
        categorySortDao.updateCategory(
            TOP_CATEGORY_ID, category.id, category.title,
            if (isShield) -1 else category.sort, isShield
        )
    }

    /**
     * Logs every stored row for the top code between two marker lines.
     */
    private fun printlnCategory() {
        LogUtils.e(" =========================== start println db =============================================")
        categorySortDao.queryCategory(
            TOP_CATEGORY_ID
        )?.forEachIndexed { _, categorySort ->
            LogUtils.e(categorySort.toString())
        }
        LogUtils.e(" =========================== end println db =============================================")
    }
}
