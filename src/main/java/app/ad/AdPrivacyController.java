/*
 * Answers the ad SDK's privacy questions from one app setting: location, external writes, Android
 * ID, phone state, Wi-Fi state and alist all return configManager.isPrivacyAllowed(), so that one
 * flag grants or denies them together.
 */
package app.ad;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

import stark.common.core.appconfig.AppConfigManager;

public class AdPrivacyController extends TTCustomController {
  public final AppConfigManager configManager;

  /**
   * The AdSdkConfig argument is not stored; only the config manager is kept.
   */
  public AdPrivacyController(AdSdkConfig adSdkConfig, AppConfigManager manager) {
    this.configManager = manager;
  }

  @Override
  public boolean isCanUseLocation() {
    return configManager.isPrivacyAllowed();
  }

  @Nullable
  @Override
  public IMediationPrivacyConfig getMediationPrivacyConfig() {
    // The mediation privacy config is left to the parent class's default.
    return super.getMediationPrivacyConfig();
  }

  @Override
  public boolean isCanUseWriteExternal() {
    return configManager.isPrivacyAllowed();
  }

  @Override
  public boolean isCanUseAndroidId() {
    return configManager.isPrivacyAllowed();
  }

  @Override
  public boolean isCanUsePhoneState() {
    return configManager.isPrivacyAllowed();
  }

  @Override
  public boolean alist() {
    return configManager.isPrivacyAllowed();
  }

  @Override
  public boolean isCanUseWifiState() {
    return configManager.isPrivacyAllowed();
  }

}
