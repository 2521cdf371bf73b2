package javacard.framework;

import com.licel.jcardsim.base.SimulatorSystem;

import javacard.security.MessageDigest;

/**
 * JCSystem class - contains methods to control applet execution, resource
 * management, object deletion and atomic transaction support.
 */
public final class JCSystem {

	/**
	 * Values 1 and 2 of the memory types equal CLEAR_ON_RESET and CLEAR_ON_DESELECT, so the two
	 * sets match wherever only the number is compared.
	 */
	public static final byte MEMORY_TYPE_PERSISTENT = 0;

	public static final byte MEMORY_TYPE_TRANSIENT_RESET = 1;

	public static final byte MEMORY_TYPE_TRANSIENT_DESELECT = 2;

	public static final short API_VERSION;

	public static final byte NOT_A_TRANSIENT_OBJECT = (byte) 0x00;

	public static final byte CLEAR_ON_RESET = (byte) 0x01;

	public static final byte CLEAR_ON_DESELECT = (byte) 0x02;

	public static final byte ARRAY_TYPE_BOOLEAN = (byte) 1;

	public static final byte ARRAY_TYPE_BYTE = (byte) 2;

	public static final byte ARRAY_TYPE_SHORT = (byte) 3;

	public static final byte ARRAY_TYPE_INT = (byte) 4;

	public static final byte ARRAY_TYPE_OBJECT = (byte) 5;

	static {
		// Version reported when the SHA-224 field is not found on MessageDigest.
		int version = 0x0202;

		// if MessageDigest.ALG_SHA_224 exists, report version 0x0300
		try {
			// Reflection probe on the MessageDigest class actually loaded. getDeclaredField throws
			// NoSuchFieldException when the field is absent, and the catch below keeps the lower
			// version.
			MessageDigest.class.getDeclaredField("ALG_SHA_224");
			version = 0x0300;
		} catch (Exception ignore) {
			// ignore failed reflection during initialization
		}

		// Assigned exactly once in this static block, as a static final field requires.
		API_VERSION = (short) version;
	}

	/**
	 * Cancels all updates to the persistent objects and releases the
	 * atomicity lock.
	 */
	public static void abortTransaction() {
		SimulatorSystem.instance().abortTransaction();
	}

	/**
	 * Marks the beginning of an atomic transaction.
	 */
	public static void beginTransaction() {
		// Begin, commit and abort all act on the transaction state held by
		// SimulatorSystem.instance().
		SimulatorSystem.instance().beginTransaction();
	}

	/**
	 * Commits all pending changes to persistent objects and releases the
	 * atomicity lock.
	 */
	public static void commitTransaction() {
		SimulatorSystem.instance().commitTransaction();
	}

	/**
	 * Returns the AID object of the currently active applet.
	 *
	 * @return AID of the currently active Applet
	 */
	public static AID getAID() {
		return SimulatorSystem.instance().getAID();
	}

	/**
	 * Retrieves the Shareable Interface Object for the specified server applet.
	 *
	 * @param serverAID - AID of the Java Card technology-based server
	 * application instance on the card, the owner of shareable interface object
	 * requested
	 * @param parameter - data passed to the server to aid in object selection
	 * @return the shareable interface object or null.
	 */
	public static Shareable getAppletShareableInterfaceObject(AID serverAID, byte parameter) {
		return SimulatorSystem.instance().getSharedObject(serverAID, parameter);
	}

	/**
	 * Returns code indicating the logical channel being used by the currently
	 * selected applet.
	 *
	 * @return number of assigned logical channel
	 */
	public static byte getAssignedChannel() {
		return SimulatorSystem.instance().getAssignedChannel();
	}

	/**
	 * Retrieves the amount of memory available in the given memory space.
	 *
	 * @param memoryType denotes the memory type, one of the following types : -
	 * JCSystem.MEMORY_TYPE_PERSISTENT - JCSystem.MEMORY_TYPE_TRANSIENT_RESET -
	 * JCSystem.MEMORY_TYPE_TRANSIENT_DESELECT
	 * @return amount of available memory in bytes
	 * @throws SystemException ILLEGAL_VALUE for any other memory type
	 */
	public static short getAvailableMemory(byte memoryType) {
		// Only 0, 1 and 2 are accepted. Any other byte, including the CLEAR_ON_* event codes used
		// as memory types, falls to ILLEGAL_VALUE only if it is outside that range.
		switch (memoryType) {
			case MEMORY_TYPE_PERSISTENT:
				return SimulatorSystem.instance().getAvailablePersistentMemory();
			case MEMORY_TYPE_TRANSIENT_RESET:
				return SimulatorSystem.instance().getAvailableTransientResetMemory();
			case MEMORY_TYPE_TRANSIENT_DESELECT:
				return SimulatorSystem.instance().getAvailableTransientDeselectMemory();
			default:
				throw new SystemException(SystemException.ILLEGAL_VALUE);
		}
	}

