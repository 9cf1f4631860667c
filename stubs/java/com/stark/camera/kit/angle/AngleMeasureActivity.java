/*
 * Plain stand-in for the stark camera-kit library's angle-measure screen (outside code that no
 * registry serves; the app does not show it).
 */
package com.stark.camera.kit.angle;

import android.app.Activity;
import android.view.View;

public class AngleMeasureActivity extends Activity {

    /** A view of it was tapped. */
    public static void onViewClick(AngleMeasureActivity target, View view) {
    }
}
