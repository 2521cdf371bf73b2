package unnamed;

/** The value WorkerInfoProvider reads before it makes a new int state holder (kinds 2, 3 and 9); it only loads this class. */
final class SessionDefaults {
    static final int value = 0;

    private SessionDefaults() {
    }
}
