/*
 * Stand-in for the image-edit library's sticker layer (outside code that no registry serves): it
 * draws its stickers over the picture.
 */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;

import sticker.StickerEntry;

public class StickerView extends View {

    /** The stickers, in the order they were added. */
    private final LinkedHashMap<Integer, StickerEntry> mBank = new LinkedHashMap<>();
    private int mLastKey;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkedHashMap<Integer, StickerEntry> getBank() {
        return mBank;
    }

    /** Adds a sticker in the middle of the view; null adds nothing. */
    public void addBitImage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        StickerEntry entry = new StickerEntry(bitmap);
        entry.matrix.postTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
        mBank.put(++mLastKey, entry);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerEntry entry : mBank.values()) {
            canvas.drawBitmap(entry.bitmap, entry.matrix, null);
        }
    }
}
