/*
 * Stand-in for the stark app-config manager (outside code that no registry serves): whether the
 * user has accepted the privacy policy, kept in the app's preferences; off until accepted.
 */
package stark.common.core.appconfig;

import com.blankj.utilcode.util.SPUtils;

public class AppConfigManager {

    private static final String KEY_PRIVACY_ALLOWED = "privacy_allowed";
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isPrivacyAllowed() {
        return SPUtils.getInstance().getBoolean(KEY_PRIVACY_ALLOWED, false);
    }
}
