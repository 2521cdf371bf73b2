package javacard.framework;

import com.licel.jcardsim.base.SimulatorSystem;
import com.licel.jcardsim.utils.BiConsumer;

/**
 * Base class for all Applets.
 */
public abstract class Applet {

    /**
     * Per-thread hook that both register overloads hand this applet to. If it is unset on the
     * calling thread, both throw ILLEGAL_AID.
     */
    public static final ThreadLocal<BiConsumer<Applet, AID>> registrationCallback = new ThreadLocal<>();

    /**
     * Installation entry point, present only for API compatibility.
     *
     * @param bArray - the array containing installation parameters
     * @param bOffset - the starting offset in bArray
     * @param bLength - the length in bytes of the bArray
     * @throws ISOException This exception will be thrown, since this method is
     * implemented only for API compatibility, and can't be called
     */
    public static void install(byte[] bArray, short bOffset, byte bLength)
        throws ISOException {
        //should not be called in simulator because it must returns instance of applet!
        throw new ISOException(ISO7816.SW_FUNC_NOT_SUPPORTED);
    }

    /**
     * Reports whether the currently selected applet is being re-selected.
     *
     * @return always false
     */
    public static boolean reSelectingApplet() {
        //it's always first selection of applet
        return false;
    }

    /**
     * Called when the Applet is deselected. Does nothing by default.
     */
    public void deselect() {
    }

    /**
     * Gets the Shareable Interface Object available in this Applet.
     *
     * @param aid AID instance
     * specifying the ID of the client applet requesting to access this SIO
     * @param parameter
     * parameter data, as used in JCSystem.getAppletShareableInterfaceObject
     * @return always null in this implementation
     */
    public Shareable getShareableInterfaceObject(AID aid, byte parameter) {
        return null;
    }

    /**
     * Registers this applet instance with the AID given in bArray.
     *
     * @throws SystemException ILLEGAL_VALUE if bLength is not between 5 and 16,
     * ILLEGAL_AID if no registration callback is set
     */
    @SuppressWarnings("SameReturnValue")
    public final void register(byte[] bArray, short bOffset, byte bLength)
        throws SystemException {
        // Both bounds are inclusive: 5 and 16 byte AIDs pass, 4 or 17 do not. The length is
        // checked before the callback, so a bad length gives ILLEGAL_VALUE even when no callback
        // is set.
        if (bLength >= 5 && bLength <= 16) {
            BiConsumer<Applet, AID> callback = registrationCallback.get();
            if (callback != null) {
                // The AID covers bArray from bOffset for bLength bytes.
                callback.accept(this, new AID(bArray, bOffset, bLength));
            } else {
                throw new SystemException(SystemException.ILLEGAL_AID);
            }
        } else {
            throw new SystemException(SystemException.ILLEGAL_VALUE);
        }
    }

    /**
     * Called when the Applet is selected.
     *
     * @return true if the Applet accepts the select, false if the select should
     * fail
     */
    public boolean select() {
        return true;
    }

    /**
     * Processes an incoming APDU.
     *
     * @param apdu APDU object to be processed.
     */
    public abstract void process(APDU apdu) throws SystemException;

    /**
     * Returns whether this applet is currently being selected.
     */
    public final boolean selectingApplet() {
        // The simulator, not this applet, decides whether this instance is in the middle of
        // selection.
        return SimulatorSystem.instance().isAppletSelecting(this);
    }

    /**
     * Registers the Applet instance with the JCRE
     */
    public final void register() {
        BiConsumer<Applet, AID> callback = registrationCallback.get();
        if (callback != null) {
            // Unlike the byte-array overload, this passes a null AID, so the callback must accept
            // null.
            callback.accept(this, null);
        } else {
            throw new SystemException(SystemException.ILLEGAL_AID);
        }
    }
}
