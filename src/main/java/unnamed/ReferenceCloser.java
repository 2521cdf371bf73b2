/*
 * Closeable handle over one CacheEntry in a DiskCache. The first close decrements the entry's
 * writeCount while holding the cache lock. When the count reaches zero while the entry isWriting,
 * the cache removes the entry.
 */
package unnamed;

import java.io.Closeable;

public final class ReferenceCloser implements Closeable {
    public boolean closed;
    public final DiskCache owner;
    public final CacheEntry reference;

    public ReferenceCloser(DiskCache owner, CacheEntry entry) {
        this.owner = owner;
        this.reference = entry;
    }

    @Override
    public final void close() {
        // closed turns every later close into a no-op, so one handle decrements the count at most
        // once.
        if (!this.closed) {
            this.closed = true;
            DiskCache cache = this.owner;
            synchronized (cache) {
                CacheEntry entry = this.reference;
                int count = entry.writeCount - 1;
                entry.writeCount = count;
                if (count == 0) {
                    entry = this.reference;
                    if (entry.isWriting) {
                        DiskCacheCompanion companion = DiskCache.companion;
                        cache.removeEntry(entry);
                    }
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
