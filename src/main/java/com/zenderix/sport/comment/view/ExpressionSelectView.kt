/*
 * Shows one chosen expression image with rounded corners, a GIF tag and a delete button. The
 * create function inflates a layout whose root must be this class, then assigns the bean and the
 * listener. Assigning expressionBo refreshes the tag and the image. Tapping delete passes this
 * view and the bean's path to the listener.
 */
package com.zenderix.sport.comment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.dp
import com.briravia.app.component.widget.SquareImageView
import com.zenderix.sport.comment.R
import com.zenderix.sport.comment.model.bean.ExpressionBo

class ExpressionSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var expressionBo: ExpressionBo? = null
        set(value) {
            field = value

            // The tag is visible only when isGif equals exactly 1. A null bean hides it.
            gifView.visibility = if(expressionBo == null || expressionBo?.isGif != 1) GONE else VISIBLE

            // The image is loaded with 4dp corners and the placeholder drawable. A null bean
            // passes a null path.
            ImageDisplay.displayRoundImage(
                expressionView,
                expressionBo?.path,
                R.drawable.lco_shape_dddddd_cor4,
                4.dp
            )
        }

    private var listener: OnExpressionDeleteSelectListener? = null

    private val deleteView: View by lazy {
        findViewById(R.id.ivDelete)
    }

    private val expressionView: SquareImageView by lazy {
        findViewById(R.id.rivExpression)
    }

    private val gifView: View by lazy {
        findViewById(R.id.tvGif)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The click is wired after inflation so that the lazy findViewById resolves the delete
        // button.
        deleteView.setOnClickListener {
            // Passing this view lets the listener remove it from its container.
            listener?.onExpressionDelete(this, expressionBo?.path)
        }
    }

    companion object {
        fun create(
            context: Context, expressionBo: ExpressionBo?,
            listener: OnExpressionDeleteSelectListener? = null
        ): ExpressionSelectView {
            // The cast requires that the layout's root element is ExpressionSelectView. Inflating
            // with a null parent means no layout params are taken from a parent.
            return (LayoutInflater.from(context).inflate(
                R.layout.lco_view_expression_select, null
            ) as ExpressionSelectView).apply {
                // Runs after inflation, so the setter's view lookups already find their children.
                this.expressionBo = expressionBo
                this.listener = listener
            }
        }
    }

    interface OnExpressionDeleteSelectListener {
        fun onExpressionDelete(view: View, path: String?)
    }
}
