/*
 * Stand-in for the image-edit library's image view base (outside code that no registry serves): it
 * shows its bitmap through an image matrix that maps bitmap pixels to view coordinates (fitted and
 * centred for FIT_TO_SCREEN); the edit tools map their overlays back with its inverse.
 */
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImageViewTouchBase extends AppCompatImageView {

    /** How the picture is placed in the view. */
    public enum DisplayType {
        FIT_TO_SCREEN
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** FIT_TO_SCREEN is the fitted, centred placement that FIT_CENTER already gives. */
    public void setDisplayType(DisplayType type) {
    }

    /** One drawable unit is one bitmap pixel, whatever the screen density. */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        BitmapDrawable drawable = bitmap == null ? null : new BitmapDrawable(getResources(), bitmap);
        if (drawable != null) {
            drawable.setTargetDensity(bitmap.getDensity());
        }
        setImageDrawable(drawable);
    }

    /** Maps bitmap pixels to view coordinates. */
    public Matrix getImageViewMatrix() {
        return new Matrix(getImageMatrix());
    }

    /** The bitmap's bounds in view coordinates. */
    public RectF getBitmapRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        return rect;
    }
}
