package unnamed;

/** A fresh fragment state for a new BLE link (the int is the shrunk class's tag). */
public final class BleLinkState extends FragmentState {
    public BleLinkState(int tag) {
    }
}
