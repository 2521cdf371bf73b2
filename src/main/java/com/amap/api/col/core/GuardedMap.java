/*
 * An insertion-ordered map that can be frozen. clear, put, putAll, remove and mergeFrom each call
 * checkMutable first, and makeImmutable sets a flag that no method clears. Null keys and values
 * are rejected, and equals and hashCode compare byte-array values by content. emptyMap hands out
 * one shared frozen instance, while copy always builds a fresh map that can be written.
 */
package com.amap.api.col.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.ErrorThrowers;

public final class GuardedMap<K, V> extends LinkedHashMap<K, V> {
    private static final GuardedMap EMPTY = new GuardedMap<>();
    private boolean mutable = true;

    static {
        EMPTY.makeImmutable();
    }

    private GuardedMap() {
    }

    /**
     * A byte array hashes from its length, times 31 plus each byte. For {1,2} that is 2, then 63,
     * then 1955. A result of 0, including the empty array, becomes 1.
     */
    private static int hashValue(Object obj) {
        int base;
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            byte[] empty = ByteHelper.EMPTY;
            base = bytes.length;
            for (byte b : bytes) {
                base = (base * 31) + b;
            }
            if (base == 0) {
                base = 1;
            }
            return base;
        } else if (!(obj instanceof ByteHelper.Lazy)) {
            return obj.hashCode();
        } else {
            ErrorThrowers.throwUnsupported();
            return 0;
        }
    }

    /**
     * When the map is frozen, this hands off to ErrorThrowers.throwUnsupported before the caller
     * changes anything.
     */
    private void checkMutable() {
        if (!this.mutable) {
            ErrorThrowers.throwUnsupported();
        }
    }

    public boolean isMutable() {
        return this.mutable;
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    public void makeImmutable() {
        this.mutable = false;
    }

    /**
     * Neither branch copies the frozen flag, so a copy of emptyMap() can still be written.
     */
    public GuardedMap<K, V> copy() {
        if (isEmpty()) {
            return new GuardedMap<>();
        }
        return new GuardedMap<>(this);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry<K, V> entry : entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return z;
            }
            Object entryValue = entry.getValue();
            Object mapValue = map.get(entry.getKey());
            // byte arrays are compared by content
            if (!(!(entryValue instanceof byte[]) || !(mapValue instanceof byte[]) ? entryValue.equals(mapValue) : Arrays.equals((byte[]) entryValue, (byte[]) mapValue))) {
                return z;
            }
        }
        z = true;
        return z;
    }

    @Override
    public int hashCode() {
        int sum = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            sum += hashValue(entry.getKey()) ^ hashValue(entry.getValue());
        }
        return sum;
    }

    @Override
    public V put(K k, V v) {
        checkMutable();
        byte[] empty = ByteHelper.EMPTY;
        k.getClass();
        v.getClass();
        return super.put(k, v);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        checkMutable();
        for (K key : map.keySet()) {
            byte[] empty = ByteHelper.EMPTY;
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public V remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    private GuardedMap(Map<K, V> map) {
        super(map);
    }

    public void mergeFrom(GuardedMap<K, V> other) {
        checkMutable();
        if (!other.isEmpty()) {
            putAll(other);
        }
    }

    /**
     * All callers share this one frozen instance, so writes to it go through checkMutable's
     * refusal.
     */
    public static <K, V> GuardedMap<K, V> emptyMap() {
        return EMPTY;
    }
}
