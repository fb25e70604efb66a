/*
 * Draws a football pitch as a custom view: green stripes across the whole view, then the pitch
 * outline, corner arcs, a halfway line with a gap, penalty and six-yard boxes at both ends, an arc
 * beyond each box, and a centred bitmap. Paints, paths and the bitmap are created once in init,
 * and each onDraw rebuilds the paths from the current width and height. The pitch keeps a 68:105
 * width-to-height shape. A relatively wider view gets a full-height pitch centred horizontally;
 * otherwise the pitch spans the full width and is centred vertically, with extra stripes over it.
 */
package com.zenderix.sport.match.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenderix.sport.match.R;

public class FootballAreaView extends View {
    private Paint paint;
    private Paint paintBackground;
    private Paint paintBackgroundDeep;
    private Path path;
    private Path backgroundPath;
    /**
     * Used as an ARGB colour, Integer.MAX_VALUE is 0x7FFFFFFF, which is white at roughly half
     * alpha.
     */
    private int defaultLineColor = Integer.MAX_VALUE;
    /**
     * Half of this width becomes offsetPath, which insets the outline in the wider case so the
     * whole stroke stays inside the pitch.
     */
    private int strokeWidth = 6;

    private Bitmap icBitmap;

    public FootballAreaView(Context context) {
        this(context, null);
    }

    public FootballAreaView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FootballAreaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(defaultLineColor);

        paintBackground = new Paint();
        paintBackground.setStyle(Paint.Style.FILL);
        paintBackground.setColor(getResources().getColor(R.color.mt_green_deep));

        paintBackgroundDeep = new Paint();
        paintBackgroundDeep.setStyle(Paint.Style.FILL);
        paintBackgroundDeep.setColor(getResources().getColor(R.color.mt_green));
        path = new Path();
        backgroundPath = new Path();

