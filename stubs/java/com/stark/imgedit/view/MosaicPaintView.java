/*
 * Stand-in for the image-edit library's paint layer (outside code that no registry serves): a
 * finger draws strokes of the brush colour and width into a transparent layer of the view's size,
 * or, in eraser mode, clears the layer under the finger.
 */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MosaicPaintView extends View {

    private Bitmap mPaintBit;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mWidth = 15;
    private int mEraserWidth = 15;
    private boolean mEraser;
    private float mLastX;
    private float mLastY;

    public MosaicPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.RED);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public void setEraserWidth(int width) {
        mEraserWidth = width;
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setEraser(boolean eraser) {
        mEraser = eraser;
    }

    /** Drops every stroke. */
    public void reset() {
        if (mPaintBit != null) {
            mPaintBit.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    /** The painted layer in view coordinates; null until the view has a size. */
    public Bitmap getPaintBit() {
        return mPaintBit;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mPaintBit = w > 0 && h > 0 ? Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mPaintBit == null) {
            return false;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            mPaint.setStrokeWidth(mEraser ? mEraserWidth : mWidth);
            mPaint.setXfermode(mEraser ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
            new Canvas(mPaintBit).drawLine(mLastX, mLastY, event.getX(), event.getY(), mPaint);
            invalidate();
        }
        mLastX = event.getX();
        mLastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPaintBit != null) {
            canvas.drawBitmap(mPaintBit, 0, 0, null);
        }
    }
}
