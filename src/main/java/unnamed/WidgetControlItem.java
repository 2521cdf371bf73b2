package unnamed;

/** One control button on the widget: its label, icon (null draws the find glyph), accent colour, and whether it is on or busy. */
public final class WidgetControlItem {
    public final String label;
    public final Integer icon;
    public final int color;
    public final boolean active;
    public final boolean busy;

    public WidgetControlItem(String label, Integer icon, int color, boolean active, boolean busy) {
        this.label = label;
        this.icon = icon;
        this.color = color;
        this.active = active;
        this.busy = busy;
    }
}
