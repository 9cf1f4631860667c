/*
 * Turns the ad SDK's init result into a UI-thread call: success and fail each post a
 * SplashResultRunnable carrying true or false. The error code and message are dropped, and a null
 * callback makes both outcomes do nothing.
 */
package app.ad;

import adcore.AdProvider.SplashCallback;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import com.blankj.utilcode.util.ThreadUtils;

public class SplashInitCallback implements TTAdSdk.Callback {

  public final SplashCallback callback;

  public SplashInitCallback(AdSdkConfig adSdkConfig, SplashCallback callback) {
    this.callback = callback;
  }

  @Override
  public void fail(int code, String msg) {
    if (callback != null) {
      ThreadUtils.runOnUiThread(new SplashResultRunnable(this, callback, false));
    }
  }

  @Override
  public void success() {
    if (callback != null) {
      ThreadUtils.runOnUiThread(new SplashResultRunnable(this, callback, true));
    }
  }
}
