package flc.ast;

import adcore.AdProvider;

import android.widget.FrameLayout;

import app.ad.AdSdkConfig;
import app.ad.CsjSplashLoader;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Told on the main thread how the ad SDK's start-up ended: loads the splash ad into the splash
 * screen, or goes straight on to the main screen when the SDK did not start.
 */
public class SplashCompleteHandler implements AdProvider.SplashCallback {

    private final ADBaseSplashActivity mActivity;
    private final FrameLayout mContainer;

    public SplashCompleteHandler(ADBaseSplashActivity activity, FrameLayout container) {
        mActivity = activity;
        mContainer = container;
    }

    /**
     * False means the SDK did not start, so no splash ad is tried.
     */
    public void onInitResult(boolean success) {
        if (!success) {
            mActivity.goToMainActivity();
            return;
        }
        // The splash slot id comes from the shared config. SplashListener ties the ad's outcome to
        // this splash screen.
        new CsjSplashLoader().loadSplash(mActivity, mContainer, AdSdkConfig.Holder.INSTANCE.config.idSplash(),
                new ADBaseSplashActivity.SplashListener(mActivity));
    }
}
