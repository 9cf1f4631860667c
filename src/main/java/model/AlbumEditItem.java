package model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

/**
 * An edit tool as the image-edit tab's grid and the editor's menu show it: its icon, its name and
 * the tool fragment that the editor opens for it.
 */
public class AlbumEditItem {

    @DrawableRes
    public final int iconRes;
    @StringRes
    public final int textRes;
    /**
     * The fragment is held as a Class, not an instance, so creating an item builds no fragment.
     */
    public final Class<? extends Fragment> fragment;

    public AlbumEditItem(@DrawableRes int iconRes, @StringRes int textRes, Class<? extends Fragment> fragment) {
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.fragment = fragment;
    }
}
