/*
 * Base for list screens whose rows can hold a VideoPlayer. After each scroll settles, and again on
 * resume, it scans the visible rows and auto-starts the first fully visible player from its saved
 * position. Playback is paused when the current player's row detaches, and it is fully released on
 * pause. It also listens on LiveEventBus for post deletions and user shielding, and applies them
 * to MainPostItemHelper rows already in the adapter.
 */
package com.zenderix.sport.post.ui

import android.graphics.Rect
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.briravia.app.component.core.base.BaseListActivity
import com.briravia.app.component.dsl.MultiItemBo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.focus.model.event.ShieldSubjectEvent
import com.zenderix.sport.post.R
import com.zenderix.sport.post.model.event.DeletePostEvent
import com.zenderix.sport.post.model.helper.MainPostItemHelper
import com.calnomex.app.ijkplayer.IJKUtil
import com.calnomex.app.ijkplayer.VideoPlayer
import com.calnomex.app.ijkplayer.VideoPlayerManager

/**
 * @description: 视频列表基类
 */
abstract class BaseVideoListActivity<VB : ViewBinding, E : MultiItemBo> : BaseListActivity<VB, E>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        autoPlayerVideo()
        initPostEvent()

        // A detaching row pauses playback only when its player is the one the manager currently
        // tracks, so other rows with players leave playback alone.
        adapterHelper.adapter.onViewDetachedFromWindow {
            val videoView = it.getViewOrNull<VideoPlayer>(R.id.homeVideoPlayer)
            if (videoView != null && videoView == VideoPlayerManager.instance().currentVideoPlayer) {
                VideoPlayerManager.instance().pauseListPlayer()
            }
        }
    }

    /**
     * 初始化动态事件
     */
    private fun initPostEvent() {
        // 删除动态
        LiveEventBus.get(DeletePostEvent::class.java).observe(this as LifecycleOwner, Observer {
            // Matches by postId across all MainPostItemHelper rows, so a post shown in several
            // rows is removed from each of them.
            val fitList = adapterHelper.adapter.data.filterIsInstance<MainPostItemHelper>()
                .filter { t -> t.postId == it.postId }
            // Removal and refresh are skipped when nothing matched. The unchecked cast below holds
            // because each match was taken from this same data list.
            if (fitList.isNotEmpty()) {
                // 删除所有 postId 一样的数据
                adapterHelper.adapter.data.removeAll(fitList as Collection<E>)
                // A full refresh is used because the removed rows need not be adjacent.
                adapterHelper.adapter.notifyDataSetChanged()
            }
        })

        // 屏蔽用户
        LiveEventBus.get(ShieldSubjectEvent::class.java).observe(this as LifecycleOwner, Observer {
            // Only the "user" subject is handled here; other shield subjects are ignored.
            if (it.subject == "user") {// 用户
                // Rows are updated in place by userId and the adapter is not notified, so rows
                // already bound show the new state once they are rebound.
                adapterHelper.adapter.data.filterIsInstance<MainPostItemHelper>()
                    .filter { t -> t.userId == it.subjectId }
                    .forEach { t -> t.userShieldState = it.shieldState }
            }
        })
    }

    /**
     * 自动播放视频
     */
    private fun autoPlayerVideo() {
        adapterHelper.recyclerView.run {
            val layoutManager = layoutManager
            // Auto-play is wired only for a LinearLayoutManager; the local val keeps the smart
            // cast valid inside the listener.
            if (layoutManager is LinearLayoutManager) {
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // Set by onScrolled; until the first onScrolled it stays 0, so only child 0
                    // would be checked.
                    var visibleCount = 0
                    var firstVisibleItem = 0
                    var lastVisibleItem = 0
                    // Pixels by which the player's top may be clipped while still counting as
                    // fully visible.
                    val offsetY = 20
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // The previous list player is released before a new one is chosen, so
                            // the scan below may pick a different row.
                            VideoPlayerManager.instance().releaseListPlayer()
                            if (visibleCount >= 0) {
                                var i = 0
                                while (true) {
                                    // Child indexes 0..visibleCount cover the visible rows; for
                                    // example first=4 and last=6 give visibleCount 2, so children
                                    // 0, 1 and 2 are checked.
                                    val childAt = layoutManager.getChildAt(i)
                                    if (childAt != null) {
                                        childAt.findViewById<VideoPlayer>(R.id.homeVideoPlayer)?.let { player ->
                                            val rect = Rect()
                                            player.getLocalVisibleRect(rect)
                                            // A player 600 px high with rect top 15 and bottom 600
                                            // qualifies, since 15 - 20 = -5. With a top of 30, or
                                            // a bottom of 580 when clipped below, it does not.
                                            if (rect.top - offsetY <= 0 && rect.bottom == player.height) {
                                                val isPlaying =
                                                    VideoPlayerManager.instance().currentVideoPlayer?.isPlaying == true
                                                // Starts from the position IJKUtil saved for this
                                                // media URL, unless the manager reports its current
                                                // player as playing.
                                                if (!isPlaying) {
                                                    player.autoStart(
                                                        IJKUtil.getSavedPlayPosition(
                                                            player.context,
                                                            player.mediaUrl.toString()
                                                        )
                                                    )
                                                }
                                                // The scan stops at the first fully visible player
                                                // whether or not it was started, so at most one row
                                                // auto-plays.
                                                return
                                            }
                                        }
                                    }
                                    if (i == visibleCount) {
                                        break
                                    }
                                    i++
                                }
                            }
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                        lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                        // One less than the number of visible rows; the idle scan uses it as the
                        // last child index.
                        visibleCount = lastVisibleItem - firstVisibleItem
                    }
                })
            }
        }
    }

    /**
     * 更新播放视频位置
     */
    private fun resumePlayPosition() {
        // Repeats the idle-scan logic once with fresh positions, but without releasing the list
        // player first; the 20 matches offsetY.
        val layoutManager = adapterHelper.recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            val visibleCount = lastVisibleItem - firstVisibleItem
            if (visibleCount >= 0) {
                var i = 0
                while (true) {
                    val childAt = layoutManager.getChildAt(i)
                    if (childAt != null) {
                        childAt.findViewById<VideoPlayer>(R.id.homeVideoPlayer)?.let { player ->
                            val rect = Rect()
                            player.getLocalVisibleRect(rect)
                            if (rect.top - 20 <= 0 && rect.bottom == player.height) {
                                val isPlaying =
                                    VideoPlayerManager.instance().currentVideoPlayer?.isPlaying == true
                                if (!isPlaying) {
                                    player.autoStart(
                                        IJKUtil.getSavedPlayPosition(
                                            player.context,
                                            player.mediaUrl.toString()
                                        )
                                    )
                                }
                                return
                            }
                        }
                    }
                    if (i == visibleCount) {
                        break
                    }
                    i++
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resumePlayPosition()
    }

    override fun onPause() {
        super.onPause()
        // Playback is fully released here rather than paused; resumePlayPosition in onResume
        // restarts a visible player from its saved position.
        VideoPlayerManager.instance().releaseVideoPlayer()
    }
}
