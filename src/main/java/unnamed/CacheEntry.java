/*
 * Holds the bookkeeping for one cache key: two clean file paths, two temporary file paths, their
 * sizes, and flags for readability and editing. It hands out read snapshots only while the entry
 * is idle and every clean file passes the file-system check.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class CacheEntry {

    public final String key;

    public final long[] sizes;

    public final ArrayList cleanFiles;

    public final ArrayList dirtyFiles;

    public boolean isReadable;

    public boolean isWriting;

    public EditorSession currentEditor;

    public int writeCount;

    public final FileLruCache cache;

    public CacheEntry(FileLruCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.sizes = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        // Names are built by appending to one builder: for key "abc" the loop yields abc.0 and
        // abc.0.tmp, then resets to "abc." and yields abc.1 and abc.1.tmp.
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            z72 cleanFile = cache.directory.i(sb.toString());
            this.cleanFiles.add(cleanFile);
            sb.append(".tmp");
            z72 dirtyFile = cache.directory.i(sb.toString());
            this.dirtyFiles.add(dirtyFile);
            sb.setLength(length);
        }
    }

    public final ReferenceCloser snapshot() {
        // Null is returned when the entry is unreadable, when an editor is attached, or while it
        // is being written.
        if (!this.isReadable) {
            return null;
        }
        if (this.currentEditor == null) {
            if (!this.isWriting) {
                ArrayList files = this.cleanFiles;
                int size = files.size();
                int i = 0;
                while (i < size) {
                    z72 file = (z72) files.get(i);
                    if (this.cache.fileSystem.f(file)) {
                        i++;
                    } else {
                        // a clean file is missing, so the entry is dropped
                        try {
                            if (false) {
                                // keeps the IOException handler legal for the compiler
                                throw new IOException();
                            }
                            // The entry is handed to removeEntry, and no snapshot is produced.
                            this.cache.removeEntry(this);
                        } catch (IOException unused) {
                        }
                        return null;
                    }
                }
                // writeCount goes up once for each snapshot handed out.
                this.writeCount++;
                return new ReferenceCloser(this.cache, this);
            }
        }
        return null;
    }
}
