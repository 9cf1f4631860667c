/*
 * Immutable crop preset. Its values are set once in the constructor and only read afterwards.
 */
package flc.ast.bean.picEdit;

import androidx.annotation.DrawableRes;

/**
 * A crop preset: its name ("1:1"), icon and ratio (width / height).
 */
public class MyCutBean {

    private final String name;
    @DrawableRes
    private final int img;
    /**
     * Width divided by height. For example, "1:1" gives 1.0 and a 16:9 preset would give 16 / 9,
     * about 1.78.
     */
    private final float ratio;

    public MyCutBean(String name, @DrawableRes int img, float ratio) {
        this.name = name;
        this.img = img;
        this.ratio = ratio;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

    public float getRatio() {
        return ratio;
    }
}
