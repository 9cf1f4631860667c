package util;

import com.blankj.utilcode.util.PathUtils;

/**
 * The folder the app keeps its files in: albums under "/album", the recycle bin under
 * "/recycle_bin" and shots under "/shot_history". No trailing separator.
 */
public class AppPathHelper {

    public static String getRootPath() {
        // The app's private internal files folder, which needs no storage permission.
        return PathUtils.getInternalAppFilesPath();
    }
}
