/*
 * Makes the list's smooth scrolls use an adjustable speed. Each call starts a LinearSmoothScroller
 * whose milliseconds per pixel are speed divided by the screen's densityDpi, with speed never
 * below 25.
 */
package cn.ixderia.banner.layoutmanager

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class BannerLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false){

    private val defaultSpeed = 25f

    /**
     * Milliseconds per inch of scroll, so a larger value scrolls more slowly; values under 25 are
     * treated as 25.
     */
    var speed = defaultSpeed
    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        super.smoothScrollToPosition(recyclerView, state, position)

        val scroller = object : LinearSmoothScroller(recyclerView?.context){
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // With densityDpi 400, speed 50 gives 0.125 ms per pixel, while speed 10 falls
                // back to 25 and gives 0.0625.
                val result = if (speed > defaultSpeed) {
                    speed / displayMetrics.densityDpi
                }else{
                    defaultSpeed / displayMetrics.densityDpi
                }
                return result
            }
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
