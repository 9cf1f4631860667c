/*
 * Stand-in for the image-edit library's sticker entry (outside code that no registry serves): one
 * sticker of a StickerView, its bitmap placed in view coordinates by its matrix.
 */
package sticker;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class StickerEntry {

    public final Bitmap bitmap;
    public final Matrix matrix = new Matrix();

    public StickerEntry(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
