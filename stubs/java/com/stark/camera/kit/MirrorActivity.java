/*
 * Plain stand-in for the stark camera-kit library's mirror screen (outside code that no registry
 * serves; the camera device is not rebuilt).
 */
package com.stark.camera.kit;

import android.app.Activity;

public class MirrorActivity extends Activity {
}
