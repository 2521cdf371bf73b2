/*
 * Keeps keyed and unkeyed AutoCloseable resources in a CloseableRegistry and closes them together
 * when closeAll runs. Reads and writes of the keyed map happen under the registry lock. Once the
 * cleared flag is set, any later addition is closed at once instead of being stored. Subclasses
 * can override onCleared, which closeAll calls last.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class CloseableHolder {
    public final CloseableRegistry tracker = new CloseableRegistry();

    public final void addCloseable(final String key, final AutoCloseable closeable) {
        CloseableRegistry this_apply = this.tracker;
        // After closeAll has run, a new resource is closed immediately rather than stored.
        if (this_apply.isCleared) {
            CloseableRegistry.closeResource(closeable);
        } else {
            AutoCloseable previous;
            synchronized (this_apply.lock) {
                previous = (AutoCloseable) this_apply.keyedCloseables.put(key, closeable);
            }
            // A resource already stored under the same key is replaced and then closed outside the
            // lock; when the key was new, closeResource receives the null that put returned.
            CloseableRegistry.closeResource(previous);
        }
    }

    public final void closeAll() {
        CloseableRegistry this_apply = this.tracker;
        if (!this_apply.isCleared) {
            // The flag is set before the lock is taken, so a second closeAll skips the closing
            // loops but still reaches onCleared.
            this_apply.isCleared = true;
            synchronized (this_apply.lock) {
                for (AutoCloseable autoCloseable : (Collection<AutoCloseable>) this_apply.keyedCloseables.values()) {
                    CloseableRegistry.closeResource(autoCloseable);
                }
                Iterator it = this_apply.closeables.iterator();
                while (it.hasNext()) {
                    CloseableRegistry.closeResource((AutoCloseable) it.next());
                }
                this_apply.closeables.clear();
            }
        }
        // This hook runs on every closeAll call, including repeated ones.
        onCleared();
    }

    public final AutoCloseable getCloseable(final String key) {
        CloseableRegistry this_apply = this.tracker;
        AutoCloseable closeable;
        synchronized (this_apply.lock) {
            closeable = (AutoCloseable) this_apply.keyedCloseables.get(key);
        }
        return closeable;
    }

    public void onCleared() {
    }
}
