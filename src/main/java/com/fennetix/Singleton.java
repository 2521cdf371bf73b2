/*
 * Holds a lazily created shared instance with a default value. Double-checked locking on a
 * volatile field ensures only one instance is created across threads.
 */
package com.fennetix;

public class Singleton {
    public String defaultValue;
    public volatile static Singleton instance;

    public Singleton() {
        this.defaultValue = SdkDefaults.DEFAULT_VALUE;
    }

    public static Singleton getInstance() {
        if (instance == null) {
            synchronized (Singleton.class) {
                if (instance == null) {
                    instance = new Singleton();
                }
                return instance;
            }
        }
        return instance;
    }
}
