/*
 * Plain stand-in for the stark camera-kit library's filter camera page (outside code that no
 * registry serves; the app does not show it).
 */
package com.stark.camera.kit.filter;

import android.view.View;
import androidx.fragment.app.Fragment;

public class CameraFilterFragment extends Fragment {

    /** A view of it was tapped. */
    public static void onViewClick(CameraFilterFragment target, View view) {
    }
}
