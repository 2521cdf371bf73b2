/*
 * A ValueProvider whose get never returns a value: in every mode it throws DigitalKeyException
 * carrying the stored message.
 */
package unnamed;

public final class ErrorThrower implements ValueProvider {
    public final int mode;
    public String message;

    public ErrorThrower(String message, int mode) {
        this.mode = mode;
        this.message = message;
    }

    @Override
    public Object get() {
        switch (this.mode) {
            case 0:
                throw new DigitalKeyException(this.message);
            default:
                throw new DigitalKeyException(this.message);

        }
    }

    /**
     * This constructor does not set message, so the field keeps Java's default of null and the
     * exception is thrown with that null.
     */
    public ErrorThrower(int mode) {
        this.mode = mode;
    }
}
