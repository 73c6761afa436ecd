package com.evvovia.util.glide;

import android.widget.ImageView;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;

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

    /**
     * Loads url as a BitmapDrawable into target (not into imageView, which gives the request its
     * lifecycle): placeholder and error resources when not 0, a circle crop, an extra transformation
     * and a listener when given.
     */
    public static void loadImage(String url, ImageView imageView, int placeholderRes, int errorRes, boolean circle,
            Transformation<Bitmap> transformation, RequestListener<BitmapDrawable> listener,
            SimpleTarget<BitmapDrawable> target) {
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        if (errorRes != 0) {
            options = options.error(errorRes);
        }
        if (circle) {
            options = options.transform(new CircleCrop());
        } else if (transformation != null) {
            options = options.transform(transformation);
        }
        Glide.with(imageView).as(BitmapDrawable.class).load(url).apply(options).listener(listener).into(target);
    }
}
