/*
 * Handles the server's reply to a like tap. On success it flips the post's like flag and count in
 * the adapter's list, redraws the like icon and count in the row, and posts a DynamicLikeEvent on
 * the default EventBus. It reads the adapter, position and holder from the LikeClickListener that
 * created it, so the post is found by the position captured when the row was bound.
 */
package com.evvovia.trend.adapter;

import app.lib.common.event.DynamicLikeEvent;

import com.evvovia.libbas.model.HttpNone;
import com.evvovia.trend.R;
import com.evvovia.util.utils.NumberFormatUtils;
import com.evvovia.util.utils.ToastUtils;

import app.lib.common.core.SingleHttpCallback;

import org.greenrobot.eventbus.EventBus;

class LikeCallback implements SingleHttpCallback<HttpNone> {
    final LikeClickListener likeClickListener;

    LikeCallback(LikeClickListener likeClickListener) {
        this.likeClickListener = likeClickListener;
    }

    @Override
    public void onHttpRet(int code, String msg, HttpNone data) {
        // code == 1 means success. Any other value shows msg as a toast and leaves the row
        // unchanged.
        if (code == 1) {
            // An isLike of 1 means liked; any other value counts as not liked and becomes 1, with
            // the count going up by one. For example, isLike 1 and likes 10 become 0 and 9.
            if (likeClickListener.adapter.videos.get(likeClickListener.position).isLike == 1) {
                likeClickListener.adapter.videos.get(likeClickListener.position).isLike = 0;
                likeClickListener.adapter.videos.get(likeClickListener.position).likes = likeClickListener.adapter.videos.get(likeClickListener.position).likes - 1;
                likeClickListener.holder.binding.ivLike.setImageResource(R.mipmap.icon_video_zan_01);
            } else {
                likeClickListener.adapter.videos.get(likeClickListener.position).isLike = 1;
                likeClickListener.adapter.videos.get(likeClickListener.position).likes = likeClickListener.adapter.videos.get(likeClickListener.position).likes + 1;
                likeClickListener.holder.binding.ivLike.setImageResource(R.mipmap.icon_video_zan_15);
            }
            // The count is formatted after the change, so the row shows the new total.
            likeClickListener.holder.binding.tvLikeNum.setText(NumberFormatUtils.formatCount(likeClickListener.adapter.videos.get(likeClickListener.position).likes));

            // 通知其他页面点赞状态变化
            DynamicLikeEvent likeEvent = new DynamicLikeEvent();
            // The event fields are read after the flip, so receivers get the new state.
            likeEvent.dynamicId = likeClickListener.adapter.videos.get(likeClickListener.position).id;
            likeEvent.isLike = likeClickListener.adapter.videos.get(likeClickListener.position).isLike;
            likeEvent.likes = likeClickListener.adapter.videos.get(likeClickListener.position).likes;
            EventBus.getDefault().post(likeEvent);
        } else {
            ToastUtils.show(msg);
        }
    }
}
