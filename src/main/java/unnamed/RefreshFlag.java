package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Set while a forced widget refresh runs: only one runs at a time, and the widget shows it as refreshing. */
public final class RefreshFlag {
    public static final AtomicBoolean forceRefreshRunning = new AtomicBoolean(false);
    public static final AtomicBoolean flag = forceRefreshRunning;
}
