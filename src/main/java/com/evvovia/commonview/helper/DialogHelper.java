package com.evvovia.commonview.helper;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

/**
 * Small view effects shared by the dialogs and lists.
 */
public class DialogHelper {

    /** Makes the icon pulse (grow and shrink about its centre) until the view is cleared. */
    public static void startAnimation(ImageView view) {
        ScaleAnimation animation = new ScaleAnimation(1f, 1.15f, 1f, 1.15f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(600);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(animation);
    }
}
