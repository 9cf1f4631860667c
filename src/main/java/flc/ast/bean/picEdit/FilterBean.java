package flc.ast.bean.picEdit;

/**
 * One entry of the filter strip: its name, the colour its sample shows ("#AARRGGBB" or "#RRGGBB")
 * and whether it starts selected.
 */
public class FilterBean {

    private final String name;
    private final String color;
    private final boolean selected;

    public FilterBean(String name, String color, boolean selected) {
        this.name = name;
        this.color = color;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
