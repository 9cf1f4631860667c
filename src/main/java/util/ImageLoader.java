package util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows a picture from a file path or a URL in the bindings' image views.
 */
public class ImageLoader {

    public static void loadImage(ImageView view, String pathOrUrl) {
        // Glide.with(view) ties the load to the view's lifecycle.
        Glide.with(view).load(pathOrUrl).into(view);
    }
}