        // Decoded once here; its width sets the gap in the halfway line, and it is drawn centred
        // over the whole view.
        icBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.mt_ic_ball_area);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFootBallBackground(canvas);

    }

    private void drawFootBallBackground(Canvas canvas) {
        float realityFootballWidth;
        float realityFootballHeight;

        // Paths are fields, so clear what the previous draw added
        path.reset();
        backgroundPath.reset();

        float footballWidth = getWidth();
        float footballHeight = getHeight();

        // Twelve alternating bands cover the whole view before any pitch geometry is drawn; even
        // rows use paintBackgroundDeep.
        int max = 12;
        int offsetPath = strokeWidth / 2;

        // 绘制绿色背景
        float rowHeight = getHeight() / max;
        for (int a = 0; a < max; a++) {
            canvas.drawRect(0, a * rowHeight,
                    getWidth(), (a + 1) * rowHeight,
                    a % 2 == 0 ? paintBackgroundDeep : paintBackground);
        }

        // 实际比例： 宽:高 == 68：105
        float realityScale = 68F / 105;

        float footballScale = footballWidth / footballHeight;
        float realityAreaTop = 0;
        // This save pairs with the restore after the markings, so the horizontal translate affects
        // only the pitch lines and not the bitmap.
        canvas.save();
        // Example: a 1000x1000 view has scale 1.0, which is more than 0.6476, so the pitch is 1000
        // high and 647.6 wide and is shifted right by 176.2.
        if (footballScale > realityScale) {
            realityFootballHeight = footballHeight;
            realityFootballWidth = footballHeight * realityScale;
            canvas.translate((getWidth() - realityFootballWidth) / 2, 0);
            path.moveTo(offsetPath, offsetPath);
            path.lineTo(realityFootballWidth - offsetPath, offsetPath);
            path.lineTo(realityFootballWidth - offsetPath, realityFootballHeight - offsetPath);
            path.lineTo(offsetPath, realityFootballHeight - offsetPath);
            path.lineTo(offsetPath, offsetPath);
        } else {
            realityFootballWidth = footballWidth;
            // 1.5441176 is 105/68, so the height follows from the width; for example, 680 wide
            // gives 1050 high, and a 1200-high view gets realityAreaTop 75.
            realityFootballHeight = footballWidth * 1.5441176F;
            realityAreaTop = (getHeight() - realityFootballHeight) / 2;

            backgroundPath.moveTo(0, 0);
            backgroundPath.lineTo(realityFootballWidth, 0);
            backgroundPath.lineTo(realityFootballWidth, getHeight());
            backgroundPath.lineTo(0, getHeight());
            backgroundPath.lineTo(0, 0);
            canvas.drawPath(backgroundPath, paint);

            path.moveTo(0, realityAreaTop);
            path.lineTo(realityFootballWidth, realityAreaTop);
            path.lineTo(realityFootballWidth, realityFootballHeight + realityAreaTop);
            path.lineTo(0, realityFootballHeight + realityAreaTop);
            path.lineTo(0, realityAreaTop);

            // The pitch height is split into 14 equal bands, and the odd ones are filled with the
            // deeper paint over the earlier stripes, so the stripes line up with the pitch rather
            // than with the view.
            int average = 7;
            for (int i = 0; i < average; i++) {
                float rectHeight = realityFootballHeight / (2 * average);
                canvas.drawRect(0,
                        realityAreaTop + (2 * i + 1) * rectHeight,
                        realityFootballWidth,
                        realityAreaTop + 2 * (i + 1) * rectHeight,
                        paintBackgroundDeep);

            }
        }

        // 球场线
        // 1/4圆
        float radius = 0.033333335F * realityFootballWidth;
        // Each corner rectangle is centred on a pitch corner, so the arc drawn in it sits on that
        // corner.
        float top = realityAreaTop - radius;
        float bottom = realityAreaTop + radius;
        RectF leftTop = new RectF(0 - radius, top, radius, bottom);
        RectF rightTop = new RectF(realityFootballWidth - radius, top, realityFootballWidth + radius, bottom);
        RectF rightBottom = new RectF(realityFootballWidth - radius, realityFootballHeight + realityAreaTop - radius,
                realityFootballWidth + radius, realityFootballHeight + realityAreaTop + radius);
        RectF leftBottom = new RectF(0 - radius, realityFootballHeight + realityAreaTop - radius, radius,
                realityFootballHeight + realityAreaTop + radius);
        canvas.drawArc(leftTop, 0, 90, false, paint);
        canvas.drawArc(rightTop, -180, -270, false, paint);
        canvas.drawArc(rightBottom, 180, 270, false, paint);
        canvas.drawArc(leftBottom, 0, -90, false, paint);

        // 中线
        float circleRadius = 0.087142855F * realityFootballHeight;
        path.moveTo(0, realityFootballHeight / 2 + realityAreaTop);
        // The halfway line stops half a bitmap width on each side of centre; the gap lines up with
        // the bitmap because the pitch is centred in the view in both cases.
        path.lineTo(realityFootballWidth / 2 - icBitmap.getWidth() / 2, realityFootballHeight / 2 + realityAreaTop);
        path.moveTo(realityFootballWidth / 2 + icBitmap.getWidth() / 2, realityFootballHeight / 2 + realityAreaTop);
        path.lineTo(realityFootballWidth, realityFootballHeight / 2 + realityAreaTop);

        // 禁区
        float smallAreaDeep = 0.15714286F * realityFootballHeight;
        // The box is 0.59294116 of the pitch width and centred, so smallAreaStart is the side
        // margin; for example, width 680 gives a box about 403.2 wide that starts at 138.4.
        float smallAreaStart = (realityFootballWidth - realityFootballWidth * 0.59294116F) / 2;
        path.moveTo(smallAreaStart, realityAreaTop);
        path.lineTo(smallAreaStart, smallAreaDeep + realityAreaTop);
        path.lineTo(realityFootballWidth - smallAreaStart, smallAreaDeep + realityAreaTop);
        path.lineTo(realityFootballWidth - smallAreaStart, realityAreaTop);
        path.moveTo(smallAreaStart, realityFootballHeight + realityAreaTop);
        path.lineTo(smallAreaStart, realityFootballHeight + realityAreaTop - smallAreaDeep);
        path.lineTo(realityFootballWidth - smallAreaStart, realityFootballHeight + realityAreaTop - smallAreaDeep);
        path.lineTo(realityFootballWidth - smallAreaStart, realityFootballHeight + realityAreaTop);

        // 6码禁区
        float sixYardSmallAreaDeep = 0.052380953F * realityFootballHeight;
        float sixYardSmallAreaStart = 0.16176471F * realityFootballWidth;
        // The inner boxes start sixYardSmallAreaStart further in than the outer box on each side,
        // and share the goal lines with it.
        path.moveTo(smallAreaStart + sixYardSmallAreaStart, realityAreaTop);
        path.lineTo(smallAreaStart + sixYardSmallAreaStart, sixYardSmallAreaDeep + realityAreaTop);
        path.lineTo(realityFootballWidth - smallAreaStart - sixYardSmallAreaStart, sixYardSmallAreaDeep + realityAreaTop);
        path.lineTo(realityFootballWidth - smallAreaStart - sixYardSmallAreaStart, realityAreaTop);
        path.moveTo(smallAreaStart + sixYardSmallAreaStart, realityFootballHeight + realityAreaTop);
        path.lineTo(smallAreaStart + sixYardSmallAreaStart, realityFootballHeight + realityAreaTop - sixYardSmallAreaDeep);
        path.lineTo(realityFootballWidth - smallAreaStart - sixYardSmallAreaStart, realityFootballHeight + realityAreaTop - sixYardSmallAreaDeep);
        path.lineTo(realityFootballWidth - smallAreaStart - sixYardSmallAreaStart, realityFootballHeight + realityAreaTop);

        // 圆弧
        RectF rectToArcArea = new RectF();
        rectToArcArea.left = realityFootballWidth / 2 - circleRadius;
        rectToArcArea.right = realityFootballWidth / 2 + circleRadius;
        // The top arc's rectangle is centred horizontally, with its centre at twice
        // sixYardSmallAreaDeep below the top line; the 105-degree sweep around straight down draws
        // only the part below.
        rectToArcArea.bottom = 2 * sixYardSmallAreaDeep + circleRadius + realityAreaTop;
        rectToArcArea.top = rectToArcArea.bottom - 2 * circleRadius;
        canvas.drawArc(rectToArcArea, 90 + 52.5F, -105F, false, paint);

        RectF rectToArcArea2 = new RectF();
        rectToArcArea2.left = realityFootballWidth / 2 - circleRadius;
        rectToArcArea2.right = realityFootballWidth / 2 + circleRadius;
        // Mirrors the top arc, with the sweep around straight up; at these fractions
        // 2*sixYardSmallAreaDeep is larger than circleRadius, so the centre sits twice that depth
        // above the bottom line.
        rectToArcArea2.bottom = realityFootballHeight + realityAreaTop
                - Math.abs(2 * sixYardSmallAreaDeep - circleRadius);
        rectToArcArea2.top = realityFootballHeight + realityAreaTop - (2 * sixYardSmallAreaDeep + circleRadius);

        canvas.drawArc(rectToArcArea2, -90 - 52.5F, 105F, false, paint);
        // All straight markings gathered in path are stroked together here, inside the same
        // translation as the arcs.
        canvas.drawPath(path, paint);
        canvas.restore();

        // Drawn after restore, so it is centred on the whole view in untranslated coordinates.
        canvas.drawBitmap(icBitmap, (getWidth() - icBitmap.getWidth()) / 2, (getHeight() - icBitmap.getHeight()) / 2, paintBackground);
        canvas.save();
        canvas.restore();

    }
}
