package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.IO under the holder name the widget provider reads it by. */
public final class BackgroundDispatcher {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private BackgroundDispatcher() {
    }
}
