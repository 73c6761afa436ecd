/*
 * Shows a list of image addresses in a RecyclerView, each cell an ImageView loaded through
 * ImageLoader. setImages replaces the list and redraws every cell.
 */
package com.evvovia.commonview.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.util.glide.ImageLoader;
import com.evvovia.util.utils.ScreenUtils;

/**
 * A grid of images by their addresses, each cell a square-cropped picture.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageHolder> {
    /**
     * This is never null. It starts empty and setImages maps null to an empty array, so
     * getItemCount and onBindViewHolder need no null check.
     */
    private String[] images = new String[0];

    public void setImages(String[] images) {
        // The given array is kept, not copied, so later edits to its entries show only when the
        // grid redraws.
        this.images = images == null ? new String[0] : images;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // Every cell is 100 dp high whatever the picture's size, and CENTER_CROP fills that box.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(100)));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds ImageViews.
        ImageLoader.display(images[position], (ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageHolder(ImageView view) {
            super(view);
        }
    }
}
