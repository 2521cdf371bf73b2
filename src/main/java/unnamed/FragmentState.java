package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Reassembly of one BLE message from its fragments: the id being received, the fragment count
 * and progress, the bytes so far, and the id of the last message completed.
 */
public class FragmentState {
    public final ByteArrayOutputStream payload = new ByteArrayOutputStream();
    public Long lastId;
    public Long currentId;
    public int expectedCount;
    public int receivedCount;
    public long lastFragmentTime;

    /** Drops the partial message; lastId stays. */
    public final void reset() {
        payload.reset();
        currentId = null;
        expectedCount = 0;
        receivedCount = 0;
        lastFragmentTime = 0L;
    }
}
