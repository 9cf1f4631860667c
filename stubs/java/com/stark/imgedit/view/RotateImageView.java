/*
 * Stand-in for the image-edit library's rotate preview (outside code that no registry serves): it
 * shows the picture turned by rotateAngle, scaled by scale and mirrored by the flips, fitted to the
 * view. The flips show as the view's scale (getScaleX/Y), which is how the picture is rendered.
 * The caller turns the picture 180 degrees with each flip, so a horizontal flip scales Y and a
 * vertical flip scales X: together with that turn they mirror left-right and top-bottom.
 */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateImageView extends View {

    public float rotateAngle;
    public boolean flipHorizontal;
    public boolean flipVertical;
    public float scale = 1f;
    private Bitmap mBitmap;
    private final RectF mShowRect = new RectF();

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The picture and where it shows unturned, in view coordinates. */
    public void setBitmap(Bitmap bitmap, RectF showRect) {
        mBitmap = bitmap;
        mShowRect.set(showRect);
        invalidate();
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    @Override
    public float getScaleX() {
        return flipVertical ? -scale : scale;
    }

    @Override
    public float getScaleY() {
        return flipHorizontal ? -scale : scale;
    }

    /** The bounds, in bitmap pixels, of the picture turned by rotateAngle and scaled by scale. */
    public RectF getImageNewRect() {
        float[] size = turnedSize(mBitmap.getWidth(), mBitmap.getHeight());
        return new RectF(0, 0, Math.round(size[0] * Math.abs(scale)), Math.round(size[1] * Math.abs(scale)));
    }

    private float[] turnedSize(float width, float height) {
        double radians = Math.toRadians(rotateAngle);
        float cos = (float) Math.abs(Math.cos(radians));
        float sin = (float) Math.abs(Math.sin(radians));
        return new float[]{width * cos + height * sin, width * sin + height * cos};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        float[] size = turnedSize(mShowRect.width() * Math.abs(scale), mShowRect.height() * Math.abs(scale));
        float fit = Math.min(1f, Math.min(getWidth() / size[0], getHeight() / size[1]));
        canvas.save();
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        canvas.scale(fit * getScaleX(), fit * getScaleY());
        canvas.rotate(rotateAngle);
        float halfWidth = mShowRect.width() / 2;
        float halfHeight = mShowRect.height() / 2;
        canvas.drawBitmap(mBitmap, null, new RectF(-halfWidth, -halfHeight, halfWidth, halfHeight), null);
        canvas.restore();
    }
}
