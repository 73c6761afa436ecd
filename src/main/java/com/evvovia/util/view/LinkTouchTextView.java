/*
 * Sends touches to a LinkTouchMovementMethod once one is set, so only taps on links are consumed.
 */
package com.evvovia.util.view;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose links take their taps while a tap elsewhere on it goes to its parent.
 */
public class LinkTouchTextView extends AppCompatTextView {
    private LinkTouchMovementMethod linkTouchMovementMethod;

    public LinkTouchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLinkTouchMovementMethod(LinkTouchMovementMethod movementMethod) {
        linkTouchMovementMethod = movementMethod;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a method, or with text that is not Spannable, the normal TextView touch handling
        // applies.
        if (linkTouchMovementMethod != null && getText() instanceof Spannable) {
            return linkTouchMovementMethod.onTouchEvent(this, (Spannable) getText(), event);
        }
        return super.onTouchEvent(event);
    }
}
