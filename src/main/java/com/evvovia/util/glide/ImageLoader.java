package com.evvovia.util.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into views through Glide.
 */
public class ImageLoader {

    public static void display(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void display(int resId, ImageView imageView) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    public static void displayWithPlaceholder(String url, ImageView imageView, int placeholderRes, int errorRes) {
        Glide.with(imageView).load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(errorRes))
                .into(imageView);
    }
}
