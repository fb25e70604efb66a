/*
 * Makes video items in a vertical list play one at a time and keeps post items in step with
 * app-wide events. When scrolling stops, the list player held by VideoPlayerManager is released.
 * The code then scans the on-screen children for the first player shown in full near the top and
 * starts it from its saved position. The same scan runs on resume. Pausing the fragment releases
 * the player, and an item leaving the window pauses it if it holds the current player. Event bus
 * observers, bound to the fragment's lifecycle, remove deleted posts and copy a user's shield
 * state onto that user's posts.
 */
package com.zenderix.sport.post.ui

import android.graphics.Rect
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.briravia.app.component.core.base.BaseListFragment
import com.briravia.app.component.dsl.MultiItemBo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.sport.focus.model.event.ShieldSubjectEvent
import com.zenderix.sport.post.R
import com.zenderix.sport.post.model.event.DeletePostEvent
import com.zenderix.sport.post.model.event.LikePostEvent
import com.zenderix.sport.post.model.helper.MainPostItemHelper
import com.calnomex.app.ijkplayer.IJKUtil
import com.calnomex.app.ijkplayer.VideoPlayer
import com.calnomex.app.ijkplayer.VideoPlayerManager

abstract class BaseVideoListFragment<VB : ViewBinding, E : MultiItemBo> : BaseListFragment<VB, E>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // If the RecyclerView has no LinearLayoutManager at this point, no scroll listener is
        // added and nothing auto-plays on scroll.
        autoPlayerVideo()
        initPostEvent()
        // Only the manager's current player is paused; any other player leaving the window is left
        // as it is.
        adapterHelper.adapter.onViewDetachedFromWindow {
            val player = it.getViewOrNull<VideoPlayer>(R.id.homeVideoPlayer)
            player?.let {
                if (player == VideoPlayerManager.instance().currentVideoPlayer) {
                    VideoPlayerManager.instance().pauseListPlayer()
                }
            }
        }
    }

    private fun initPostEvent() {
        LiveEventBus.get(DeletePostEvent::class.java).observe(this) {
            // Matches are gathered first and removed afterwards, so the data list is not changed
            // while it is being iterated; every item with the deleted postId goes, and items that
            // are not MainPostItemHelper are skipped.
            val removeList = ArrayList<MainPostItemHelper>()
            for (item in adapterHelper.adapter.data) {
                val postItem = item as? MainPostItemHelper ?: continue
                if (postItem.postId == it.postId) {
                    removeList.add(postItem)
                }
            }
            if (removeList.isNotEmpty()) {
                // The cast is unchecked: removeList holds MainPostItemHelper while the adapter
                // data is typed as E.
                adapterHelper.adapter.data.removeAll(removeList as Collection<E>)
                adapterHelper.adapter.notifyDataSetChanged()
            }
        }
        LiveEventBus.get(LikePostEvent::class.java).observe(this) {
            for (item in adapterHelper.adapter.data) {
                val postItem = item as? MainPostItemHelper ?: continue
                if (postItem.postId == it.postId) {
                }
            }
        }
        LiveEventBus.get(ShieldSubjectEvent::class.java).observe(this) {
            // Only the "user" subject is handled; the state is written onto the items without a
            // notify call, so rows show it once they are rebound.
            if (it.subject == "user") {
                for (item in adapterHelper.adapter.data) {
                    val postItem = item as? MainPostItemHelper ?: continue
                    if (postItem.userId == it.subjectId) {
                        postItem.userShieldState = it.shieldState
                    }
                }
            }
        }
    }

    private fun autoPlayerVideo() {
        val recyclerView = adapterHelper.recyclerView
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // These are updated in onScrolled and read when the scroll goes idle; until the first
            // scroll visibleCount is 0, so only child index 0 is checked.
            var firstVisibleItem = 0
            var lastVisibleItem = 0
            var visibleCount: Int = lastVisibleItem - firstVisibleItem
            // Tolerance in pixels: getLocalVisibleRect gives a top above 0 when the player's top
            // is clipped, so with a height of 400 a top of 15 passes (15 - 20 <= 0), a top of 30
            // fails, and the bottom must equal 400.
            val offsetY = 20

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    VideoPlayerManager.instance().releaseListPlayer()
                    // Auto-start the first fully visible player, unless one is already playing
                    for (i in 0..visibleCount) {
                        // getChildAt takes a child index in layout order, not an adapter position;
                        // 0..visibleCount is inclusive, so it spans first to last visible.
                        val childItem = layoutManager.getChildAt(i) ?: continue
                        val childPlayer = childItem.findViewById<VideoPlayer>(R.id.homeVideoPlayer) ?: continue
                        val playerRect = Rect()
                        childPlayer.getLocalVisibleRect(playerRect)
                        if (playerRect.top - offsetY <= 0 && playerRect.bottom == childPlayer.height) {
                            if (VideoPlayerManager.instance().currentVideoPlayer?.isPlaying != true) {
                                childPlayer.autoStart(
                                    IJKUtil.getSavedPlayPosition(
                                        childPlayer.context,
                                        childPlayer.mediaUrl.toString()
                                    )
                                )
                            }
                            // The scan stops at the first fully shown player even when it is not
                            // started because another is already playing.
                            break
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                visibleCount = lastVisibleItem - firstVisibleItem
            }
        })
    }

    /**
     * Repeats the idle scan with freshly read positions but without releasing the current player
     * first.
     */
    private fun resumePlayPosition() {
        val layoutManager =
            adapterHelper.recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        val visibleCount: Int = lastVisibleItem - firstVisibleItem
        val offsetY = 20
        for (i in 0..visibleCount) {
            val childItem = layoutManager.getChildAt(i) ?: continue
            val childPlayer = childItem.findViewById<VideoPlayer>(R.id.homeVideoPlayer) ?: continue
            val playerRect = Rect()
            childPlayer.getLocalVisibleRect(playerRect)
            if (playerRect.top - offsetY <= 0 && playerRect.bottom == childPlayer.height) {
                if (VideoPlayerManager.instance().currentVideoPlayer?.isPlaying != true) {
                    childPlayer.autoStart(
                        IJKUtil.getSavedPlayPosition(
                            childPlayer.context,
                            childPlayer.mediaUrl.toString()
                        )
                    )
                }
                break
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the scan when the fragment is not attached.
        if (isAdded) {
            resumePlayPosition()
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases the player on every pause; onResume then restarts a visible player from its
        // saved position.
        VideoPlayerManager.instance().releaseVideoPlayer()
    }
}
