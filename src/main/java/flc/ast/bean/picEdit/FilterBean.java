package flc.ast.bean.picEdit;

/**
 * One entry of the filter strip: its name and the colour its sample shows ("#AARRGGBB" or
 * "#RRGGBB").
 */
public class FilterBean {

    private final String name;
    private final String color;

    /**
     * selected is accepted but not kept; FilterAdapter.selectImgPos marks the selection.
     */
    public FilterBean(String name, String color, boolean selected) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
