/*
 * Stand-in for the stark splash-ad loader interface (outside code that no registry serves).
 */
package stark.common.core.splash;

import android.app.Activity;
import android.widget.FrameLayout;

public interface SplashAdLoader {

    /** Where a loader reports that the splash is over. */
    interface Callback {
    }

    void loadSplash(Activity context, FrameLayout bannerContainer, String codeId, Callback callback);
}
