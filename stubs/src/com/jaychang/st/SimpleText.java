// Stand-in for the SimpleText library (not served): a SpannableString whose chosen ranges get colours and clicks.
package com.jaychang.st;

import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class SimpleText extends SpannableString {
    private final List<RangeSpan> selected = new ArrayList<>();

    private SimpleText(CharSequence text) {
        super(text);
    }

    public static SimpleText from(CharSequence text) {
        return new SimpleText(text);
    }

    /** Selects every occurrence of the target; the following calls style the selection. */
    public SimpleText all(String target) {
        selected.clear();
        String text = toString();
        int start = text.indexOf(target);
        while (start >= 0 && !target.isEmpty()) {
            RangeSpan span = new RangeSpan(new Range(start, start + target.length()));
            setSpan(span, start, start + target.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            selected.add(span);
            start = text.indexOf(target, start + target.length());
        }
        return this;
    }

    /** A colour resource; resolved against the TextView given to onClick. */
    public SimpleText textColor(int colorRes) {
        for (RangeSpan span : selected) {
            span.colorRes = colorRes;
        }
        return this;
    }

    public SimpleText pressedTextColor(int colorRes) {
        for (RangeSpan span : selected) {
            span.pressedColorRes = colorRes;
        }
        return this;
    }

    public SimpleText onClick(TextView textView, OnTextClickListener listener) {
        for (RangeSpan span : selected) {
            span.listener = listener;
        }
        for (RangeSpan span : getSpans(0, length(), RangeSpan.class)) {
            if (span.colorRes != 0) span.color = ContextCompat.getColor(textView.getContext(), span.colorRes);
            if (span.pressedColorRes != 0) {
                span.pressedColor = ContextCompat.getColor(textView.getContext(), span.pressedColorRes);
            }
        }
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(new PressMovementMethod());
        return this;
    }

    public interface OnTextClickListener {
        void onClicked(CharSequence text, Range range, Object tag);
    }

    public static class Range {
        public final int from;
        public final int to;

        public Range(int from, int to) {
            this.from = from;
            this.to = to;
        }
    }

    private class RangeSpan extends ClickableSpan {
        final Range range;
        int colorRes;
        int pressedColorRes;
        Integer color;
        Integer pressedColor;
        boolean pressed;
        OnTextClickListener listener;

        RangeSpan(Range range) {
            this.range = range;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) listener.onClicked(subSequence(range.from, range.to), range, null);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            Integer c = pressed && pressedColor != null ? pressedColor : color;
            if (c != null) ds.setColor(c);
            ds.setUnderlineText(false);
        }
    }

    /** Link clicks, plus the pressed state of the span under the finger for its pressed colour. */
    private static class PressMovementMethod extends LinkMovementMethod {
        private RangeSpan pressedSpan;

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                pressedSpan = spanAt(widget, buffer, event);
                if (pressedSpan != null) pressedSpan.pressed = true;
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (pressedSpan != null) pressedSpan.pressed = false;
                pressedSpan = null;
            }
            boolean handled = super.onTouchEvent(widget, buffer, event);
            widget.invalidate();
            return handled;
        }

        private RangeSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
            Layout layout = widget.getLayout();
            if (layout == null) return null;
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            RangeSpan[] spans = buffer.getSpans(offset, offset, RangeSpan.class);
            return spans.length > 0 ? spans[0] : null;
        }
    }
}
