/*
 * RecyclerView adapter for a feed of ApiUserVideo posts held in one list, videos. setData,
 * loadData and clearData replace, append to or empty that list, each followed by a full
 * notifyDataSetChanged. onBindViewHolder fills a row from the post at its position: follow button,
 * address line, comment button, time, title, and either the video cover or the picture pager. It
 * then attaches the click handlers. A like tap goes through LikeClickListener and LikeCallback,
 * which read and change the same list; comment and share taps go to the optional
 * OnTrendPlayActionListener.
 */
package com.evvovia.trend.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evvovia.buscommon.modelvo.ApiUserVideo;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.trend.R;
import com.evvovia.trend.databinding.ItemTrendPlayBinding;
import com.evvovia.util.glide.ImageLoader;
import com.evvovia.util.utils.ClickUtils;
import com.evvovia.util.utils.ConfigUtils;

import app.lib.common.core.SingleHttpCallback;
import app.lib.common.core.UserSession;

import java.util.ArrayList;
import java.util.List;

public class TrendPlayAdapter extends RecyclerView.Adapter<TrendPlayAdapter.TrendPlayViewHolder> {

    /**
     * Package-private so LikeClickListener and LikeCallback can change entries directly; getList
     * returns this same list, not a copy.
     */
    List<ApiUserVideo> videos = new ArrayList<>();

    /**
     * Stays null until setOnItemTrendPlayListener is called; the comment and share handlers check
     * it before use.
     */
    private OnTrendPlayActionListener listener;

    /**
     * The context argument is not kept.
     */
    public TrendPlayAdapter(Context context) {
    }

    public void clearData() {
        videos.clear();
        notifyDataSetChanged();
    }

