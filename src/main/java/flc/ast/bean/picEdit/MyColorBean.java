package flc.ast.bean.picEdit;

import android.graphics.Color;

/**
 * A colour of the text and graffiti tools, as assets/color.json lists it ({"color": "#RRGGBB"}).
 */
public class MyColorBean {

    /**
     * Filled from the JSON field "color".
     */
    private String color;

    public int getColor() {
        // Parsed on every call; a malformed value throws here.
        return Color.parseColor(color);
    }
}
