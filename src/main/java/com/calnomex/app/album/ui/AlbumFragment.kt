/*
 * Shows a grid of device images or videos in pages of 50 and lets the user pick one item or
 * several, then hands the chosen paths to KAlbumCore.callback and closes the activity. Loading
 * runs through the view model. When bucketLiveData emits, the grid is cleared and the first page
 * is requested; each result on loadMediaLiveData is appended, with a camera tile put in front on
 * the first page of the default bucket. The multiSelect list holds the chosen paths. Check-box
 * taps and changes reported through AlbumSelectMediaReceiver both feed it, then refresh the
 * counter, the confirm button and the item flags.
 */
package com.calnomex.app.album.ui

import android.Manifest
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calnomex.app.album.KAlbumCore
import com.calnomex.app.album.R
import com.calnomex.app.album.activity.AlbumActivity
import com.calnomex.app.album.activity.AlbumImageActivity
import com.calnomex.app.album.adapter.AlbumLoadMoreWrapper
import com.calnomex.app.album.adapter.AlbumMoreAdapter
import com.calnomex.app.album.adapter.AlbumViewHolder
import com.calnomex.app.album.core.AlbumSelectMediaReceiver
import com.calnomex.app.album.core.CameraUtil
import com.calnomex.app.album.core.RunPermission
import com.calnomex.app.album.core.WeakDataHolder
import com.calnomex.app.album.crop.Crop
import com.calnomex.app.album.databinding.KlFragmentAlbumBinding
import com.calnomex.app.album.ext.dip2px
import com.calnomex.app.album.model.AlbumViewModel
import com.calnomex.app.album.model.FolderHelper
import com.calnomex.app.album.model.MediaHelper
import com.calnomex.app.album.model.PreviewData
import com.calnomex.app.album.view.KLLoadMoreView

/**
 * Implements the receiver callback so selections changed outside this grid reach multiSelect, and
 * the permission callback used by the camera tile.
 */
internal class AlbumFragment : AlbumBaseFragment<KlFragmentAlbumBinding>(),
    AlbumSelectMediaReceiver.OnSelectMediaCallback,
