/*
 * Stand-in for BigImageViewPager's preview page (cc.shinichi; not served by the registry): shows the
 * image at the index full screen; a tap closes it.
 */
package cc.shinichi.library.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImagePreviewActivity extends Activity {
    public static final String IMAGES = "images";
    public static final String INDEX = "index";
    public static final String SHOW_DOWN_BUTTON = "showDownButton";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> finish());
        setContentView(image);
        List<String> images = getIntent().getStringArrayListExtra(IMAGES);
        int index = getIntent().getIntExtra(INDEX, 0);
        if (images != null && index >= 0 && index < images.size()) {
            Glide.with(this).load(images.get(index)).into(image);
        }
    }
}
