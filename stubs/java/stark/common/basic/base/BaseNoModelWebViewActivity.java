/*
 * Plain stand-in for the stark library's web page screen (outside code that no registry serves;
 * the app does not show it).
 */
package stark.common.basic.base;

import android.app.Activity;
import android.view.View;

public class BaseNoModelWebViewActivity extends Activity {

    /** A view of it was tapped. */
    public static void onViewClick(BaseNoModelWebViewActivity target, View view) {
    }
}
