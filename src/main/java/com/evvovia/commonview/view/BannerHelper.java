/*
 * Sets a ConvenientBanner's pages to one cropped image per ad and starts it turning every three
 * seconds. Each page gets an AdHolder, which first creates an ImageView and then loads that ad's
 * image into it when the page is updated.
 */
package com.evvovia.commonview.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.evvovia.libuser.model.AppAds;
import com.evvovia.util.glide.ImageLoader;

import java.util.List;

/**
 * Fills an ad banner with the ads' pictures and lets it turn by itself.
 */
public class BannerHelper {
    private static final long TURN_MILLIS = 3000;

    public static void setupBanner(ConvenientBanner banner, List<AppAds> ads, Context context) {
        banner.setPages(new CBViewHolderCreator<AdHolder>() {
            @Override
            public AdHolder createHolder() {
                return new AdHolder();
            }
        }, ads);
        banner.startTurning(TURN_MILLIS);
    }

    /**
     * Keeps the view made in createView so UpdateUI can load into it; UpdateUI depends on
     * createView having run first on the same holder.
     */
    static class AdHolder implements Holder<AppAds> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, AppAds data) {
            ImageLoader.display(data.image, imageView);
        }
    }
}
