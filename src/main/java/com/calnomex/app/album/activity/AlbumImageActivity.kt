/*
 * Shows album images in a full-screen pager and lets the user mark each page as selected. initData
 * copies a PreviewData taken from WeakDataHolder under "albumPreview" into fields: start position,
 * bucket, paging cursor, loaded media, selected paths and limits. initView binds these to the
 * ViewPager, page counter and confirm button. Each selection change is broadcast through
 * AlbumSelectMediaReceiver and mirrored in selectList, capped at maxSelect. When the last loaded
 * page is reached, AlbumViewModel is asked for 50 more items, and the LiveData observer appends
 * them; isRequestLoad allows only one request at a time.
 */
package com.calnomex.app.album.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.calnomex.app.album.R
import com.calnomex.app.album.adapter.AlbumImageAdapter
import com.calnomex.app.album.core.AlbumSelectMediaReceiver
import com.calnomex.app.album.core.WeakDataHolder
import com.calnomex.app.album.databinding.KlActivityImageSelectorBinding
import com.calnomex.app.album.model.AlbumViewModel
import com.calnomex.app.album.model.MediaHelper
import com.calnomex.app.album.model.PreviewData
import com.calnomex.app.album.ui.showKToast
import androidx.lifecycle.ViewModelProvider

internal class AlbumImageActivity : AlbumSelectActivity<KlActivityImageSelectorBinding>() {
    private val vm by lazy { ViewModelProvider(this@AlbumImageActivity)[AlbumViewModel::class.java] }
    private var bucketId = 0L
    private var paddingId = 0L
    private var position = 0
    private var mediaList: MutableList<MediaHelper> = mutableListOf()
    private var selectList: MutableList<String> = mutableListOf()
    private var totalMedia = 0
    private var maxSelect = 1
    private var hasMore = true
    private var isRequestLoad = false
    private val vpAdapter by lazy { AlbumImageAdapter() }
    override fun initViewBinding(): KlActivityImageSelectorBinding =
        KlActivityImageSelectorBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) {
        val data = (WeakDataHolder.get().getData("albumPreview") as? PreviewData)
        // finish() does not stop onCreate, so initView still runs, using the default empty list
        // and position 0.
        if (data == null) finish()
        data?.let {
            this.paddingId = it.paddingId
            this.position = it.position
            // A null bucketId is stored as 0.
            this.bucketId = it.bucketId ?: 0
            this.mediaList = it.loadMedia?.toMutableList() ?: mutableListOf()
            this.selectList = it.selectList.toMutableList()
            this.totalMedia = it.totalMedia
            this.maxSelect = it.maxSelect
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvConfirm.setOnClickListener { finish() }
        // The adapter receives the mediaList instance itself, so the observer's addAll on adapter
        // data grows the same list.
        binding.vPager.adapter = vpAdapter.apply { data = mediaList }
        binding.vSelectMaster.setOnClickListener {
            clickPageSelect()
        }
        // The page listener is added only after this jump, so the jump does not fire
        // onPageSelected; the selection icon and counter are set by hand just below.
        binding.vPager.setCurrentItem(position, false)
        setPageSelect(position)
        // The counter is 1-based and uses totalMedia, not the loaded count: position 4 of 120
        // items shows "5/120".
        binding.tvSelectCount.text = "${position + 1}/${totalMedia}"
        binding.vPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, v: Float, v1: Int) {

            }

            override fun onPageSelected(position: Int) {
                this@AlbumImageActivity.position = position
                binding.tvSelectCount.text = "${position + 1}/${totalMedia}"
                setPageSelect(position)
                getMediaData()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        initLiveData()
        // Covers opening directly on the last loaded page, where no page change would trigger a
        // load.
        getMediaData()
        setConfirmState()
    }

    private fun setConfirmState() {
        // With 2 paths selected and maxSelect 9, the button gets the active background and its
        // text becomes the confirm string plus "(2/9)"; with none selected there is no suffix.
        binding.tvConfirm.setBackgroundResource(if (selectList.size > 0) R.drawable.kl_nav_confirm_background else R.drawable.kl_nav_confirm_unclick_background)
        binding.tvConfirm.text = "${getString(R.string.kl_nav_confirm)} ${
            if (selectList.size > 0) "(${selectList.size}/${maxSelect})" else ""
        }"
    }

    private fun clickPageSelect() {
        // Works on the item under the current page and does nothing if the adapter has no data
        // list.
        vpAdapter.data?.get(position)?.let { helper ->
            if (helper.isSelect==1){
                AlbumSelectMediaReceiver.sendRemoveMedia(this, helper.path)
                selectList.remove(helper.path)
                helper.isSelect = 0
            }else {
                // At the cap nothing is broadcast, the item stays unselected, and a toast explains
                // the limit.
                if (selectList.size < maxSelect){
                    AlbumSelectMediaReceiver.sendAddMedia(this, helper.path)
                    // Stops duplicates when a path is already listed, though the add broadcast has
                    // already been sent.
                    if(!selectList.contains(helper.path)){
                        //不包括时，才添加
                        selectList.add(helper.path!!)
                    }
                    helper.isSelect = 1
                }else{
                    showKToast(R.string.kl_hint_max_select)
                    helper.isSelect = 0
                }
            }
            setConfirmState()
            setPageSelect(position)
        }
    }

    private fun setPageSelect(position: Int) {
        val isSelected = vpAdapter.data?.getOrNull(position)?.isSelect == 1
        if (isSelected) {
            binding.ivSelect.setImageResource(R.mipmap.kl_ic_select_pressed)
        } else {
            binding.ivSelect.setImageResource(R.mipmap.kl_ic_select_normal)
        }
    }

    private fun getMediaData() {
        // Fires only on the last loaded page: with 50 items loaded, position 49 gives 50 >= 50.
        // Position 0 never triggers a load.
        if (position > 0 && position + 1 >= (vpAdapter.data?.size ?: 0)) {//position比0大，并且position"+1"后要大于等于数组长度
            //加载更更多
            if (hasMore && !isRequestLoad) {
                isRequestLoad = true
                // Asks for 50 items after the paddingId cursor. The observer clears isRequestLoad
                // when they arrive.
                vm.getImageByBucketId(bucketId, paddingId, 50)
            }
        }
    }

    private fun initLiveData() {
        vm.loadMediaLiveData.observe(this) { padding ->
            isRequestLoad = false
            // A short page ends paging: 30 items when paddingCount is 50 sets hasMore to false, so
            // later calls do nothing.
            hasMore = padding.medias.size >= padding.paddingCount
            paddingId = padding.paddingId
            vpAdapter.data?.addAll(padding.medias)
            // The ViewPager only sees the new item count after this notification.
            vpAdapter.notifyDataSetChanged()
        }
    }

    override fun enableDarkModel(): Boolean {
        return false
    }

    companion object {
        /**
         * Starts the activity with the path in the "imagePath" extra. A null context does nothing.
         */
        fun showAlumImage(context: Context?, path: String? = null) {
            context?.let {
                val intent = Intent(it, AlbumImageActivity::class.java)
                intent.putExtra("imagePath", path)
                it.startActivity(intent)
            }
        }
    }
}
