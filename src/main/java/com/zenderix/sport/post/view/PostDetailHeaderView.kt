/*
 * Fills a post-detail header from a PostBean: the author row (avatar, name, time, follow button),
 * an optional topic label and the post body. Body views sit in ViewStubs that are inflated on the
 * first call only, and later calls reuse the cached views and reset their content. Posts with
 * postType 1 show a title plus an HTML body in a WebViewExt that reports load state to the
 * listener taken from the creating Context. Other posts use a DropdownTextView and report load
 * finish at once.
 */
package com.zenderix.sport.post.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import com.briravia.app.component.core.router.launchShowImage
import com.briravia.app.component.dsl.WebLoadStateListener
import com.briravia.app.component.dsl.WebViewExt
import com.briravia.app.component.dsl.click2TopicHome
import com.briravia.app.component.dsl.click2UserHome
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.setWebImageClick
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.getDp
import com.briravia.app.component.utils.trimLast
import com.zenderix.sport.focus.bean.BaseFocusBean
import com.zenderix.sport.post.R
import com.zenderix.sport.post.databinding.PoViewPostDetailHeaderBinding
import com.zenderix.sport.post.model.bean.PostBean
import com.zenderix.sport.post.widget.DropdownTextView

/**
 * 描述: 贴子头部区域
 */
class PostDetailHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Binds lazily to this view, so the layout's children must already be attached, either through
     * create or through XML inflation.
     */
    private val binding by lazy { PoViewPostDetailHeaderBinding.bind(this) }

    /**
     * A ViewStub leaves its parent once inflated, so setPostDetail checks parent != null to
     * inflate each stub only once.
     */
    private val titleViewStub: ViewStub by lazy { findViewById(R.id.vsPostTitle) }
    private val webViewStub: ViewStub by lazy { findViewById(R.id.vsWebView) }
    private val contentViewStub: ViewStub by lazy { findViewById(R.id.vsPostContent) }

    /**
     * Hold the inflated stub views so repeated calls update them; each stays null until a post of
     * the matching type is shown.
     */
    private var postTitleView: TextView? = null
    private var webView: WebViewExt? = null
    private var postContentView: DropdownTextView? = null

    /**
     * Set only in create, and only when the context implements WebLoadStateListener; otherwise it
     * stays null and load callbacks are skipped.
     */
    private var webLoadStateListener: WebLoadStateListener? = null

    companion object {
        /**
         * The apply block can set webLoadStateListener only because the binding's root is a
         * PostDetailHeaderView.
         */
        fun create(context: Context) =
            PoViewPostDetailHeaderBinding.inflate(LayoutInflater.from(context)).root.apply {
                webLoadStateListener = context as? WebLoadStateListener
            }
    }

    fun setPostDetail(postBean: PostBean) {
        binding.apply {
            icUser.apply {
                tvUserName.text = postBean.nickname
                tvCreateAt.text = postBean.publishAtStr
                ImageDisplay.displayCircleImage(
                    ivUserIcon, postBean.avatar, R.mipmap.lkr_default_user_icon, getDp(42), getDp(42)
                )
                tvUserName.click2UserHome(postBean.userId)
                tvCreateAt.click2UserHome(postBean.userId)
                ivUserIcon.click2UserHome(postBean.userId)
                // The follow button gets a "user" focus model keyed to the author id, starting
                // from the post's isFollow value.
                icUserFocus.root.setFocusModel(object : BaseFocusBean("user") {
                    override fun getSubjectId() = postBean.userId
                }.apply {
                    isFollow = postBean.isFollow
                })
            }
            // For example, topicId 0 or contentType 1 hides the topic label.
            if (postBean.topicId > 0 && postBean.contentType != 1) {
                tvTopic.show()
                tvTopic.text = postBean.topicTitle
                tvTopic.click2TopicHome(postBean.topicId)
            } else {
                tvTopic.gone()
            }
            if (postBean.postType == 1) {
                if (titleViewStub.parent != null) {
                    postTitleView = titleViewStub.inflate() as TextView
                }
                postTitleView?.text = postBean.postTitle
                if (webViewStub.parent != null) {
                    webView = (webViewStub.inflate() as WebViewExt).apply {
                        loadStateListener = webLoadStateListener
                        // When the page reports loadFinish, image click handling is attached to
                        // this web view.
                        registerJSMethod("loadFinish") {
                            setWebImageClick(this)
                        }
                        // it[0] is the clicked image index, the image urls follow it
                        registerJSMethod("ShowBigImages") {
                            try {
                                // For example, arguments ["1","a","b"] give index 1, size 3 > 1,
                                // so it[2] = "b" opens; a non-numeric index throws and is ignored.
                                if (it.size > 0 && it.size > it[0]
                                        .toInt()
                                ) launchShowImage(it[it[0].toInt() + 1])
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
                // Runs on every call, so showing another post reloads the same web view.
                webView?.loadBody(
                    postBean.content.replace("#", "%23").trimLast(
                        "<br>"
                    )
                )
            } else {
                if (contentViewStub.parent != null) {
                    postContentView = contentViewStub.inflate() as DropdownTextView
                }
                postContentView?.run {
                    setTitleText(postBean.postTitle)
                    setContentText(postBean.content)
                }
                // With no page to wait for, finish is signalled right away, so the listener gets
                // the same completion event for both post types.
                webLoadStateListener?.onWebContentLoadFinish()
            }
        }
    }
}
