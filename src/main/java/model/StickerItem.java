package model;

import androidx.annotation.DrawableRes;

/**
 * One sticker of the editor's sticker tool.
 */
public class StickerItem {

    /**
     * A drawable resource id that the sticker is drawn from.
     */
    @DrawableRes
    public final int resId;

    public StickerItem(@DrawableRes int resId) {
        this.resId = resId;
    }
}
