/*
 * Immutable value holding one rotary input event: its vertical and horizontal scroll distances in
 * pixels, its uptime timestamp and its device id. Equality, hashing and the text form are all
 * built from these four fields.
 */
package unnamed;

public final class RotaryScrollEvent {
    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final int deviceId;

    @Override
    public final boolean equals(final Object obj) {
        if (!(obj instanceof RotaryScrollEvent)) {
            return false;
        }
        final RotaryScrollEvent rotaryScrollEvent = (RotaryScrollEvent)obj;
        // Floats are compared with ==, and all four fields must match exactly.
        return rotaryScrollEvent.verticalScrollPixels == this.verticalScrollPixels && rotaryScrollEvent.horizontalScrollPixels == this.horizontalScrollPixels && rotaryScrollEvent.uptimeMillis == this.uptimeMillis && rotaryScrollEvent.deviceId == this.deviceId;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order (vertical, horizontal, uptime, device) with the usual
        // multiplier of 31.
        return (((Float.hashCode(this.verticalScrollPixels) * 31 + Float.hashCode(this.horizontalScrollPixels)) * 31 + Long.hashCode(this.uptimeMillis)) * 31 + Integer.hashCode(this.deviceId));
    }

    @Override
    public final String toString() {
        return "RotaryScrollEvent(verticalScrollPixels=" + this.verticalScrollPixels + ",horizontalScrollPixels=" + this.horizontalScrollPixels + ",uptimeMillis=" + this.uptimeMillis + ",deviceId=" + this.deviceId + ')';
    }

    /**
     * The constructor takes deviceId before uptimeMillis, which is the reverse of the field order.
     */
    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, int deviceId, long uptimeMillis) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }
}
