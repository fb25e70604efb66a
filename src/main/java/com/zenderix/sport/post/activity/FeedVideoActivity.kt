/*
 * Shows a vertically paged feed of videos, one item per screen, and plays the video that settles
 * into view. Launch or new-intent extras give the channel, subject and starting video id.
 * getPostVideoStream asks PostDetailViewModel for a page, and the feedVideoLiveData observer
 * appends the results and stores the last post id as the cursor for the next request. When a
 * scroll stops, the snapped item's VideoPlayer is started through the shared VideoPlayerManager,
 * and the next page is requested near the end of the list. Activity lifecycle callbacks pause,
 * resume and release that shared player.
 */
package com.zenderix.sport.post.activity

import com.briravia.app.component.core.router.RouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.LogUtils
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.dsl.LkrMultiAdapter
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.briravia.app.component.view.ProgressDialog
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.post.R
import com.zenderix.sport.post.core.vm.PostDetailViewModel
import com.zenderix.sport.post.databinding.PoActivityFeedVideoPlayBinding
import com.zenderix.sport.post.model.helper.FeedVideoHelper
import com.zenderix.sprot.app.social.LkrSocialManager
import com.calnomex.app.ijkplayer.VideoPlayer
import com.calnomex.app.ijkplayer.VideoPlayerManager

@Route(path = RouterPath.POST_FEED)
class FeedVideoActivity : BaseBindingActivity<PoActivityFeedVideoPlayBinding>() {

    /**
     * Paging cursor. It starts as the intent's videoId, is replaced by the last post id of each
     * loaded page, and is sent with every feed request.
     */
    private var pageVideoId = 0

    private val vm: PostDetailViewModel by lazy {
        ViewModelProvider(this).get(PostDetailViewModel::class.java)
    }

