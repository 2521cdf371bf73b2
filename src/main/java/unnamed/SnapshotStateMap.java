/*
 * Implements java.util.Map with its contents held in a chain of SharedState records, each holding
 * an immutable map value and a version counter. Reads find the record for the current snapshot
 * through d03.s or d03.f and delegate to its state. Writes copy that state into a builder, apply
 * the change and build a new map, returning early when the result equals the old one. Otherwise
 * they commit under the d03.b and ws1.f locks only if the version read earlier still matches, then
 * call d03.l, retrying on a mismatch. The entry, key and value views are SnapshotView objects
 * backed by this map.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SnapshotStateMap implements Map, MutableMapMarker, StateRecordOwner {
    public SharedState firstStateRecord;
    /**
     * The three views are created once with kinds 0, 1 and 2, and entrySet, keySet and values
     * return these same instances every time.
     */
    public final SnapshotView entries;
    public final SnapshotView keys;
    public final SnapshotView values;

    public SnapshotStateMap() {
        i92 empty = i92.c;
        SharedState record = new SharedState(empty);
        // When d03.a.n() is non-null, a second record also holding the empty map, with snapshotId
        // 1, is chained behind the first.
        if (d03.a.n() != null) {
            Copyable w = new SharedState(empty);
            w.snapshotId = 1;
            record.next = w;
        }
        this.firstStateRecord = record;
        this.entries = new SnapshotView(this, 0);
        this.keys = new SnapshotView(this, 1);
        this.values = new SnapshotView(this, 2);
    }

    /**
     * Returns the record visible to the current snapshot via d03.s. containsKey, containsValue,
     * get, isEmpty and size all read through it.
     */
    public final SharedState getCurrent() {
        return (SharedState) d03.s(this.firstStateRecord, this);
    }

    @Override
    public final void clear() {
        xz2 snapshot;
        i92 current = ((SharedState) d03.f(this.firstStateRecord)).state;
        i92 empty = i92.c;
        // The comparison is by identity: if the current state is already the shared empty
        // instance, nothing is written and d03.l is not called.
        if (empty != current) {
            SharedState record = this.firstStateRecord;
            synchronized (d03.b) {
                // Unlike put, clear does not compare versions; it replaces the state in the record
                // it gets and bumps the version.
                snapshot = d03.h();
                SharedState w = (SharedState) d03.w(record, this, snapshot);
                synchronized (ws1.f) {
                    w.state = empty;
                    w.version++;
                }
            }
            // d03.l is called after both locks are released.
            d03.l(snapshot, this);
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        return getCurrent().state.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return getCurrent().state.containsValue(value);
    }

    @Override
    public final Copyable getFirstStateRecord() {
        return this.firstStateRecord;
    }

    @Override
    public final Set entrySet() {
        return this.entries;
    }

    @Override
    public final Object get(Object key) {
        return getCurrent().state.get(key);
    }

    @Override
    public final void setFirstStateRecord(Copyable value) {
        this.firstStateRecord = (SharedState) value;
    }

    @Override
    public final boolean isEmpty() {
        return getCurrent().state.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.keys;
    }

    @Override // java.util.Map
    public final Object put(Object key, Object value) {
        Object prev;
        boolean success;
        xz2 snapshot;
        do {
            Object lock = ws1.f;
            i92 obj;
            int version;
            // State and version are read together under ws1.f, so the later check compares against
            // the exact pair that produced build.
            synchronized (lock) {
                SharedState current = (SharedState) d03.f(this.firstStateRecord);
                obj = current.state;
                version = current.version;
            }
            k92 builder = obj.b();
            prev = builder.put(key, value);
            i92 build = builder.b();
            // An equal result means nothing changed, for example put(k, v) when k already maps to
            // an equal v. The previous value is returned with no write and no d03.l call.
            if (Intrinsics.areEqual(build, obj)) {
                return prev;
            }
            SharedState record = this.firstStateRecord;
            synchronized (d03.b) {
                snapshot = d03.h();
                SharedState w = (SharedState) d03.w(record, this, snapshot);
                synchronized (lock) {
                    // If another writer bumped the version after the read, success stays false and
                    // the loop rebuilds from fresh state. Example: read version 4, another write
                    // makes it 5, the check fails, the next pass reads 5 and commits, leaving 6.
                    if (w.version == version) {
                        w.state = build;
                        w.version++;
                        success = true;
                    } else {
                        success = false;
                    }
                }
            }
            xz2 snapshot2 = snapshot;
            // d03.l runs after every commit attempt, including ones whose version check failed.
            d03.l(snapshot2, this);
        } while (!success);
        return prev;
    }

    @Override // java.util.Map
    public final void putAll(Map from) {
        boolean success;
        xz2 snapshot;
        do {
            Object lock = ws1.f;
            i92 obj;
            int version;
            synchronized (lock) {
                SharedState current = (SharedState) d03.f(this.firstStateRecord);
                obj = current.state;
                version = current.version;
            }
            k92 builder = obj.b();
            builder.putAll(from);
            i92 build = builder.b();
            if (Intrinsics.areEqual(build, obj)) {
                return;
            }
            SharedState record = this.firstStateRecord;
            synchronized (d03.b) {
                snapshot = d03.h();
                SharedState w = (SharedState) d03.w(record, this, snapshot);
                synchronized (lock) {
                    if (w.version == version) {
                        w.state = build;
                        w.version++;
                        success = true;
                    } else {
                        success = false;
                    }
                }
            }
            xz2 snapshot2 = snapshot;
            d03.l(snapshot2, this);
        } while (!success);
    }

    @Override // java.util.Map
    public final Object remove(Object key) {
        Object prev;
        boolean success;
        xz2 snapshot;
        do {
            Object lock = ws1.f;
            i92 obj;
            int version;
            synchronized (lock) {
                SharedState current = (SharedState) d03.f(this.firstStateRecord);
                obj = current.state;
                version = current.version;
            }
            k92 builder = obj.b();
            prev = builder.remove(key);
            i92 build = builder.b();
            if (Intrinsics.areEqual(build, obj)) {
                return prev;
            }
            SharedState record = this.firstStateRecord;
            synchronized (d03.b) {
                snapshot = d03.h();
                SharedState w = (SharedState) d03.w(record, this, snapshot);
                synchronized (lock) {
                    if (w.version == version) {
                        w.state = build;
                        w.version++;
                        success = true;
                    } else {
                        success = false;
                    }
                }
            }
            xz2 snapshot2 = snapshot;
            d03.l(snapshot2, this);
        } while (!success);
        return prev;
    }

    @Override
    public final int size() {
        return getCurrent().state.size();
    }

    @Override
    public final String toString() {
        // Reads through d03.f rather than getCurrent, then appends this map's hashCode.
        return "SnapshotStateMap(value=" + ((SharedState) d03.f(this.firstStateRecord)).state + ")@" + hashCode();
    }

    @Override
    public final Collection values() {
        return this.values;
    }
}
