package unnamed;

/** HistoryType (ScreenMode) under the name SwitchMaps gives it. */
public interface ModeKind {
    static HistoryType[] values() {
        return HistoryType.values();
    }
}
