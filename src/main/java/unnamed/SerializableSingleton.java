/*
 * Holds one shared serializable instance, created once when the class initialises.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
    public static final SerializableSingleton INSTANCE;

    static {
        INSTANCE = new SerializableSingleton();
    }
}
