package com.briravia.app.component.widget

import android.content.Context
import android.util.AttributeSet
import com.calnomex.app.album.view.KLImageView

/**
 * The zoomable image of the big-image screen (lkr_view_show_image): pinch and double-tap zoom,
 * drag while zoomed, tap for click and long press for long click. It is the album preview's
 * zoomable image under the component's name, so both screens behave the same.
 */
class PinchImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : KLImageView(context, attrs, defStyleAttr)
