/*
 * Stand-in for the image-edit library's text sticker (outside code that no registry serves): it
 * draws its text centred on (layoutX, layoutY), scaled and turned about that point; the text starts
 * in the middle of the view.
 */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class TextStickerView extends View {

    public int layoutX;
    public int layoutY;
    public float scale = 1f;
    public float rotateAngle;
    private String mText = "";
    private final TextPaint mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public void setTextColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void clearText() {
        setText("");
    }

    /** Back in the middle of the view, unscaled and unturned. */
    public void resetView() {
        layoutX = getWidth() / 2;
        layoutY = getHeight() / 2;
        scale = 1f;
        rotateAngle = 0;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetView();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawText(canvas, layoutX, layoutY, scale, rotateAngle);
    }

    public void drawText(Canvas canvas, int x, int y, float scale, float rotateAngle) {
        canvas.save();
        canvas.scale(scale, scale, x, y);
        canvas.rotate(rotateAngle, x, y);
        canvas.drawText(mText, x, y - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        canvas.restore();
    }
}
