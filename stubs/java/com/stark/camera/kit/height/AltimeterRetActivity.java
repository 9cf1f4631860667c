/*
 * Plain stand-in for the stark camera-kit library's altimeter result screen (outside code that no
 * registry serves; the app does not show it).
 */
package com.stark.camera.kit.height;

import android.app.Activity;
import android.view.View;

public class AltimeterRetActivity extends Activity {

    /** A view of it was tapped. */
    public static void onViewClick(AltimeterRetActivity target, View view) {
    }
}
