/*
 * Stand-in for the image-viewer library's loader interface (outside code that no registry serves):
 * the app hands in its own implementation.
 */
package com.king.image.imageviewer.loader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(Context context, ImageView imageView, Object data);
}
