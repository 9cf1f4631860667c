/*
 * Stand-in for the stark library's reflection helper (outside code that no registry serves).
 */
package stark.common.basic.utils;

import androidx.fragment.app.Fragment;

public class ObjectUtil {

    /** @return a new instance made with the public no-arg constructor, or null if there is none */
    public static Fragment createFragment(Class<? extends Fragment> cls) {
        try {
            return cls.newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
