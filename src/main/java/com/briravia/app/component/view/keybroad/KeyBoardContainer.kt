/*
 * Hosts bottom panels that take the place of the soft keyboard and animates its own height between
 * them. A KeyBoardHelper bound to the hosting Activity reports keyboard visibility. When the
 * keyboard opens, any panel is removed and the container grows to the keyboard height. When it
 * closes, the container collapses only if no panel is showing. bindPanel ties each panel to a
 * trigger view and measures the panel once. Clicking the trigger swaps that panel in at its
 * measured height, or collapses it if it is already shown. Showing a panel always hides the
 * keyboard.
 */
package com.briravia.app.component.view.keybroad

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.util.KeyboardUtils

@Suppress("UNREACHABLE_CODE")
class KeyBoardContainer @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), IKeyboardStateListener{
    /**
     * 高度改变监听器,主要监听键盘的状态变化
     */
    private lateinit var keyBoardHelper:KeyBoardHelper


    var recyclerView:RecyclerView? = null
    private var attach2Dialog: Boolean = false
    private var panelMap: HashMap<View, View> = HashMap()
    private val panelViewHeight: HashMap<View, Int> by lazy {
        HashMap<View, Int>()
    }
    private val panelSparseView: SparseArray<View> by lazy {
        SparseArray<View>()
    }

    init {
        clipChildren = false

        // keyBoardHelper is assigned only when the context chain reaches an Activity.
        this.scanForActivity(context)?.let { it1 ->
            keyBoardHelper = KeyBoardHelper(it1)
            keyBoardHelper.setKeyboardlistener(this)
        }
    }

    /**
     * 如果attach放入dialog，需要手动设置为true
     */
     fun getAttach2Dialog(): Boolean {
        return attach2Dialog
    }

    fun setAttach2Dialog(attach2Dialog: Boolean) {
        this.attach2Dialog = attach2Dialog
    }

    override fun onKeyboardChange(visible: Boolean) {
            if (visible) {
                KeyboardUtils.sDecorViewInvisibleHeightPre = 1
                removeAllViews()
                // Inside a dialog, the height is set to 0 directly instead of being animated to
                // the keyboard height.
                if (attach2Dialog) {
                    setPanelHeight(0)
                } else {
                    LayoutHeightAnim.showAnim(this, height, keyBoardHelper.keyBoardHeight) {
                        recyclerView?.smoothScrollToPosition(0)
                    }
                }
            } else {
                KeyboardUtils.sDecorViewInvisibleHeightPre = 0
                if (childCount == 0) {//如果当前View没有子View，则直接隐藏View
                    LayoutHeightAnim.hideAnim(this, height, 0,true)
                }
            }
    }

    fun bindPanel(view: View, panelView: View) {
        this.panelMap[view] = panelView
        addView(panelView)
        // The panel is added only so it can be laid out once. Its height is recorded under the
        // trigger view, the listener removes itself, and the panel is detached until it is shown.
        panelView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                panelViewHeight[view] = panelView.height
                panelView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                removeView(panelView)
            }
        })

        // Replaces any click listener already set on the trigger view.
        view.setOnClickListener {
            showPanel(it)
        }
    }

    fun setPanelClick(view: View){
        view.setOnClickListener {
            showPanel(it)
        }
    }

    private fun hidePanel(){
        LayoutHeightAnim.hideAnim(this, height, 0,true)
    }

    //获取软件盘view
    private fun createKeyBoardView(): View {
        // Builds a full-width view sized to the keyboard height that keyBoardHelper currently
        // reports.
        val keyBoardView = View(context)
        val keyBoardHeight = keyBoardHelper.keyBoardHeight
        val layout = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, keyBoardHeight)
        keyBoardView.setBackgroundColor(0xFFFFFF)
        keyBoardView.layoutParams = layout
        keyBoardView.id = -1
        return keyBoardView
    }

    /**
     * Panels are looked up by trigger view. A view with no bound panel only hides the keyboard.
     */
    fun showPanel(view:View?) {
        val currentPanelView = panelMap[view]
        if(currentPanelView!= null){
            if (childCount > 0 && getChildAt(0) == currentPanelView) {//如果当前显示的View就是指定的View则隐藏当前View
                LayoutHeightAnim.hideAnim(this, height, 0,true)

            } else {//显示指定的View
                removeAllViews()
                addView(panelMap[view])
                // A panel that has not been laid out yet has no recorded height, so the container
                // animates to 0.
                val panelHeight = panelViewHeight[view] ?: 0

                LayoutHeightAnim.showAnim(this, height, panelHeight) {
                    recyclerView?.smoothScrollToPosition(0)
                }

            }
        }
        hideKeyBoard()
    }

    fun bindEmptyView(view: View) {
        // key -2 holds the empty view
        panelSparseView.put(-2, view)
        // Tapping the empty view collapses the panel and hides the keyboard.
        view.setOnClickListener{ v: View ->
            hidePanel()
            hideKeyBoard()
        }
        // The empty view is hidden as soon as it is bound.
        setEmptyViewVisible(false)
    }

    /**
     * 设置底部高度
     *
     * @param height 高度px
     */
    private fun setPanelHeight(height:Int) {
        this.layoutParams.height = height
    }

    /**
     * 设置空view的状态
     *
     * @param isShow true是显示，false是隐藏
     */
    private fun setEmptyViewVisible(isShow:Boolean) {
        val childView = panelSparseView.get(-2)
        childView?.run {
            this.visibility = if(isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyBoard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Walks down ContextWrapper base contexts until it finds an Activity. Returns null for a null
     * context or any other kind of context.
     */
    private fun scanForActivity(context:Context?): Activity? {
        context ?: return null
        return when (context) {
            is Activity -> context
            is ContextWrapper -> scanForActivity(context.baseContext)
            else -> null
        }
    }

    fun onBackPressed():Boolean{
        // Returns false after collapsing when any child is showing, and true when the container is
        // empty.
        return if (childCount > 0) {
            hideKeyBoard()
            hidePanel()
            false
        } else true
    }
    fun onDestroy() {
        // Releases the keyboard helper and drops the RecyclerView reference.
        keyBoardHelper.onDestroy()
        recyclerView = null
    }
}
