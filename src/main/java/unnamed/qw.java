package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** A weekday chip's click: the set without the day when it holds it, else with it, to the callback. */
public final class qw implements ix0 {
    public final kx0 callback;
    public final boolean selected;
    public final Set days;
    public final int day;

    public qw(kx0 callback, boolean selected, Set days, int day) {
        this.callback = callback;
        this.selected = selected;
        this.days = days;
        this.day = day;
    }

    @Override
    public final Object a() {
        LinkedHashSet next = new LinkedHashSet(days);
        if (selected) {
            next.remove(day);
        } else {
            next.add(day);
        }
        return callback.invoke(next);
    }
}
