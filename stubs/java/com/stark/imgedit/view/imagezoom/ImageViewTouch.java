/*
 * Stand-in for the image-edit library's touch image view (outside code that no registry serves):
 * the editor's main picture, shown as ImageViewTouchBase places it.
 */
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

public class ImageViewTouch extends ImageViewTouchBase {

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
