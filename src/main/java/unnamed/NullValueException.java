/*
 * A NullPointerException subtype with no message or cause.
 */
package unnamed;

public final class NullValueException extends NullPointerException {
    public NullValueException() {
    }
}
