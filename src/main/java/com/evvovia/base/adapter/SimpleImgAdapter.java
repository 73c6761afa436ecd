/*
 * Shows a list of icons, one ImageView per SimpleImgBean, sized in dp and scaled as set, and
 * passes a tapped icon's bean to the listener. Size and scale type are read only when a view is
 * created, so set them before setData.
 */
package com.evvovia.base.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.bean.SimpleImgBean;
import com.evvovia.util.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of clickable icons, each an ImageView of the set size in dp.
 */
public class SimpleImgAdapter extends RecyclerView.Adapter<SimpleImgAdapter.Holder> {
    private final List<SimpleImgBean> data = new ArrayList<>();
    private int widthDp = 40;
    private int heightDp = 40;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private OnItemClickListener<SimpleImgBean> onItemClickListener;

    public void setImageSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setData(List<SimpleImgBean> list) {
        data.clear();
        // list must not be null. Its items are copied, so later edits to the caller's list do not
        // show.
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<SimpleImgBean> listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // dp is turned into pixels by the screen density and truncated: 25 dp at density 1.5 gives
        // 37.5, so 37 px, and the 10 dp side margins give 15 px.
        float density = parent.getResources().getDisplayMetrics().density;
        ImageView imageView = new ImageView(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                (int) (widthDp * density), (int) (heightDp * density));
        params.setMargins((int) (10 * density), 0, (int) (10 * density), 0);
        imageView.setLayoutParams(params);
        imageView.setScaleType(scaleType);
        return new Holder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SimpleImgBean bean = data.get(position);
        holder.imageView.setImageResource(bean.imgResId);
        // The listener is set on every bind because views are reused. The lambda holds this bind's
        // bean, and the null check runs at tap time, so a listener set later still fires.
        holder.imageView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        Holder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
