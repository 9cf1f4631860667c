package imageutil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Brightness, saturation and contrast of a picture as one colour matrix. The result is a new
 * bitmap and the source stays as it is; brightness 1, saturation 1 and contrast 0 change nothing.
 */
public class ColorAdjuster {

    /**
     * @param brightness factor of every channel
     * @param saturation 0 is grey, 1 the picture's own colours
     * @param contrast   added strength: the channels spread from the middle grey by 1 + contrast
     */
    public static Bitmap adjust(Bitmap src, float brightness, float saturation, float contrast) {
        ColorMatrix matrix = new ColorMatrix();
        // postConcat places each new matrix after the current one, so the steps run in order:
        // saturation, then brightness, then contrast.
        matrix.setSaturation(saturation);
        matrix.postConcat(new ColorMatrix(new float[]{
                brightness, 0, 0, 0, 0,
                0, brightness, 0, 0, 0,
                0, 0, brightness, 0, 0,
                0, 0, 0, 1, 0}));
        float scale = 1 + contrast;
        // The offset keeps 128 fixed: out = 128 + (1 + contrast)(in − 128). With contrast 0.5, 200
        // becomes 1.5·200 − 64 = 236, while 128 stays 128.
        float offset = -128 * contrast;
        matrix.postConcat(new ColorMatrix(new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0}));
        // The result is always ARGB_8888 at the source's size, whatever the source's config. The
        // filter clamps each channel to 0–255 and leaves alpha unchanged.
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(src, 0, 0, paint);
        return result;
    }
}
