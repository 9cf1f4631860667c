/*
 * Plain stand-in for the ad SDK (outside code that no registry serves; ad services are not
 * rebuilt): the ad manager.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