    override fun getViewBinding(): PoActivityFeedVideoPlayBinding =
        PoActivityFeedVideoPlayBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initExData()
    }

    private fun initExData() {
        // Missing extras fall back to 0.
        fromChannelId = intent.getIntExtra("fromChannel", 0)
        subjectId = intent.getIntExtra("subjectId", 0)
        pageVideoId = intent.getIntExtra("videoId", 0)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes initExData read the new extras instead of the ones
        // from the first launch.
        setIntent(intent)
        initExData()
        // Clearing the list first means the new stream replaces the old one, and the empty adapter
        // makes getPostVideoStream show the blocking loading dialog.
        videoAdapter.data.clear()
        videoAdapter.notifyDataSetChanged()
        getPostVideoStream()
    }

    private var currentPage = 1
    private var subjectId = 0
    private var fromChannelId = 0

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivFeedVideoBack.setOnClickListener {
            finish()
        }
        initFeedVideo()
        binding.tvRetry.setOnClickListener {
            getPostVideoStream()
        }
        // The first request goes out before the observer is bound; results are read only through
        // feedVideoLiveData.
        getPostVideoStream()
        autoPlay()
        snapPlayerVideo()
        registerEvent()
        bindVideoStream()
    }

    private val videoAdapter by lazy {
        LkrMultiAdapter<FeedVideoHelper, BaseViewHolder>()
    }
    private val pageSnapHelper by lazy {
        PagerSnapHelper()
    }

    private fun initFeedVideo() {
        binding.rvItem.adapter = videoAdapter
        pageSnapHelper.attachToRecyclerView(binding.rvItem)
    }

    private val loadingDialog: ProgressDialog by lazy {
        ProgressDialog(this).apply { setCancelable(false) }
    }

    private var hasMore = false

    /**
     * Set when a request is sent and cleared when any result arrives, so scrolling cannot queue a
     * second page request while one is pending.
     */
    private var isLoadingPage = false

    private fun bindVideoStream() {
        vm.feedVideoLiveData.observe(this) {
            isLoadingPage = false
            if (it?.isSuccess.orFalse()) {
                updatePageState(1)
                it?.data?.let { data ->
                    data.list?.let { list ->
                        videoAdapter.addData(list)
                        // The last post id is the cursor for the next page
                        if (list.isNotEmpty()) {
                            // Cursor example: if the page ends with a post whose id is 512, the
                            // next request passes 512 as the video id.
                            pageVideoId = (list[list.size - 1] as FeedVideoHelper).postId
                        }
                    }
                }
                // A full page means more may follow. With pageSize 10, a page of 10 items sets
                // hasMore to true, 7 items sets it to false, and missing data also sets it to
                // false.
                hasMore = (it?.data?.let { data ->
                    (data.list?.size ?: 0) >= data.pageSize
                }) ?: false
            } else {
                updatePageState(2)
            }

            // The back button is hidden once any item exists; an empty list shows an error toast
            // instead.
            if (videoAdapter.itemCount > 0) {
                binding.ivFeedVideoBack.visibility = View.GONE
            } else {
                "暂无数据！".showErrorToast()
            }

            // Runs for both success and failure, so the dialog never stays up after a response.
            if (loadingDialog.isShow()) {
                loadingDialog.dismiss()
            }
        }
    }
    private fun getPostVideoStream() {
        updatePageState(0)
        if (videoAdapter.itemCount <= 0) {
            loadingDialog.show()
        }
        isLoadingPage = true
        // The page argument is always 1; paging depends on the pageVideoId cursor only.
        vm.getFeedVideos(fromChannelId, subjectId, 1, pageVideoId)
    }

    private fun autoPlay() {
        // Starts the first video once the first child attaches and the snap view can be found,
        // then removes itself so later attaches do not restart playback.
        binding.rvItem.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                LogUtils.e("onChildViewAttachedToWindow")
                pageSnapHelper.findSnapView(binding.rvItem.layoutManager)?.let { v ->
                    val player = v.findViewById<VideoPlayer>(R.id.itemSlidePlayer)
                    player?.let {
                        // Comparing with the manager's current player avoids restarting a video
                        // that is already playing. The old player is released before the new one
                        // starts, so only one plays at a time.
                        if (VideoPlayerManager.instance().currentVideoPlayer != it) {
                            VideoPlayerManager.instance().releaseVideoPlayer()
                            player.start()
                        }
                    }
                }
                binding.rvItem.removeOnChildAttachStateChangeListener(this)
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })
    }

    private fun snapPlayerVideo() {
        val manager = binding.rvItem.layoutManager as? LinearLayoutManager
        manager?.let { linearLayoutManger ->
            binding.rvItem.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                var firstVisibleItem = 0
                var lastVisibleItem = 0
                var visibleCount = 0

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    //newState这个参数有三个值分别表示：已经停止、触摸滚动、惯性滚动（飞滚）
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        pageSnapHelper.findSnapView(linearLayoutManger)?.let { v ->
                            val player = v.findViewById<VideoPlayer>(R.id.itemSlidePlayer)
                            player?.let {
                                if (VideoPlayerManager.instance().currentVideoPlayer != it) {
                                    VideoPlayerManager.instance().releaseVideoPlayer()
                                    player.start()
                                }
                            }
                        }
                        // True when the first visible position is within the last two items. With
                        // 10 items, position 8 gives true and position 7 gives false. This flag
                        // also decides whether updatePageState shows the loading and retry views.
                        canShowNetState = firstVisibleItem >= videoAdapter.itemCount - 2
                        if (canShowNetState && hasMore && !isLoadingPage) {
                            getPostVideoStream()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    firstVisibleItem = linearLayoutManger.findFirstVisibleItemPosition()
                    lastVisibleItem = linearLayoutManger.findLastVisibleItemPosition()
                    visibleCount = lastVisibleItem - firstVisibleItem
                }
            })
        }
    }

    private var canShowNetState = false

    /**
     * State codes are 0 for loading, 1 or -1 for hiding both views, and 2 for showing retry. Away
     * from the end of the list both views stay hidden whatever the state.
     */
    private fun updatePageState(state: Int) {
        if (!canShowNetState) {
            binding.llLoadingLayout.gone()
            binding.tvRetry.gone()
            return
        }
        when (state) {
            0 -> {
                binding.llLoadingLayout.show()
                binding.tvRetry.gone()
            }
            -1, 1 -> {
                binding.llLoadingLayout.gone()
                binding.tvRetry.gone()
            }
            2 -> {
                binding.llLoadingLayout.gone()
                binding.tvRetry.show()
            }
        }
    }

    private fun registerEvent() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is also handed to LkrSocialManager along with this activity.
        LkrSocialManager.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // The shared player follows the activity's visibility: it resumes here and pauses in
        // onPause.
        VideoPlayerManager.instance().resumeVideoPlayer()
    }

    override fun onPause() {
        super.onPause()
        VideoPlayerManager.instance().pauseVideoPlayer()
    }

    override fun finish() {
        super.finish()
        // Releasing on finish stops playback as soon as the screen is closed, rather than waiting
        // for the activity to be destroyed.
        VideoPlayerManager.instance().releaseVideoPlayer()
    }
}
