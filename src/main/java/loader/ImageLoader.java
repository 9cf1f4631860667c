package loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The image viewer's loader: shows a picture URL or path with Glide.
 */
public class ImageLoader implements com.king.image.imageviewer.loader.ImageLoader {

    @Override
    public void loadImage(Context context, ImageView imageView, Object data) {
        // data goes to Glide as it is, so a URL, a path or any other model Glide accepts works.
        // The request follows the context's lifecycle.
        Glide.with(context).load(data).into(imageView);
    }
}
