/*
 * Click handler for a row's like area. It drops taps that ClickUtils.isFastClick flags, then sends
 * dynamicZan for the post id at the captured position, with a LikeCallback that reads this
 * listener's fields when the reply arrives.
 */
package com.evvovia.trend.adapter;

import android.view.View;

import com.evvovia.busdynamiccircle.apicontroller.httpApi.HttpApiDynamicController;
import com.evvovia.util.utils.ClickUtils;

class LikeClickListener implements View.OnClickListener {
    final int position;
    final TrendPlayAdapter.TrendPlayViewHolder holder;
    final TrendPlayAdapter adapter;

    LikeClickListener(final TrendPlayAdapter adapter, final int position, final TrendPlayAdapter.TrendPlayViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) return;
        HttpApiDynamicController.dynamicZan(adapter.videos.get(position).id, new LikeCallback(this));
    }
}