    public ApiUserVideo getItem(int position) {
        return videos.get(position);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public List<ApiUserVideo> getList() {
        return videos;
    }

    /**
     * Appends without removing duplicates; data must not be null, since ArrayList.addAll throws on
     * null.
     */
    public void loadData(List<ApiUserVideo> data) {
        videos.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * data must be a different list from videos, because clearing first would empty it too and
     * leave the adapter empty.
     */
    public void setData(List<ApiUserVideo> data) {
        videos.clear();
        videos.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemTrendPlayListener(OnTrendPlayActionListener listener) {
        this.listener = listener;
    }

    /**
     * 提取点击事件逻辑
     */
    private void bindClickListeners(TrendPlayViewHolder holder, int position) {
        // Each handler looks up videos.get(position) using the position captured at bind time. A
        // rebind replaces all of these listeners on the holder.
        holder.binding.ivUserAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Opens the profile route and passes the post author's uid as the long extra
                // userId.
                ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                        .withLong("userId", videos.get(position).uid)
                        .navigation();
            }
        });

        holder.binding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Flips the follow state: 0 becomes 1 and any other value becomes 0. The new value
                // is stored only after the server answers with code == 1, on the post tapped,
                // wherever the list has moved it by then.
                ApiUserVideo clicked = videos.get(position);
                int att = clicked.isAtt == 0 ? 1 : 0;
                HttpApiUserController.setAtten(att, clicked.uid, new SingleHttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        if (code == 1) {
                            clicked.isAtt = att;
                            // The holder's button is updated only while it still shows that post.
                            int shown = holder.getAdapterPosition();
                            if (shown != RecyclerView.NO_POSITION && shown == videos.indexOf(clicked)) {
                                if (clicked.isAtt == 0) {
                                    holder.binding.tvFollow.setVisibility(View.VISIBLE);
                                } else {
                                    holder.binding.tvFollow.setVisibility(View.INVISIBLE);
                                }
                            }
                            // After a successful call, every post by the same author gets the new
                            // follow state, so their buttons match when those rows are next bound.
                            // Rows already on screen are not redrawn here, because nothing is
                            // notified.
                            for (ApiUserVideo video : videos) {
                                if (video.uid == clicked.uid) {
                                    video.isAtt = att;
                                }
                            }
                        }
                    }
                });
            }
        });

        // Liking is handled by a separate class, which is given this adapter, the position and the
        // holder.
        holder.binding.layoutLike.setOnClickListener(new LikeClickListener(this, position, holder));
        holder.binding.layoutComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    // Only the post is passed here, while the share handler below also passes the
                    // bind-time position.
                    listener.onCommentClick(videos.get(position));
                }
            }
        });
        holder.binding.layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onShareClick(videos.get(position), position);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull TrendPlayViewHolder holder, int position) {
        // executePendingBindings applies the view model to the layout now rather than on the next
        // frame, before the views below are set by hand.
        holder.binding.setViewModel(videos.get(position));
        holder.binding.executePendingBindings();

        // 动态关注按钮控制
        if (videos.get(position).isAtt == 1 || videos.get(position).uid == UserSession.getUid()) {
            // INVISIBLE keeps the button's space. The button is hidden when the viewer already
            // follows the author or the post is the signed-in user's own; any other isAtt value
            // shows it.
            holder.binding.tvFollow.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.tvFollow.setVisibility(View.VISIBLE);
        }

        // 地址显示逻辑
        if (ConfigUtils.getBoolean(R.bool.appHideAddress) || videos.get(position).hidePublishingAddress == 1) {
            // The address line is removed when the config hides addresses app-wide or the post
            // itself asks to hide its publishing address.
            holder.binding.tvAddress.setVisibility(View.GONE);
        } else {
            // With TrendAddressType 0, every post shows "city · address · ", e.g. city "A" and
            // address "B" give "A · B · ". Otherwise posts with role 1 show the distance, e.g.
            // distance 3 gives "距离你3km · ".
            if (ConfigUtils.getInteger(R.integer.TrendAddressType) == 0) {
                holder.binding.tvAddress.setText(videos.get(position).city + " \u00B7 " + videos.get(position).address + " \u00B7 ");
            } else {
                if (videos.get(position).role == 1) {
                    holder.binding.tvAddress.setText("距离你" + videos.get(position).distance + "km \u00B7 ");
                } else {
                    holder.binding.tvAddress.setText(videos.get(position).city + " \u00B7 " + videos.get(position).address + " \u00B7 ");
                }
            }
        }

        // 评论按钮隐藏
        if (ConfigUtils.getBoolean(R.bool.trendHideCommentButton)) {
            // The comment button is only ever set to GONE and never back to VISIBLE, so a recycled
            // row keeps whatever state it had.
            holder.binding.layoutComment.setVisibility(View.GONE);
        }

        holder.binding.tvTime.setText(videos.get(position).addtimeStr);

        // 标题处理
        if (!TextUtils.isEmpty(videos.get(position).topicName)) {
            // With a topic, the title reads "#topic#" followed by the title if there is one, e.g.
            // topic "run" and title "hi" give "#run#hi".
            if (TextUtils.isEmpty(videos.get(position).title)) {
                holder.binding.tvVideoTitle.setText("#" + videos.get(position).topicName + "#");
            } else {
                holder.binding.tvVideoTitle.setText("#" + videos.get(position).topicName + "#" + videos.get(position).title);
            }
        } else {
            holder.binding.tvVideoTitle.setText(TextUtils.isEmpty(videos.get(position).title) ? "" : videos.get(position).title);
        }

        // Visibility is based on the text just set, after trimming, so a post with no topic and a
        // blank or whitespace-only title hides the title view.
        if (TextUtils.isEmpty(holder.binding.tvVideoTitle.getText().toString().trim())) {
            holder.binding.tvVideoTitle.setVisibility(View.GONE);
        } else {
            holder.binding.tvVideoTitle.setVisibility(View.VISIBLE);
        }

        // 视频封面加载逻辑
        if (videos.get(position).type == 1) {
            // Type 1 uses the video layout: the cover is shown, and the pager and picture count
            // are hidden. Any other type uses the picture layout. The play icon is hidden in both
            // cases.
            holder.binding.txVideoView.setVisibility(View.VISIBLE);
            holder.binding.ivVideoCover.setVisibility(View.VISIBLE);
            holder.binding.ivVideoPlay.setVisibility(View.GONE);
            holder.binding.viewpager.setVisibility(View.GONE);
            holder.binding.tvPicNum.setVisibility(View.GONE);

            ImageLoader.loadImage(videos.get(position).thumb, holder.binding.ivVideoCover, 0, 0, false, null, null, new SimpleTarget<BitmapDrawable>() {
                @Override
                public void onResourceReady(@NonNull BitmapDrawable resource, @Nullable Transition<? super BitmapDrawable> transition) {
                    if (resource != null) {
                        // The scale type is chosen once the bitmap loads. A portrait image is
                        // cropped to fill, e.g. 720x1280 gets CENTER_CROP; a square or landscape
                        // one fits whole, e.g. 1280x720 gets FIT_CENTER.
                        if (resource.getIntrinsicWidth() < resource.getIntrinsicHeight()) {
                            holder.binding.ivVideoCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            holder.binding.ivVideoCover.setImageBitmap(resource.getBitmap());
                        } else {
                            holder.binding.ivVideoCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            holder.binding.ivVideoCover.setImageBitmap(resource.getBitmap());
                        }
                    }
                }
            });
        } else {
            holder.binding.ivVideoPlay.setVisibility(View.GONE);
            holder.binding.txVideoView.setVisibility(View.GONE);
            holder.binding.ivVideoCover.setVisibility(View.GONE);
            holder.binding.viewpager.setVisibility(View.VISIBLE);
            holder.binding.tvPicNum.setVisibility(View.VISIBLE);
        }

        // Listeners are attached last, using the same bind-time position as the views above.
        bindClickListeners(holder, position);
    }

    @NonNull
    @Override
    public TrendPlayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemTrendPlayBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_trend_play, parent, false);
        return new TrendPlayViewHolder(binding);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. binding is public
     * so LikeCallback can update the like icon and count.
     */
    public class TrendPlayViewHolder extends RecyclerView.ViewHolder {
        public ItemTrendPlayBinding binding;

        public TrendPlayViewHolder(ItemTrendPlayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the host screen and registered through setOnItemTrendPlayListener; share also
     * receives the row position.
     */
    public interface OnTrendPlayActionListener {
        void onCommentClick(ApiUserVideo data);

        void onShareClick(ApiUserVideo data, int position);
    }
}
