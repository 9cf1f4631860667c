/*
 * Plain stand-in for the ad SDK (outside code that no registry serves; ad services are not
 * rebuilt): a splash ad. Once its listener is set it is shown, and it closes by itself
 * after its display time.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationAdManager;

public class CSJSplashAd {

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    /** How long a splash ad stays up, in milliseconds. */
    public static final int DISPLAY_TIME = 3000;
    private final View mSplashView;
    private final MediationAdManager mManager = new MediationAdManager(true, false);

    CSJSplashAd(View splashView) {
        mSplashView = splashView;
    }

    public MediationAdManager getMediationManager() {
        return mManager;
    }

    public View getSplashView() {
        return mSplashView;
    }

    public View getSplashCardView() {
        return null;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        listener.onSplashAdShow(this);
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onSplashAdClose(this, 1), DISPLAY_TIME);
    }
}
