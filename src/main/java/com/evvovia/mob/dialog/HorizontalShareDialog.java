/*
 * Subclass of ShareDialog that overrides two of its hooks: one supplies its own layout, and the
 * other sizes the window as a centered box 350 dp wide whose height follows its content.
 */
package com.evvovia.mob.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.evvovia.mob.R;
import com.evvovia.util.utils.ScreenUtils;

public class HorizontalShareDialog extends ShareDialog {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_horizontal_share;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.dp2px(350);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        // The edited params take effect only when they are passed back through setAttributes.
        window.setAttributes(layoutParams);
    }
}
