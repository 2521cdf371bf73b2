/*
 * Tables turning enum ordinals into small switch case numbers, where 0 means no matching case.
 * Each entry is set in its own try, so a missing constant leaves only that slot at 0.
 */
package unnamed;

public abstract class SwitchMaps {

    public static final int[] $SwitchMap$unnamed$LifecycleEvent;
    public static final int[] $SwitchMap$unnamed$ModeKind;

    static {
        int[] lifecycleMap = new int[LifecycleEvent.values().length];
        try {
            lifecycleMap[LifecycleEvent.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            lifecycleMap[LifecycleEvent.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LifecycleEvent = lifecycleMap;
        // ModeKind slots are fixed positions 0 and 1 rather than looked-up ordinals, so they
        // follow the enum's declaration order.
        int[] modeMap = new int[ModeKind.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ModeKind = modeMap;
        int[] tabMap = new int[HistoryTab.values().length];
        try {
            tabMap[HistoryTab.Trips.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            tabMap[HistoryTab.Charge.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }

    // ScreenMode's constants (HistoryType's): Trip hits case 1 and Charge case 2.
    public static final int[] $SwitchMap$unnamed$ScreenMode = screenModeMap();

    /**
     * Runs after the static block, since static initialisers execute in textual order.
     */
    private static int[] screenModeMap() {
        int[] map = new int[HistoryType.values().length];
        map[ScreenMode.Trip.ordinal()] = 1;
        map[ScreenMode.Charge.ordinal()] = 2;
        return map;
    }
}
