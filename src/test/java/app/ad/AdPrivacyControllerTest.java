/*
 * Checks under Robolectric that an AdPrivacyController built on the shared AdSdkConfig instance
 * reports each of its six data-access switches exactly as the app config's privacy answer, for
 * both the refusing and the granting case.
 */
package app.ad;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stark.common.core.appconfig.AppConfigManager;

@RunWith(RobolectricTestRunner.class)
public class AdPrivacyControllerTest {

    @Test
    public void everyPrivacySwitchFollowsTheUsersChoice() {
        // Both values run through the same assertions, so a switch fixed at a constant fails in
        // one of the two passes.
        for (boolean allowed : new boolean[]{false, true}) {
            // The anonymous AppConfigManager overrides only isPrivacyAllowed and returns the
            // loop's current value.
            AdPrivacyController controller = new AdPrivacyController(AdSdkConfig.Holder.INSTANCE, new AppConfigManager() {
                @Override
                public boolean isPrivacyAllowed() {
                    return allowed;
                }
            });
            assertEquals(allowed, controller.isCanUseLocation());
            assertEquals(allowed, controller.isCanUseWriteExternal());
            assertEquals(allowed, controller.isCanUseAndroidId());
            assertEquals(allowed, controller.isCanUsePhoneState());
            // alist is checked alongside the named switches and must follow the same choice.
            assertEquals(allowed, controller.alist());
            assertEquals(allowed, controller.isCanUseWifiState());
        }
    }
}
