/*
 * Describes one media-picking request as a serializable bean holding the lowest and highest number
 * of items, the MediaKind allowed and an integer type. Every static factory goes through
 * getSelectConfig, which creates an empty instance and fills all four fields through the setters.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

import selector.MediaType2.MediaKind;

@Keep
public class SelectConfig implements Serializable
{

    /**
     * Before the setters run these are 0 and a null mMode; the factories always set all four.
     */
    private int maxCount;
    private int minCount;
    private int type;
    private MediaKind mMode;

    /**
     * The single-pick presets here, in getPhotoSelConfig and in getVideoSelConfig pass 1 for both
     * bounds, while the getMulti presets pass 2 and 9; the unit argument is stored unchanged as
     * type.
     */
    public static SelectConfig getAllSelConfig(int unit)
    {
        return getSelectConfig(1, 1, MediaKind.ALL, unit);
    }

    public static SelectConfig getMultiAllConfig(int unit)
    {
        return getSelectConfig(2, 9, MediaKind.ALL, unit);
    }

    public static SelectConfig getMultiPhotoConfig(int unit)
    {
        return getSelectConfig(2, 9, MediaKind.PHOTO, unit);
    }

    public static SelectConfig getMultiVideoConfig(int unit)
    {
        return getSelectConfig(2, 9, MediaKind.VIDEO, unit);
    }

    /**
     * Same as getPhotoSelConfig(int) but stores 0 as type.
     */
    public static SelectConfig getPhotoSelConfig()
    {
        return getSelectConfig(1, 1, MediaKind.PHOTO, 0);
    }

    public static SelectConfig getPhotoSelConfig(int unit)
    {
        return getSelectConfig(1, 1, MediaKind.PHOTO, unit);
    }

    /**
     * No check ties the bounds together: getSelectConfig(3, 1, ...) is stored as given, with
     * minCount above maxCount.
     */
    public static SelectConfig getSelectConfig(int minCount, int maxCount, MediaKind mediaKind, int type)
    {
        SelectConfig selectConfig = new SelectConfig();
        selectConfig.setMinCount(minCount);
        selectConfig.setMaxCount(maxCount);
        selectConfig.setMode(mediaKind);
        selectConfig.setType(type);
        return selectConfig;
    }

    public static SelectConfig getVideoSelConfig(int unit)
    {
        return getSelectConfig(1, 1, MediaKind.VIDEO, unit);
    }

    public int getMaxCount()
    {
        return maxCount;
    }

    public int getMinCount()
    {
        return minCount;
    }

    public int getType()
    {
        return type;
    }

    public MediaKind getMode()
    {
        return mMode;
    }

    public void setMaxCount(int maxCount)
    {
        this.maxCount = maxCount;
    }

    public void setMinCount(int minCount)
    {
        this.minCount = minCount;
    }

    public void setMode(MediaKind mediaKind)
    {
        this.mMode = mediaKind;
    }

    public void setType(int type)
    {
        this.type = type;
    }

}
