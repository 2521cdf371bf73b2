package unnamed;

/** Text that is no base64: thrown by Base64Decoder with the codec's failure as its cause. */
public class DecodeException extends IllegalStateException {
    public Throwable cause;

    public DecodeException(String message, int flags) {
        super(message);
    }

    @Override
    public synchronized Throwable getCause() {
        return cause;
    }
}
