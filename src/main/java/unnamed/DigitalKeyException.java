package unnamed;

/**
 * Only forwards to the KeyBaseException constructors and adds no fields.
 */
public final class DigitalKeyException extends KeyBaseException {
    public DigitalKeyException(String str, Throwable th) {
        super(str, th);
    }

    public DigitalKeyException(String str) {
        super(str);
    }

    public DigitalKeyException(Throwable th) {
        super(th);
    }
}
