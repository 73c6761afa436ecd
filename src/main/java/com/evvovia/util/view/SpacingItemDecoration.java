package com.evvovia.util.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves spacing dp after each item, to its right (orientation RecyclerView.HORIZONTAL) or below it
 * (VERTICAL), and edge dp before the first one.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int spacing;
    private final int edge;

    public SpacingItemDecoration(Context context, int orientation, float spacingDp, float edgeDp) {
        float density = context.getResources().getDisplayMetrics().density;
        this.orientation = orientation;
        this.spacing = Math.round(spacingDp * density);
        this.edge = Math.round(edgeDp * density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        boolean first = parent.getChildAdapterPosition(view) == 0;
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(first ? edge : 0, 0, spacing, 0);
        } else {
            outRect.set(0, first ? edge : 0, 0, spacing);
        }
    }
}
