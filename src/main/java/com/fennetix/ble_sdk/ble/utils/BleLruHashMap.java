/*
 * A size-capped map that evicts the least recently accessed entry once the limit is passed, and
 * calls destroy on an evicted value when it is a BleBluetooth.
 */
package com.fennetix.ble_sdk.ble.utils;

import com.fennetix.ble_sdk.ble.bluetooth.BleBluetooth;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BleLruHashMap<K, V> extends LinkedHashMap<K, V> {

    public final int MAX_SIZE;

    /**
     * 设置map容量
     *
     * @param maxSize
     */
    public BleLruHashMap(int maxSize) {
        // With access order on, get and put move an entry to the tail, so the eldest is the least
        // recently used. For maxSize 10 the initial capacity is ceil(13.33) + 1 = 15.
        super((int) Math.ceil(maxSize / 0.75) + 1, 0.75f, true);
        this.MAX_SIZE = maxSize;
    }


    @Override
    public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // Destroy runs before LinkedHashMap removes the entry, which it does only when this
        // returns true.
        if (size() > MAX_SIZE) {
            if (eldest.getValue() instanceof BleBluetooth) {
                ((BleBluetooth) eldest.getValue()).destroy();
            }
        }
        return size() > MAX_SIZE;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<K, V> entry : this.entrySet()) {
            sb.append(String.format("%s:%s ", entry.getKey(), entry.getValue()));
        }
        return sb.toString();
    }
}