	public static void getAvailableMemory(short[] result, short offset, byte memoryType) {
	}

	public static native Object makeGlobalArray(byte arrayType, short i);

	/**
	 * Returns the maximum number of bytes supported by the transaction commit
	 * buffer.
	 *
	 * @return commit buffer capacity in bytes
	 */
	public static short getMaxCommitCapacity() {
		return SimulatorSystem.instance().getMaxCommitCapacity();
	}

	/**
	 * Returns the AID object of the applet instance that initiated the
	 * currently active applet instance.
	 *
	 * @return AID previous context
	 */
	public static AID getPreviousContextAID() {
		return SimulatorSystem.instance().getPreviousContextAID();
	}

	/**
	 * Returns the depth of current transaction.
	 *
	 * @return value indicating current transaction depth
	 */
	public static byte getTransactionDepth() {
		return SimulatorSystem.instance().getTransactionDepth();
	}

	/**
	 * Returns the amount of space left in the transaction commit buffer.
	 *
	 * @return commit buffer capacity remaining in bytes
	 */
	public static short getUnusedCommitCapacity() {
		return SimulatorSystem.instance().getUnusedCommitCapacity();
	}

	/**
	 * Returns the version of the Java Card API.
	 *
	 * @return the version of the Java Card API
	 */
	public static short getVersion() {
		return API_VERSION;
	}

	/**
	 * Returns the value true if the designated applet is currently selected.
	 *
	 * @return value indicating the state of the designated applet
	 */
	public static boolean isAppletActive(AID serverAID) {
		// Reference comparison, not byte comparison. An AID with equal bytes but a different
		// instance gives false, and a null serverAID gives true when no AID is active.
		return (serverAID == SimulatorSystem.instance().getAID());
	}

	/**
	 * Queries whether the applet is allowed to request
	 * JCSystem.requestObjectDeletion() service.
	 *
	 * @return true if this APplet Instance can request deletion service
	 * otherwise returns false
	 *
	 */
	public static boolean isObjectDeletionSupported() {
		return SimulatorSystem.instance().isObjectDeletionSupported();
	}

	public static byte isTransient(Object obj) {
		// The result comes from the simulator's transient memory, not from the object itself.
		return SimulatorSystem.instance().getTransientMemory().isTransient(obj);
	}

	/**
	 * Returns the AID object whose value matches the given AID bytes.
	 *
	 * @param buffer - byte array containing AID bytes
	 * @param offset - starting offset of AID bytes in buffer
	 * @param length - AID byte length
	 * @return matching AID if present, otherwise `null`
	 */
	public static AID lookupAID(byte[] buffer, short offset, byte length) {
		return SimulatorSystem.instance().lookupAID(buffer, offset, length);
	}

	/**
	 * Creates a transient boolean array.
	 *
	 * @param length the Length of the boolean array
	 * @param memoryType the memory type
	 */
	public static boolean[] makeTransientBooleanArray(short length, byte memoryType) {
		// Any check of length or memoryType happens in the simulator's transient memory.
		return SimulatorSystem.instance().getTransientMemory().makeBooleanArray(length, memoryType);
	}

	/**
	 * Creates a transient byte array.
	 *
	 * @param length the Length of the byte array
	 * @param memoryType the memory type
	 */
	public static byte[] makeTransientByteArray(short length, byte memoryType) {
		return SimulatorSystem.instance().getTransientMemory().makeByteArray(length, memoryType);
	}

	/**
	 * Creates a transient Object array.
	 *
	 * @param length the length of the Object array
	 * @param memoryType the memory type
	 */
	public static Object[] makeTransientObjectArray(short length, byte memoryType) {
		return SimulatorSystem.instance().getTransientMemory().makeObjectArray(length, memoryType);
	}

	/**
	 * Creates a transient short array.
	 *
	 * @param length the length of the Short array
	 * @param memoryType the memory type
	 */
	public static short[] makeTransientShortArray(short length, byte memoryType) {
		return SimulatorSystem.instance().getTransientMemory().makeShortArray(length, memoryType);
	}

	/**
	 * Provides a hint that this may be a good time to reclaim the space used
	 * by objects that are no longer needed.
	 */
	public static void requestObjectDeletion() {
		SimulatorSystem.instance().requestObjectDeletion();
	}
}
