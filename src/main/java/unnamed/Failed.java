/*
 * Connection state that carries a failure message; two Failed values are equal when their messages
 * match.
 */
package unnamed;

public final class Failed implements ConnectionState {
    /**
     * Must not be null, because equals and hashCode call methods on it.
     */
    public final String message;

    public Failed(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof Failed && this.message.equals(((Failed) other).message);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils2.concat("Failed(message=", this.message, ")");
    }
}
