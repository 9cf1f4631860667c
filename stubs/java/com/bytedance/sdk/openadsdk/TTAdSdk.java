/*
 * Plain stand-in for the ad SDK (outside code that no registry serves; ad services are not
 * rebuilt): start-up. It always starts; no splash ad is served unless a test hands in a
 * plain splash view.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager MANAGER = new TTAdManager();
    static View sSplashView;

    public static void init(Context context, String appId, TTCustomController controller, Callback callback) {
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /** For tests: the next splash requests are filled with this view (null: no ad). */
    public static void setSplashViewForTest(View view) {
        sSplashView = view;
    }
}
