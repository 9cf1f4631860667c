package app.ad;

import adcore.AdConfig;
import adcore.AdProvider.SplashCallback;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import stark.common.core.appconfig.AppConfigManager;

/**
 * The ad SDK's ids and start-up. init() starts the SDK with the user's privacy choices and hands
 * the outcome to the splash callback on the main thread.
 */
public class AdSdkConfig {

  /**
   * Holder idiom: INSTANCE is built when Holder is first touched, and the JVM's class
   * initialisation runs that only once.
   */
  public static final class Holder {
    public static final AdSdkConfig INSTANCE = new AdSdkConfig();
  }

  /**
   * Debuggable builds load the SDK's test splash slot.
   */
  public boolean debug;
  /**
   * init passes config.idApp() to the SDK and SplashCompleteHandler reads config.idSplash(), so
   * both ids come from this one object.
   */
  public final AdConfig config = new AdConfig("", "", "", 3500);

  public void init(Context context, SplashCallback callback) {
    // Set before TTAdSdk.init because both callbacks get this object and may read debug.
    debug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    TTAdSdk.init(context, config.idApp(), new AdPrivacyController(this, AppConfigManager.getInstance()),
        new SplashInitCallback(this, callback));
  }
}
