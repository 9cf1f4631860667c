/*
 * Stand-in for the stark library's screen-size helper (outside code that no registry serves).
 */
package stark.common.basic.utils;

import android.content.Context;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

public class DensityUtil {

    public static int getWith(Context context) {
        return ScreenUtils.getAppScreenWidth();
    }

    public static int getHeight(Context context) {
        return ScreenUtils.getAppScreenHeight();
    }

    public static int getStatusBarHeight(Context context) {
        return BarUtils.getStatusBarHeight();
    }
}
