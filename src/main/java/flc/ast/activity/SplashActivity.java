package flc.ast.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ad.AdSdkConfig;

import flc.ast.SplashCompleteHandler;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Launcher: starts the ad SDK, shows the splash ad if one comes, then opens the home screen.
 */
public class SplashActivity extends ADBaseSplashActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK's outcome comes back to SplashCompleteHandler, which fills mSplashContainer.
        AdSdkConfig.Holder.INSTANCE.init(this, new SplashCompleteHandler(this, mSplashContainer));
    }

    @Override
    protected Class<? extends Activity> getMainActivityClass() {
        // The screen opened after the splash, or straight away when the SDK fails.
        return HomeActivity.class;
    }
}
