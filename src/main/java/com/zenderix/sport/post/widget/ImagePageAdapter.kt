/*
 * PagerAdapter showing one BigImageItemView per image URL held in an internal list. setImages
 * replaces the list and notifies the pager. Because every item reports POSITION_NONE, the pager
 * then destroys and recreates all pages rather than keeping existing ones.
 */
package com.zenderix.sport.post.widget

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import com.briravia.app.component.view.BigImageItemView

class ImagePageAdapter(private val mContext: FragmentActivity) : PagerAdapter() {

    private val mMedias = mutableListOf<String>()

    fun setImages(imgs: ArrayList<String>? = null) {
        mMedias.clear()
        // A null argument, which is the default, leaves the list empty and clears the pager.
        imgs?.run {
            mMedias.addAll(this)
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return mMedias.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = BigImageItemView.create(mContext)
        view.setImageUrl(mMedias[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the view itself as the page key, so a reference comparison
        // matches it.
        return view === obj
    }
}
