/*
 * Mutable serializable box whose toString shows the value, or "null" when it is unset.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableHolder<T> implements Serializable {
    public T value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
