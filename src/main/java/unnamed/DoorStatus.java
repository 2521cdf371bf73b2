package unnamed;

/** kotlin.Pair with its two values as fields, as the widget receiver reads its input pairs. */
public final class DoorStatus {
    public final Object first;
    public final Object second;

    public DoorStatus(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
