/*
 * Binds a fixed position to a view click listener, so one callback can serve many views and learn
 * from the stored position which item was tapped.
 */
package com.evvovia.home.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    final ClickCallback callback;
    final int position;

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(position, view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View v);
    }

}
