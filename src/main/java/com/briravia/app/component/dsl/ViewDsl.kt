/*
 * Extension helpers for Android views: visibility toggles, a shared asset font, Flow adapters,
 * login-gated and routing click listeners, compound-drawable setters and child add/remove on a
 * ViewGroup. Each Flow adapter attaches its listener when collection starts and detaches it in
 * awaitClose, so a listener lives only while someone collects. The click helpers call
 * setOnClickListener, which holds a single listener, so each one replaces any earlier click
 * handler on that view. Login checks run at tap time, not when the listener is installed.
 */
package com.briravia.app.component.dsl

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.briravia.app.component.core.AppManager
import com.briravia.app.component.core.router.launchLogin
import com.briravia.app.component.core.router.launchSectionHome
import com.briravia.app.component.core.router.launchTopicHome
import com.briravia.app.component.db.dao.isLogin
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Created on first read and then shared by every TextView that calls balanceTTF.
 */
val balanceTTF: Typeface by lazy {
    Typeface.createFromAsset(
        AppManager.context?.assets,
        "lkr_balance.ttf"
    )
}

fun TextView.balanceTTF(text: CharSequence?) {
    typeface = balanceTTF
    this.text = text
}

fun View?.show() {
    this?.visibility = View.VISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

/**
 * When the static type is LottieAnimationView, this overload is chosen over View?.show and also
 * starts the animation; a Lottie view typed as View only changes visibility.
 */
fun LottieAnimationView.show() {
    visibility = View.VISIBLE
    playAnimation()
}

fun LottieAnimationView.gone() {
    visibility = View.GONE
    cancelAnimation()
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

/**
 * Emits the index of each newly selected page.
 */
fun ViewPager.pageChangeAsFlow(): Flow<Int> =
    callbackFlow {
        val changeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // trySend never suspends the UI callback; if the channel buffer is full, the
                // position is dropped rather than blocking.
                this@callbackFlow.trySend(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        }
        addOnPageChangeListener(changeListener)
        awaitClose { removeOnPageChangeListener(changeListener) }
    }

/**
 * Emits the trimmed text on every change.
 */
fun EditText.changeAsFlow(): Flow<String> =
    callbackFlow {
        val watcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null text becomes an empty string, so "  ab " emits "ab". Adding only spaces
                // emits the same string again, because nothing filters repeats.
                this@callbackFlow.trySend((s ?: "").toString().trim())
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        }
        addTextChangedListener(watcher)
        awaitClose { removeTextChangedListener(watcher) }
    }

/**
 *  @param action : 回车键  ， IME_ACTION_SEARCH 搜索键
 *
 */
fun EditText.actionClickWith(
    action: Int,
    editText: EditText? = null
): Flow<Boolean> =
    callbackFlow {
        // Only the matching action is consumed by returning true; any other action returns false,
        // so the default IME handling still runs.
        val listener = TextView.OnEditorActionListener { _, actionId, _ ->

            if (actionId == action) {
                // true when this field has text and the other field is absent or blank
                val mkSend =
                    this@actionClickWith.text.toString().trim().isNotEmpty() && editText?.text?.toString()
                        ?.trim()?.isEmpty() ?: true

                // The expression is a && (b ?: true). For example, this field "abc" with editText
                // null gives true, editText "x" gives false, and a blank own field always gives
                // false.
                this@callbackFlow.trySend(mkSend)
                return@OnEditorActionListener true
            } else {
                return@OnEditorActionListener false
            }
        }
        setOnEditorActionListener(listener)
        // Like the other flows, the listener is cleared from the field when collection stops.
        awaitClose { setOnEditorActionListener(null) }
    }

fun View.requireLogin(click: (View) -> Unit) {
    this.setOnClickListener {
        if (isLogin())
            click(it)
        else {
            launchLogin()
        }
    }
}

fun View.requireSecondLogin(block: (View) -> Unit, secondBlock: (() -> Unit)? = null) {
    this.setOnClickListener {
        doSecondLogin(it, block, secondBlock)
    }
}


/**
 * When not logged in, block is skipped and secondBlock runs before navigating to the "/user/login"
 * route; requireLogin uses launchLogin instead.
 */
fun doSecondLogin(view: View, block: (View) -> Unit, secondBlock: (() -> Unit)? = null) {
    if (isLogin())
        block.invoke(view)
    else {
        secondBlock?.invoke()
        ARouter.getInstance().build("/user/login").navigation()
    }
}

fun View.click2UserHome(userId: Int, afterBlock: (() -> Unit)? = null) {
    this.setOnClickListener {
        // afterBlock runs right after navigation is requested. Unlike the topic, section and post
        // helpers, userId is not checked for values of 0 or below.
        ARouter.getInstance().build("/mine/user_home").withInt("userId", userId).navigation()
        afterBlock?.invoke()
    }
}

fun View.click2TopicHome(id: Int) {
    this.setOnClickListener {
        // An id of 0 or below turns the tap into a no-op, but the listener still replaces any
        // earlier one.
        if (id > 0) launchTopicHome(id)
    }
}

fun View.click2SectionHome(id: Int) {
    this.setOnClickListener {
        if (id > 0) launchSectionHome(id)
    }
}

fun View.click2PostDetail(id: Int) {
    this.setOnClickListener {
        if (id > 0) {
            ARouter.getInstance().build("/post/postDetail").withInt("postId", id).navigation()
        }
    }
}


//TextView扩展函数 调用的方法要看自己的需求
fun TextView.setDrawableTop(resId: Int? = null, drawablePadding: Float = 0f) {
    // A null resId clears all four compound drawables, not just the top one; setDrawableEnd does
    // the same.
    if (resId == null) {
        setCompoundDrawables(null, null, null, null)
    } else {
        val drawableEnd = ContextCompat.getDrawable(context, resId)
        // setCompoundDrawables uses the drawable's bounds as they are, so they are set here to its
        // minimum width and height.
        drawableEnd?.setBounds(
            0,
            0,
            drawableEnd.minimumWidth,
            drawableEnd.minimumHeight
        )
        // The padding is truncated to whole pixels, for example 4.7f becomes 4.
        compoundDrawablePadding = drawablePadding.toInt()
        setCompoundDrawables(null, drawableEnd, null, null)
    }
}

fun TextView.setDrawableStart(resId: Int? = null, drawablePadding: Float = 0f) {
    // Unlike setDrawableTop and setDrawableEnd, a resId of 0 or below also clears every drawable.
    if ((resId ?: 0) > 0) {
        val drawableEnd = ContextCompat.getDrawable(context, resId!!)
        drawableEnd?.setBounds(
            0,
            0,
            drawableEnd.minimumWidth,
            drawableEnd.minimumHeight
        )
        compoundDrawablePadding = drawablePadding.toInt()
        setCompoundDrawables(drawableEnd, null, null, null)
    } else {
        setCompoundDrawables(null, null, null, null)
    }
}


fun TextView.setDrawableEnd(resId: Int? = null, drawablePadding: Float = 0f) {
    if (resId == null) {
        setCompoundDrawables(null, null, null, null)
    } else {
        val drawableEnd = ContextCompat.getDrawable(context, resId)
        drawableEnd?.setBounds(
            0,
            0,
            drawableEnd.minimumWidth,
            drawableEnd.minimumHeight
        )
        compoundDrawablePadding = drawablePadding.toInt()
        setCompoundDrawables(null, null, drawableEnd, null)
    }
}


fun View.plus(child: View, clickBlock: ((View) -> Unit)? = null) {
    // A child that already has a parent is skipped, because addView would throw for it; a receiver
    // that is not a ViewGroup also does nothing.
    if (child.parent == null)
        (this as? ViewGroup)?.let {
            // -1 is MATCH_PARENT, so the child fills the container in both directions.
            child.layoutParams = ViewGroup.LayoutParams(-1, -1)
            // A null clickBlock passes a null listener, which clears any click handler the child
            // had.
            child.setOnClickListener(clickBlock?.let { listener -> View.OnClickListener { listener(it) } })
            it.addView(child)
        }
}

fun View.plus(resId: Int, clickBlock: ((View) -> Unit)? = null) {

    (this as? ViewGroup)?.let {
        // The view is inflated without a parent, so its root layout params are replaced just
        // below. Each call inflates a fresh copy, so repeated calls stack duplicates.
        LayoutInflater.from(context).inflate(resId, null).let { child ->
            child.layoutParams = ViewGroup.LayoutParams(-1, -1)
            child.setOnClickListener(clickBlock?.let { listener -> View.OnClickListener { listener(it) } })
            it.addView(child)
        }
    }
}

/**
 * Does nothing when the receiver is not a ViewGroup.
 */
infix operator fun View.minus(child: View) {
    (this as? ViewGroup)?.removeView(child)
}
