package com.evvovia.commonview.beauty;

import android.view.View;

/**
 * The beauty settings panel of a live page.
 */
public class DefaultBeautyViewHolder {
    private final View panel;

    public DefaultBeautyViewHolder(View panel) {
        this.panel = panel;
    }

    public boolean isShowed() {
        return panel.getVisibility() == View.VISIBLE;
    }

    public void hide() {
        panel.setVisibility(View.GONE);
    }
}
