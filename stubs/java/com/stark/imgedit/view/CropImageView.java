/*
 * Stand-in for the image-edit library's crop frame (outside code that no registry serves): it
 * dims the picture outside the crop rectangle (view coordinates) and draws the frame.
 */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CropImageView extends View {

    private final RectF mCropRect = new RectF();
    private final Paint mShade = new Paint();
    private final Paint mFrame = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShade.setColor(0x99000000);
        mFrame.setColor(Color.WHITE);
        mFrame.setStyle(Paint.Style.STROKE);
        mFrame.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** A copy of the crop rectangle. */
    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    public void setCropRect(RectF rect) {
        mCropRect.set(rect);
        invalidate();
    }

    /** The largest rectangle of the ratio (width / height) centred in the picture's rectangle. */
    public void setRatioCropRect(RectF bitmapRect, float ratio) {
        float width = Math.min(bitmapRect.width(), bitmapRect.height() * ratio);
        float height = width / ratio;
        mCropRect.set(bitmapRect.centerX() - width / 2, bitmapRect.centerY() - height / 2,
                bitmapRect.centerX() + width / 2, bitmapRect.centerY() + height / 2);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(mCropRect, Path.Direction.CW);
        canvas.drawPath(outside, mShade);
        canvas.drawRect(mCropRect, mFrame);
    }
}
