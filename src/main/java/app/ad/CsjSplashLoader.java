/*
 * Loads a full-screen splash ad into the given container and, on every outcome, ends by calling
 * the splash activity's goToMainActivity. The request is sized to the screen, uses a test code id
 * in debug mode, may carry a fallback mediation slot, and is sent with the configured timeout. The
 * ad is shown only after it renders and leads on when it closes. A load or render failure, or a
 * missing view, reports a result tag and leads on at once.
 */
package app.ad;

import adsplash.BaseSplashLoader;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

import stark.common.basic.utils.DensityUtil;
import stark.common.core.splash.ADBaseSplashActivity;
import stark.common.core.splash.SplashAdLoader;

public class CsjSplashLoader extends BaseSplashLoader {

  /**
   * Precondition: callback must be an ADBaseSplashActivity.SplashListener, because every exit path
   * casts it to reach the activity.
   */
  @Override
  public void loadSplash(final Activity context, final FrameLayout bannerContainer, String csjCodeId,
      final SplashAdLoader.Callback callback) {
    //穿山甲的开屏逻辑
    TTAdNative splashAdNative = TTAdSdk.getAdManager().createAdNative(context);

    // Sizes come from the system display metrics, and the height adds the status bar height on top
    // of the reported height.
    int screenWidthPx = Resources.getSystem().getDisplayMetrics().widthPixels;
    // The express size is passed in dp, while the image size stays in raw pixels.
    float expressViewWidthDp = pxToDp(context, screenWidthPx);
    int screenHeightPx = Resources.getSystem().getDisplayMetrics().heightPixels
        + DensityUtil.getStatusBarHeight(context);
    float expressViewHeightDp = pxToDp(context, screenHeightPx);

    boolean isDebug = AdSdkConfig.Holder.INSTANCE.debug;
    // In debug mode the caller's code id is ignored and a fixed test id is used instead.
    csjCodeId = isDebug ? "YOUR_TEST_SPLASH_CODE_ID" : csjCodeId;

    String idSplashLowest = AdSdkConfig.Holder.INSTANCE.config.idSplashLowest();
    MediationAdSlot mediationAdSlot = null;
    // A fallback slot is attached only when a lowest-tier splash id is configured; otherwise the
    // request carries a null mediation slot.
    if (!TextUtils.isEmpty(idSplashLowest)) {
      MediationSplashRequestInfo mediationSplashRequestInfo = new MediationSplashRequestInfo(
          "pangle",
          idSplashLowest,
          AdSdkConfig.Holder.INSTANCE.config.idApp(), null
      ) {
      };
      mediationAdSlot = new MediationAdSlot.Builder().setMediationSplashRequestInfo(mediationSplashRequestInfo).build();
    }

    splashAdNative.loadSplashAd(
        new AdSlot.Builder()
            .setCodeId(csjCodeId)
            .setExpressViewAcceptedSize(expressViewWidthDp, expressViewHeightDp)
            .setImageAcceptedSize(screenWidthPx, screenHeightPx)
            .setMediationAdSlot(mediationAdSlot)
            .build(),
        new TTAdNative.CSJSplashAdListener() {
          @MainThread
          @Override
          public void onSplashRenderSuccess(CSJSplashAd ad) {
            com.blankj.utilcode.util.LogUtils.d("onSplashAdLoad" + ad.getMediationManager().toString() + ", ad.getMediationManager().isReady()=" + ad.getMediationManager().isReady() + ", " + ad.getSplashView() + " , " + ad.getSplashCardView());
            View splashView = ad.getSplashView();
            // The ad is shown only when it produced a view and the activity is not finishing;
            // otherwise the flow goes straight on.
            if (splashView != null && !context.isFinishing()) {
              // Each outcome passes a tag to reportResult: "success", "view_null" or "error".
              reportResult(context, "success");
              // Clearing the container first leaves the splash view as its only child.
              bannerContainer.removeAllViews();
              bannerContainer.addView(splashView);
              ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                @Override
                public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                }

                @Override
                public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                }

                // Closing the ad is the only route onward on the success path; show and click
                // events are ignored.
                @Override
                public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                  ((ADBaseSplashActivity.SplashListener) callback).activity.goToMainActivity();
                }
              });
            } else {
              reportResult(context, "view_null");
              ((ADBaseSplashActivity.SplashListener) callback).activity.goToMainActivity();
            }

          }

          @MainThread
          @Override
          public void onSplashLoadFail(CSJAdError adError) {
            com.blankj.utilcode.util.LogUtils.e("onSplashLoadFail: " + adError.getCode(), adError.getMsg());
            reportResult(context, "error");
            ((ADBaseSplashActivity.SplashListener) callback).activity.goToMainActivity();
          }

          // Nothing happens on load; display waits for onSplashRenderSuccess.
          @Override
          public void onSplashLoadSuccess(CSJSplashAd ad) {

          }

          @MainThread
          @Override
          public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
            com.blankj.utilcode.util.LogUtils.e("onSplashRenderFail: " + error.getCode(), error.getMsg());
            reportResult(context, "error");
            ((ADBaseSplashActivity.SplashListener) callback).activity.goToMainActivity();
          }
        },
        AdSdkConfig.Holder.INSTANCE.config.idSplashTimeout()
    );
  }

  /**
   * 根据像素和dpi关系,把一个像素值,转换为Dip
   *
   * @param context 上下文
   * @param pxValue 像素值
   * @return dip值
   */
  public final float pxToDp(Context context, int pxValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    // A zero or negative density is treated as 1, and 0.5 is added to the float result. For
    // example, 1080 px at density 3.0 gives 360.5.
    return (pxValue / (scale <= 0 ? 1 : scale) + 0.5f);
  }

}
