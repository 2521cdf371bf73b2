/*
 * Lists proximity states, each carrying one display string that is stored in both label and text.
 * Observing and FarObserved share the same string, so text alone cannot tell them apart.
 */
package unnamed;

public enum ProximityStatus {
    Disabled("\u5df2\u5173\u95ed"),
    Observing("\u89c2\u5bdf\u4e2d"),
    FarObserved("\u89c2\u5bdf\u4e2d"),
    Approaching("\u9760\u8fd1\u5904\u7406\u4e2d"),
    Unlocking("\u89e3\u9501\u5904\u7406\u4e2d"),
    DepartureArmed("\u79bb\u5f00\u76d1\u6d4b\u4e2d"),
    Departing("\u8fdc\u79bb\u5904\u7406\u4e2d"),
    Locking("\u9501\u8f66\u5904\u7406\u4e2d"),
    ManualHold("\u624b\u52a8\u9501\u8f66\u4fdd\u6301"),
    Unknown("\u64cd\u4f5c\u7ed3\u679c\u4e0d\u786e\u5b9a"),
    SignalUnavailable("\u6682\u65e0\u6cd5\u5224\u65ad\u8fdc\u8fd1");
    
    public final String label;
    public final String text;

    private ProximityStatus(String str) {
        this.label = str;
        this.text = str;
    }
}
