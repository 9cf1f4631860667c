/*
 * Stand-in for the image-edit library's tuning ranges (outside code that no registry serves): the
 * values a tuning slider spans, from getMin() to getMin() + getRange(). Brightness and saturation
 * are factors (1 leaves the picture as it is); contrast is the added strength (0 leaves it).
 */
package com.stark.imgedit.model;

public enum ColorTuneRange {
    BRIGHTNESS(0f, 2f),
    CONTRAST(0f, 1f),
    SATURATION(0f, 2f);

    private final float mMin;
    private final float mRange;

    ColorTuneRange(float min, float range) {
        mMin = min;
        mRange = range;
    }

    public float getMin() {
        return mMin;
    }

    public float getRange() {
        return mRange;
    }
}
