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

    /** How the picture is placed in the view (the library's display type). */
    public enum c {
        FIT_TO_SCREEN
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(c type) {
        updateMatrix();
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

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateMatrix();
    }

    private void updateMatrix() {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        Matrix matrix = new Matrix();
        if (drawable != null && width > 0 && height > 0) {
            float scale = Math.min((float) width / drawable.getIntrinsicWidth(), (float) height / drawable.getIntrinsicHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate((width - drawable.getIntrinsicWidth() * scale) / 2f, (height - drawable.getIntrinsicHeight() * scale) / 2f);
        }
        setImageMatrix(matrix);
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
