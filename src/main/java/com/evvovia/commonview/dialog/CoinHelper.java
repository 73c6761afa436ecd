package com.evvovia.commonview.dialog;

import android.widget.ImageView;

import com.evvovia.commonview.R;

/**
 * Shows the app's coin beside prices.
 */
public class CoinHelper {

    public static void setCoinIcon(ImageView imageView) {
        imageView.setImageResource(R.mipmap.icon_coin);
    }
}
