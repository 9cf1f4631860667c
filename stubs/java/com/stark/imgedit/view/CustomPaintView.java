/*
 * Stand-in for the image-edit library's free paint layer (outside code that no registry serves):
 * the editor only holds it, so the stand-in draws nothing.
 */
package com.stark.imgedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CustomPaintView extends View {

    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
