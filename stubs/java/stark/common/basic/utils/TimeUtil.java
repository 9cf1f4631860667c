/*
 * Stand-in for the stark library's time formatter (outside code that no registry serves).
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.TimeUtils;

public class TimeUtil {

    public static String timeByPattern(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }
}
