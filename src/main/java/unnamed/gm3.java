package unnamed;

/** The location session's timeout slot before the real timeout is set: does nothing. */
public final class gm3 implements Runnable {
    @Override
    public final void run() {
    }
}
