/*
 * Tracks the span under ACTION_DOWN and clicks it on ACTION_UP only when the same span is still
 * under the finger. The return value tells the view whether the touch was taken.
 */
package com.evvovia.util.view;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Clicks a ClickableSpan when a touch goes down and up on it, and claims only such touches, so a
 * touch elsewhere on the text reaches the parent.
 */
public class LinkTouchMovementMethod extends LinkMovementMethod {
    private ClickableSpan pressedSpan;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = spanAt(widget, buffer, event);
            // Returning false when the press is not on a link leaves the whole gesture to the
            // parent.
            return pressedSpan != null;
        }
        if (action == MotionEvent.ACTION_UP) {
            ClickableSpan span = spanAt(widget, buffer, event);
            // Lifting over a different span, or off any span, clicks nothing.
            boolean clicked = span != null && span == pressedSpan;
            pressedSpan = null;
            if (clicked) {
                span.onClick(widget);
            }
            return clicked;
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            pressedSpan = null;
        }
        // Moves keep the gesture only while a link press is pending.
        return pressedSpan != null;
    }

    private static ClickableSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
        // Converts touch coordinates into the text layout's space by removing padding and adding
        // scroll.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        // When spans overlap at the offset, the first one returned is used.
        return spans.length > 0 ? spans[0] : null;
    }
}