RunPermission.OnPermissionRequestCallback
{
    companion object {
        /**
         * Packs both settings into the arguments bundle, which Android keeps when it recreates the
         * fragment; the lazy mediaType and maxSelect read them back under the same keys.
         */
        fun create(
            mediaType: Int,
            maxSelect: Int
        ): AlbumFragment {
            val fragment = AlbumFragment()
            val bundle = Bundle()
            bundle.putInt("mediaType", mediaType)
            bundle.putInt("maxSelect", maxSelect)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Scoped to this fragment, so the view model and its LiveData belong to the fragment rather
    // than to the activity.
    private val vm: AlbumViewModel by lazy { ViewModelProvider(this)[AlbumViewModel::class.java] }
    private val adapter by lazy {
        AlbumMoreAdapter<MediaHelper>().apply {
            setLoadMoreView(KLLoadMoreView.create(requireContext()) as AlbumLoadMoreWrapper)
        }
    }
    // Falls back to 101 when arguments are missing, which selects the image queries in
    // getMediaData and initLiveData; any other value takes the video branches.
    private val mediaType by lazy {
        arguments?.getInt("mediaType", 101) ?: 101
    }
    // Defaults to 0; any value of 1 or less hides the counter and makes an image tap a direct pick
    // instead of opening the preview.
    private val maxSelect by lazy {
        arguments?.getInt("maxSelect", 0) ?: 0
    }
    // Paths chosen so far, in pick order and without duplicates because addSelectMedia checks
    // first; tvConfirm passes this list to the callback and the preview receives it.
    private val multiSelect = mutableListOf<String>()
    // Id of the bucket shown now, null for the default bucket; the load-more request reuses it so
    // later pages come from the same bucket.
    private var bucketId: Long? = null
    // Paging value taken from the last loaded page and sent back with the next request; 0 marks
    // that the next result is the first page of a bucket.
    private var paddingId: Long = 0

    override fun createViewBiding(): KlFragmentAlbumBinding {
        return KlFragmentAlbumBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registered here and removed in onDestroy, so the listener stays attached for the
        // fragment's whole life, not just while its view exists.
        AlbumSelectMediaReceiver.register(context)
        AlbumSelectMediaReceiver.addMediaSelectChangedListener(this)

        binding.ivBack.setOnClickListener { activity?.finish() }

        binding.tvSelectCount.apply {
            // A count such as "0/9" is only shown when more than one pick is allowed.
            if (maxSelect <= 1) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = "0/$maxSelect"
            }
        }

        binding.rvAlbum.adapter = adapter
        binding.rvAlbum.addItemDecoration(ImageDecoration())

        binding.tvAlbum.apply {
            setOnClickListener { vm.showFolderPop(it) }
            // Stays unclickable until folderLiveData delivers a non-null value, so the folder
            // popup cannot open before folders are loaded.
            isClickable = false
        }

        // Ignores taps while nothing is selected; otherwise passes the paths as an array and
        // finishes the activity.
        binding.tvConfirm.setOnClickListener {
            if (multiSelect.size > 0) {
                KAlbumCore.callback?.invoke(multiSelect.toTypedArray())
                activity?.finish()
            }
        }

        initLiveData()
        initAdapterClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        AlbumSelectMediaReceiver.removeMediaSelectChangedListener(this)
        AlbumSelectMediaReceiver.unregister(context)
    }

    private fun initAdapterClick() {
        adapter.apply {
            // Uses the field bucketId, so each further page comes from the bucket currently shown
            // and continues from paddingId.
            setOnLoadMoreRequest { getMediaData(bucketId) }

            setOnItemClickListener { holder: AlbumViewHolder, position: Int ->
                when (holder.itemViewType) {
                    // The camera tile only requests the permission here; capture starts in
                    // onPermissionGranted.
                    R.layout.kl_item_camera -> {
                        RunPermission.requestPermission(
                            context,
                            arrayOf(Manifest.permission.CAMERA),
                            "capture",
                            R.string.kl_hint_camera_permission,
                            this@AlbumFragment
                        )
                    }
                    R.layout.kl_item_image -> {
                        // With mediaType 100 a tap plays the video instead of selecting or
                        // previewing it.
                        if (mediaType == 100) {
                            CameraUtil.playVideo(context, getItem(position)?.path)
                        } else {
                            if (maxSelect > 1) {
                                // the "all" bucket starts with the camera item, which the preview skips
                                var cameraIndex = 0
                                if (vm.bucketLiveData.value == null || vm.bucketLiveData.value?.id == Long.MIN_VALUE) {
                                    cameraIndex = 1
                                }
                                // The position is shifted by cameraIndex and clamped at 0, and the
                                // list handed over drops the first cameraIndex items so both line
                                // up. Example: tapping adapter position 4 in the default bucket
                                // opens the preview at index 3.
                                val previewData = PreviewData(
                                    bucketId,
                                    paddingId,
                                    Math.max(0, position - cameraIndex),
                                    vm.bucketLiveData.value?.count ?: 0,
                                    maxSelect,
                                    multiSelect,
                                    adapter.getAdapterData()?.let { it.subList(cameraIndex, it.size) }
                                )
                                // Saved under "albumPreview" before AlbumImageActivity starts,
                                // instead of being put in an Intent.
                                WeakDataHolder.get().saveData("albumPreview", previewData)
                                AlbumImageActivity.showAlumImage(context)
                            } else {
                                val path = getItem(position)?.path
                                // With cropping on, the single pick goes to Crop with the
                                // configured aspect and optional circle, and the activity stays
                                // open; without cropping, the path is returned at once.
                                if (KAlbumCore.isCrop == true) {
                                    if (activity != null) {
                                        // Nothing happens if no URI can be built for the path.
                                        CameraUtil.createFileUri(activity!!, path)?.let {
                                            val cropObj = Crop.of(it)
                                            if (KAlbumCore.isCircle) {
                                                cropObj.circle(true)
                                            }
                                            cropObj.withAspect(KAlbumCore.aspect)
                                                .start(activity!!)
                                        }
                                    }

                                } else {
                                    KAlbumCore.callback?.invoke(arrayOf(path))
                                    activity?.finish()
                                }
                            }
                        }

                    }
                }

            }

            // Toggles selection from the check area, updating the item's flag, multiSelect and
            // that one row together so grid and counter stay in step.
            setOnItemViewClickListener { holder: AlbumViewHolder, view: View?, position: Int ->
                when (view?.id) {
                    R.id.v_check_container -> {
                        getItem(position)?.let {
                            if (it.isSelect == 1) {
                                removeSelectMedia(it.path!!)
                                it.isSelect = 0
                                adapter.notifyItemChanged(position)
                            } else {
                                // Videos allow one pick regardless of maxSelect. Example: with
                                // maxSelect 9 and mediaType 100, checking a second video only
                                // shows the max-select hint.
                                val max = if (mediaType == 100) 1 else maxSelect
                                if (multiSelect.size >= max) {
                                    //执行提示
                                    showKToast(R.string.kl_hint_max_select)
                                } else {
                                    it.isSelect = 1
                                    addSelectMedia(it.path!!)
                                    adapter.notifyItemChanged(position)
                                }
                            }
                        }
                    }
                }
            }

        }

    }


    // Scans every loaded item because only the path is known, not a position, then redraws the
    // whole list.
    private fun updateSelectMedia(path: String, isSelect: Boolean) {
        adapter.getAdapterData()?.let {
            for (data in it) {
                if (data.path == path) {
                    data.isSelect = if (isSelect) 1 else 0
                }
            }
        }

        adapter.notifyDataSetChanged()

    }

    // Inserts the camera tile at index 0, carrying the current mediaType.
    private fun addTakeCameraHelper() {
        adapter.addData(MediaHelper(true).apply {
            type = mediaType
        }, 0)
    }

    // Page size is fixed at 50; the load observer treats a shorter page as the end of the bucket.
    private fun getMediaData(bucketId: Long? = null) {
        val count = 50
        if (mediaType == 101) {
            vm.getImageByBucketId(bucketId, paddingId, count)
        } else {
            vm.getVideoByBucketId(bucketId, paddingId, count)
        }
    }

    // Attaches observers and requests the folder list; media pages are only requested once
    // bucketLiveData emits a value, possibly null.
    private fun initLiveData() {
        vm.folderLiveData.observe(this) {
            it?.let {
                binding.tvAlbum.isClickable = true
            }

        }

        if (mediaType == 101) {
            vm.getImageFolder()
        } else {
            vm.getVideoFolder()
        }


        vm.loadMediaLiveData.observe(this) {
            binding.pbLoad.visibility = View.GONE
            // Checked before paddingId is overwritten below, so only the first page of a bucket
            // adds the camera tile, and only for the null or Long.MIN_VALUE bucket.
            if (paddingId == 0L) {
                if (vm.bucketLiveData.value == null)  {
                    addTakeCameraHelper()
                } else if (vm.bucketLiveData.value?.id == Long.MIN_VALUE) {
                    addTakeCameraHelper()
                }
            }

            it?.apply {
                this@AlbumFragment.paddingId = paddingId

                for (helper in medias) {
                    // Check boxes show on every video, and on images only when more than one pick
                    // is allowed; isSelect is restored from multiSelect so picks carry over across
                    // paging and bucket changes.
                    helper.showCheck = if (helper.type == 100 || maxSelect > 1) 1 else 0

                    helper.isSelect = if (multiSelect.contains(helper.path)) 1 else 0
                }
                adapter.addData(medias.toMutableList())
                adapter.setLoadMoreStateNormal()
                // A short page ends loading: requesting 50 and receiving 12 switches the load-more
                // footer to its empty state.
                if (medias.size < paddingCount) {
                    adapter.setLoadMoreStateEmpty()
                }
            }
        }

        // Switching bucket clears the grid and resets paddingId to 0 before the request, so the
        // next load result counts as a first page.
        vm.bucketLiveData.observe(this) {
            bucketId = it?.id

            adapter.clearData()
            setSelectBucket(it)
            paddingId = 0
            getMediaData(it?.id)
        }
    }

    // Spaces tiles as if there are three per row: positions 0 to 2 get 4dp on top, all later ones
    // 2dp, and every tile gets 2dp at the bottom, left and right. Example: position 5 falls in row
    // 1.
    inner class ImageDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val row = parent.getChildAdapterPosition(view) / 3
            val dp34 = 2
            if (row == 0) {
                outRect.top = dip2px(4, view.context).toInt()
                outRect.bottom = dip2px(dp34, view.context).toInt()

            } else {
                outRect.top = dip2px(dp34, view.context).toInt()
                outRect.bottom = dip2px(dp34, view.context).toInt()
            }
            outRect.left = dip2px(dp34, view.context).toInt()
            outRect.right = dip2px(dp34, view.context).toInt()
        }
    }


    // Skips paths already present, so the counter refreshes only on a real change;
    // removeSelectMedia does the same for absent paths.
    private fun addSelectMedia(path: String) {
        if (!multiSelect.contains(path)) {
            multiSelect.add(path)
            updateSelectUi()
        }
    }

    private fun removeSelectMedia(path: String) {
        if (multiSelect.contains(path)) {
            multiSelect.remove(path)
            updateSelectUi()
        }
    }

    // Shows the counter as size/max, switches the confirm text between two fixed colors by
    // emptiness, and appends the count otherwise, such as "(3)" for three picks.
    private fun updateSelectUi() {
        binding.tvSelectCount.text = "${multiSelect.size}/$maxSelect"
        binding.tvConfirm.setTextColor(if (multiSelect.isEmpty()) Color.parseColor("#CCCCCC") else Color.parseColor("#3E8FF9"))
        binding.tvConfirm.text = if (multiSelect.isEmpty()) getString(R.string.kl_nav_confirm) else "${getString(R.string.kl_nav_confirm)}(${multiSelect.size})"
    }


    // A null bucket shows the all-images or all-videos label chosen by mediaType; otherwise the
    // folder name is shown.
    private fun setSelectBucket(folderHelper: FolderHelper?) {
        if (folderHelper == null) {
            binding.tvAlbum.text = getString(if (mediaType == 101) R.string.kl_all_image else R.string.kl_all_video)
        } else {
            binding.tvAlbum.text = folderHelper.name
        }
    }

    // Updates multiSelect first, then the flags on loaded items, so a change made outside this
    // grid also shows here.
    override fun onMediaSelectChanged(path: String, isSelect: Boolean) {
        if (isSelect) {
            addSelectMedia(path)
        } else {
            removeSelectMedia(path)
        }

        //将所选择的也即将在一个适配器中所调用到的，所选的类型更改。
        updateSelectMedia(path, isSelect)
    }

    // Forwarded only when the host is an AlbumActivity; otherwise the request is dropped.
    override fun onPermissionRequest(strId: Int) {
        (activity as? AlbumActivity)?.onPermissionRequest(strId)
    }

    // A refusal shows the denial hint; when granted, mediaType 100 captures video and any other
    // value captures an image, both through the host activity.
    override fun onPermissionGranted(permissions: Array<out String>, isAgreement: Boolean, tag: String?) {
        if (isAgreement) {
            if (mediaType == 100) {
                CameraUtil.cameraCaptureVideo(activity)
            } else {
                CameraUtil.cameraCaptureImage(activity)
            }
        } else {
            showKToast(R.string.kl_hint_camera_permission_denied)
        }
    }

}
