package javacard.framework;

/**
 * CardRuntimeException class - The CardRuntimeException class extends from the
 * RuntimeException class. CardRuntimeExceptions encapsulate a reason code
 * qualifier for the exception.
 */
public class CardRuntimeException extends RuntimeException {

    /**
     * Public and mutable, so setReason or a direct write changes the code seen by any later
     * catcher of this same instance.
     */
    public short reason;

    public CardRuntimeException(short reason) {
        this.reason = reason;
    }

    /**
     * Throws this RuntimeException with the specified reason code qualifier.
     *
     * @param reason the reason code
     * @throws CardRuntimeException always
     */
    public static void throwIt(short reason) {
        // Builds a new instance on every call.
        throw new CardRuntimeException(reason);
    }

    /**
     * Retrieves the reason code of this RuntimeException.
     *
     * @return the reason code.
     */
    public short getReason() {
        return reason;
    }

    /**
     * Sets this RuntimeException's reason code to the specified reason code.
     *
     * @param reason the reason code
     */
    public void setReason(short reason) {
        this.reason = reason;
    }

}
