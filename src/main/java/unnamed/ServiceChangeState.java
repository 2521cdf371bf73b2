package unnamed;

import java.util.Arrays;
import java.util.List;

/** Whether an item was changed before; the form's hints follow this order. */
public enum ServiceChangeState {
    NeverChanged("从未更换"),
    Changed("已更换"),
    Unknown("历史不清楚");

    public static final List<ServiceChangeState> ENTRIES = Arrays.asList(values());
    public final String title, label;

    ServiceChangeState(String title) {
        this.title = this.label = title;
    }
}
