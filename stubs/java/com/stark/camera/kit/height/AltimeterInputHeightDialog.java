/*
 * Plain stand-in for the stark camera-kit library's altimeter height dialog (outside code that no
 * registry serves; the app does not show it).
 */
package com.stark.camera.kit.height;

import android.view.View;

public class AltimeterInputHeightDialog {

    /** A view of it was tapped. */
    public static void onViewClick(AltimeterInputHeightDialog target, View view) {
    }
}
