package unnamed;

/**
 * Every mode behaves the same: it adds one to the session's remaining seconds. Mode changes
 * nothing here.
 */
public final class CountdownTicker implements ContentProvider {
    public final int mode;
    public final DeviceSession counter;

    public CountdownTicker(DeviceSession counter, int mode) {
        this.mode = mode;
        this.counter = counter;
    }

    /**
     * The read and the write are separate calls on the session. Returns Unit.INSTANCE.
     */
    @Override
    public final Object provide() {
        switch (mode) {
            case 0: {
                counter.setRemainingSeconds(counter.remainingSeconds() + 1);
                break;
            }
            case 1: {
                counter.setRemainingSeconds(counter.remainingSeconds() + 1);
                break;
            }
            case 2: {
                counter.setRemainingSeconds(counter.remainingSeconds() + 1);
                break;
            }
            case 3: {
                counter.setRemainingSeconds(counter.remainingSeconds() + 1);
                break;
            }
            default: {
                counter.setRemainingSeconds(counter.remainingSeconds() + 1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
