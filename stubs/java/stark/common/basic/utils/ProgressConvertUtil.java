/*
 * Stand-in for the stark library's SeekBar value helper (outside code that no registry serves).
 */
package stark.common.basic.utils;

public class ProgressConvertUtil {

    /** Maps progress 0..maxProgress linearly onto min..max. */
    public static float progress2value(int progress, float max, float min, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
