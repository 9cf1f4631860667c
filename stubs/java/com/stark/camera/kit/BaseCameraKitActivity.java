/*
 * Plain stand-in for the stark camera-kit library's tool screen (outside code that no registry
 * serves; the app does not show that screen).
 */
package com.stark.camera.kit;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.camera.kit.adapter.CameraKitAdapter;

public class BaseCameraKitActivity extends Activity {

    /** A tool of the list was tapped. */
    public static void onKitItemClick(BaseCameraKitActivity activity, CameraKitAdapter kitAdapter, BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }
}
