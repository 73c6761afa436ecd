/*
 * Stacks one user's video in a RelativeLayout built in code: a full-size container for the render
 * SurfaceView, the name text pinned to the bottom, and an operation bar pinned to the top.
 * Children added later draw above earlier ones, so the name and the bar sit over the video. The
 * surface arrives later through setSurfaceView, and setZOrderOnTop only acts once a surface has
 * been set.
 */
package com.evvovia.one2onelive.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * One user's video in a call: the render surface with the user's name over it and an operation
 * bar that shows only on the small view.
 */
public class O2OLiveView extends RelativeLayout {
    private final FrameLayout surfaceContainer;
    private final TextView nameView;
    private final View operationView;
    /**
     * Null until setSurfaceView runs.
     */
    private SurfaceView surfaceView;
    private long userId;

    public O2OLiveView(Context context) {
        super(context);
        surfaceContainer = new FrameLayout(context);
        addView(surfaceContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        nameView = new TextView(context);
        nameView.setTextColor(Color.WHITE);
        // The shadow keeps the white text readable over bright video.
        nameView.setShadowLayer(2, 1, 1, Color.BLACK);
        LayoutParams nameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nameParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(nameView, nameParams);
        operationView = new FrameLayout(context);
        LayoutParams operationParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        operationParams.addRule(ALIGN_PARENT_TOP);
        addView(operationView, operationParams);
        setGravity(Gravity.CENTER);
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        surfaceContainer.removeAllViews();
        // A view can have only one parent, so a surface still attached elsewhere, such as in
        // another O2OLiveView's container, is detached first; otherwise addView would throw.
        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        surfaceContainer.addView(surfaceView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOperationVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        operationView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    /** Puts the surface over or under the other windows' surfaces. */
    public void setZOrderOnTop(boolean onTop) {
        if (surfaceView != null) {
            surfaceView.setZOrderOnTop(onTop);
        }
    }
}
