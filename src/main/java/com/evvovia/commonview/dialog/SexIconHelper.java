/*
 * Builds a gender badge inside a LinearLayout supplied by the caller and maps sex codes to icon
 * resources. setSexBadgeSmall and setSexBadge follow the same steps and differ mainly in sizes.
 * Both clear the container and then branch on the sexNormal boolean resource. When it is true they
 * add an icon and the age text over a pill background and fix the container's height; otherwise
 * they add a single image picked from the sex code and clear the container background.
 * getSexIconRes stands apart and returns icon_boy only for 1. The shared instance holds no state
 * of its own.
 */
package com.evvovia.commonview.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvovia.commonview.R;
import com.evvovia.util.utils.ConfigUtils;
import com.evvovia.util.utils.ScreenUtils;

public class SexIconHelper {

    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile SexIconHelper instance;

    private SexIconHelper() {
    }

    public static SexIconHelper getInstance() {
        // The first check skips locking once the instance is set; the second, under the class
        // lock, stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (SexIconHelper.class) {
                if (instance == null) {
                    instance = new SexIconHelper();
                }
            }
        }
        return instance;
    }

    public void setSexBadgeSmall(Context context, LinearLayout linearLayout, int sex, int age) {
        if (linearLayout != null) {
            // Clearing first means a second call on the same container replaces the badge instead
            // of adding to it; this happens even when context is null, which leaves an empty
            // container.
            linearLayout.removeAllViews();
        }

        if (context == null) {
            return;
        }

        if (ConfigUtils.getBoolean(R.bool.sexNormal)) {
            ImageView sexImg = new ImageView(context);
            if (sex == 1) {
                sexImg.setImageResource(R.mipmap.icon_boy_white);
            } else {
                sexImg.setImageResource(R.mipmap.icon_girl_white);
            }
            sexImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Small badge sizes: 9dp icon, 8sp text with font padding off, 2dp gap, 3dp/5dp side
            // padding and 12dp height; setSexBadge uses 12dp, 11sp, 4dp, 5dp/8dp and 15dp.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtils.dp2px(9),
                    ScreenUtils.dp2px(9));
            sexImg.setLayoutParams(lp);
            linearLayout.addView(sexImg);

            TextView ageTv = new TextView(context);
            ageTv.setTextColor(Color.WHITE);
            ageTv.setTextSize(8);
            // The age is shown as a plain number with no range check, so 0 or a negative value
            // appears as given.
            ageTv.setText(String.valueOf(age));
            ageTv.setGravity(Gravity.CENTER);
            ageTv.setIncludeFontPadding(false);

            LinearLayout.LayoutParams agelp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            agelp.setMargins(ScreenUtils.dp2px(2), 0, 0, 0);
            ageTv.setLayoutParams(agelp);
            linearLayout.addView(ageTv);

            // Only sex 2 gets bg_sex_girl; any other value gets bg_sex_boy.
            linearLayout.setBackgroundResource(sex == 2 ? R.drawable.bg_sex_girl : R.drawable.bg_sex_boy);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.setPadding(ScreenUtils.dp2px(3), 0, ScreenUtils.dp2px(5), 0);
            // The container's LayoutParams type follows its parent, so the cast is chosen by the
            // parent's class; width becomes WRAP_CONTENT and height 12dp, for example 36 px at
            // density 3. A parent of any other type, or no parent, leaves the params unchanged.
            if (linearLayout.getParent() instanceof LinearLayout) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ScreenUtils.dp2px(12);
                linearLayout.setLayoutParams(layoutParams);
            } else if (linearLayout.getParent() instanceof FrameLayout) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ScreenUtils.dp2px(12);
                linearLayout.setLayoutParams(layoutParams);
            } else if (linearLayout.getParent() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ScreenUtils.dp2px(12);
                linearLayout.setLayoutParams(layoutParams);
            }
        } else {
            ImageView sexImg = new ImageView(context);
            // Code mapping: 3 gives icon_sex_2, 4 gives icon_sex_1, 1 gives icon_sex_3, and 5 or
            // any other value gives icon_sex_4; the image is set as a background and added with
            // the container's default params.
            if (sex == 3) {
                sexImg.setBackgroundResource(R.mipmap.icon_sex_2);
            } else if (sex == 4) {
                sexImg.setBackgroundResource(R.mipmap.icon_sex_1);
            } else if (sex == 1) {
                sexImg.setBackgroundResource(R.mipmap.icon_sex_3);
            } else if (sex == 5) {
                sexImg.setBackgroundResource(R.mipmap.icon_sex_4);
            } else {
                sexImg.setBackgroundResource(R.mipmap.icon_sex_4);
            }
            linearLayout.addView(sexImg);
            // Resource 0 removes any background, so the container shows only the image.
            linearLayout.setBackgroundResource(0);
        }
    }

    /**
     * Same steps as setSexBadgeSmall at the larger sizes, except that the age text keeps its
     * default font padding.
     */
    public void setSexBadge(Context context, LinearLayout linearLayout, int sex, int age) {
        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }

        if (context == null) {
            return;
        }

        if (ConfigUtils.getBoolean(R.bool.sexNormal)) {
            ImageView sexImg = new ImageView(context);
            if (sex == 1) {
                sexImg.setImageResource(R.mipmap.icon_boy_white);
            } else {
                sexImg.setImageResource(R.mipmap.icon_girl_white);
            }
            sexImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtils.dp2px(12),
                    ScreenUtils.dp2px(12));
            sexImg.setLayoutParams(lp);
            linearLayout.addView(sexImg);

            TextView ageTv = new TextView(context);
            ageTv.setTextColor(Color.WHITE);
            ageTv.setTextSize(11);
            ageTv.setText(String.valueOf(age));
            ageTv.setGravity(Gravity.CENTER);

            LinearLayout.LayoutParams ageLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            ageLp.setMargins(ScreenUtils.dp2px(4), 0, 0, 0);
            ageTv.setLayoutParams(ageLp);
            linearLayout.addView(ageTv);

            linearLayout.setBackgroundResource(sex == 2 ? R.drawable.bg_sex_girl : R.drawable.bg_sex_boy);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.setPadding(ScreenUtils.dp2px(5), 0, ScreenUtils.dp2px(8), 0);
            // Height here is 15dp, for example 45 px at density 3; as in the small version, an
            // unmatched or missing parent leaves the params as they are.
            if (linearLayout.getParent() instanceof LinearLayout) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ScreenUtils.dp2px(15);
                linearLayout.setLayoutParams(layoutParams);
            } else if (linearLayout.getParent() instanceof FrameLayout) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ScreenUtils.dp2px(15);
                linearLayout.setLayoutParams(layoutParams);
            } else if (linearLayout.getParent() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ScreenUtils.dp2px(15);
                linearLayout.setLayoutParams(layoutParams);
            }
        } else {
            ImageView sexImg = new ImageView(context);
            if (sex == 3) {
                sexImg.setBackgroundResource(R.mipmap.icon_sex_2);
            } else if (sex == 4) {
                sexImg.setBackgroundResource(R.mipmap.icon_sex_1);
            } else if (sex == 1) {
                sexImg.setBackgroundResource(R.mipmap.icon_sex_3);
            } else if (sex == 5) {
                sexImg.setBackgroundResource(R.mipmap.icon_sex_4);
            } else {
                sexImg.setBackgroundResource(R.mipmap.icon_sex_4);
            }
            linearLayout.addView(sexImg);
            linearLayout.setBackgroundResource(0);
        }
    }

    /**
     * 1 maps to icon_boy; any other value, including 0 or an unknown code, maps to icon_girl.
     */
    public int getSexIconRes(int sex) {
        int sexIconRes;
        if (sex == 1) {
            sexIconRes = R.mipmap.icon_boy;
        } else {
            sexIconRes = R.mipmap.icon_girl;
        }
        return sexIconRes;
    }


}
