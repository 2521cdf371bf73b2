/*
 * Pairs one string key with one string value, both public and mutable.
 */
package com.amap.api.col.core;

public class KeyValue {
    public String key;
    public String value;
    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
