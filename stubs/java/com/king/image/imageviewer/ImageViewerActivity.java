/*
 * Stand-in for the image-viewer library's screen (outside code that no registry serves): it shows
 * the picture at the chosen position of the list in ImageViewerSpec.INSTANCE through its loader; a
 * tap closes it.
 */
package com.king.image.imageviewer;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class ImageViewerActivity extends AppCompatActivity {

    public ImageView mImageView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ImageViewerSpec spec = ImageViewerSpec.INSTANCE;
        if (spec.theme != 0) {
            setTheme(spec.theme);
        }
        super.onCreate(savedInstanceState);
        mImageView = new ImageView(this);
        mImageView.setTransitionName("shared_element");
        mImageView.setOnClickListener(v -> finishAfterTransition());
        setContentView(mImageView);
        spec.imageLoader.loadImage(this, mImageView, spec.dataList.get(spec.position));
    }
}
