package unnamed;

import java.util.List;

/** Whether an item was changed before the app tracked it; Unchanged is NeverChanged. */
public enum ServiceChangeState {
    NeverChanged("从未更换"),
    Changed("已更换"),
    Unknown("历史不清楚");

    public static final ServiceChangeState Unchanged = NeverChanged;
    public static final List<ServiceChangeState> ENTRIES = List.of(values());

    public final String title;

    ServiceChangeState(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }
}
