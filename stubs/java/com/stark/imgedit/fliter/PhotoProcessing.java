/*
 * Stand-in for the image-edit library's photo processing (outside code that no registry serves; the
 * library does this in native code): preset colour filters and skin smoothing and whitening, done
 * in place on a mutable bitmap with plain pixel work.
 */
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

public class PhotoProcessing {

    /**
     * Filters 1 to 11 as colour matrices (rows r, g, b: factors of r, g, b and an offset): black and
     * white, dream, nostalgia, dark, elegant, retro, negative, fresh, cool, rosy and sunny.
     */
    private static final float[][] FILTERS = {
            null,
            {0.299f, 0.587f, 0.114f, 0, 0.299f, 0.587f, 0.114f, 0, 0.299f, 0.587f, 0.114f, 0},
            {0.9f, 0, 0, 40, 0, 0.8f, 0, 10, 0, 0, 0.9f, 50},
            {0.393f, 0.769f, 0.189f, 0, 0.349f, 0.686f, 0.168f, 0, 0.272f, 0.534f, 0.131f, 0},
            {1.3f, 0, 0, -60, 0, 1.3f, 0, -60, 0, 0, 1.3f, -60},
            {0.7f, 0, 0, 50, 0, 0.7f, 0, 50, 0, 0, 0.7f, 50},
            {1.1f, 0, 0, 10, 0, 0.9f, 0, 0, 0, 0, 0.7f, 0},
            {-1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255},
            {0.9f, 0, 0, 0, 0, 1.1f, 0, 30, 0, 0, 0.9f, 0},
            {0.85f, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1.1f, 40},
            {1.1f, 0, 0, 40, 0, 1, 0, 0, 0, 0, 0.85f, 0},
            {1.1f, 0, 0, 30, 0, 1.1f, 0, 30, 0, 0, 0.8f, 0},
    };

    /** Applies filter index (1 to 11; 0 leaves the picture as it is). */
    public static void applyFilter(Bitmap bitmap, int index) {
        float[] m = FILTERS[index];
        if (m == null) {
            return;
        }
        int[] pixels = getPixels(bitmap);
        for (int i = 0; i < pixels.length; i++) {
            int r = (pixels[i] >> 16) & 0xFF;
            int g = (pixels[i] >> 8) & 0xFF;
            int b = pixels[i] & 0xFF;
            pixels[i] = (pixels[i] & 0xFF000000)
                    | clamp(m[0] * r + m[1] * g + m[2] * b + m[3]) << 16
                    | clamp(m[4] * r + m[5] * g + m[6] * b + m[7]) << 8
                    | clamp(m[8] * r + m[9] * g + m[10] * b + m[11]);
        }
        setPixels(bitmap, pixels);
    }

    /**
     * Skin smoothing (0 to 100: the picture blended with a blur of it) and whitening (0 to 100: a
     * logarithmic lift of the dark and middle tones).
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, int smooth, int white) {
        int[] pixels = getPixels(bitmap);
        if (smooth > 0) {
            int radius = 1 + smooth / 20;
            int[] blurred = getPixels(ImageUtils.stackBlur(bitmap, radius));
            float amount = smooth / 100f;
            for (int i = 0; i < pixels.length; i++) {
                int pixel = pixels[i] & 0xFF000000;
                for (int shift = 0; shift <= 16; shift += 8) {
                    float v = ((pixels[i] >> shift) & 0xFF) * (1 - amount) + ((blurred[i] >> shift) & 0xFF) * amount;
                    pixel |= clamp(v) << shift;
                }
                pixels[i] = pixel;
            }
        }
        if (white > 0) {
            double beta = 1 + white / 10.0;
            int[] curve = new int[256];
            for (int v = 0; v < 256; v++) {
                curve[v] = clamp((float) (255 * Math.log(v / 255.0 * (beta - 1) + 1) / Math.log(beta)));
            }
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                pixels[i] = (p & 0xFF000000) | curve[(p >> 16) & 0xFF] << 16 | curve[(p >> 8) & 0xFF] << 8 | curve[p & 0xFF];
            }
        }
        setPixels(bitmap, pixels);
    }

    private static int[] getPixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    private static void setPixels(Bitmap bitmap, int[] pixels) {
        bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    private static int clamp(float v) {
        return Math.max(0, Math.min(255, Math.round(v)));
    }
}
