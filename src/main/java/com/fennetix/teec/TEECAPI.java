/*
 * Exposes the native TEE client calls as static Java methods and turns their nonzero return codes
 * into exceptions. Each checked wrapper calls its native method, then passes the code and a return
 * origin to ErrorToException, which throws on any nonzero code, so a normal return always yields
 * 0. The Context given to InitializeContext is later passed to OpenSession, and the Session filled
 * there is used by InvokeCommand, TUIInitialize and the close calls. FinalizeContext, CloseSession
 * and TUIFinalize return nothing and report no errors.
 */
package com.fennetix.teec;

public class TEECAPI {

    static {
        System.loadLibrary("tveec_jni");
    }

    /**
     * Login codes passed as loginType to OpenSession; the Java side forwards them without
     * checking.
     */
    public static final int TEEC_LOGIN_PUBLIC = 0x00000000;
    public static final int TEEC_LOGIN_USER = 0x00000001;
    public static final int TEEC_LOGIN_GROUP = 0x00000002;
    public static final int TEEC_LOGIN_APPLICATION = 0x00000004;
    public static final int TEEC_LOGIN_USER_APPLICATION = 0x00000005;
    public static final int TEEC_LOGIN_GROUP_APPLICATION = 0x00000006;

    private static native int TEEC_InitializeContext_native(String name, Context context);

    public static int InitializeContext(String name, Context context) throws TeeException,
            TaException {
        // The origin is fixed at 1 here, so a nonzero code is mapped by the switch to a
        // TeeException subclass, which is not caught here and reaches the caller.
        int code = TEEC_InitializeContext_native(name, context);
        try {
            ErrorToException(code, 1, "TEEC_InitializeContext");
        } catch (TaException e) {
            // TA errors are ignored here
        }
        return code;
    }

    private static native void TEEC_FinalizeContext_native(Context context);

    /**
     * Releases the context through the native call; no status is returned or checked.
     */
    public static void FinalizeContext(Context context) {
        TEEC_FinalizeContext_native(context);
    }

    private static native int TEEC_OpenSession_native(Context ctx, Session sess, UUID destination,
                                                      int loginType, int connectionData, Operation operation,
                                                      ReturnOrigin origin);

    public static int OpenSession(Context ctx, Session sess, UUID destination, int loginType,
                                  int connectionData, Operation operation, ReturnOrigin origin)
            throws TeeException, TaException {
        // A caller may pass null; a fresh ReturnOrigin is then supplied so that origin.getOrigin()
        // below has an object to read.
        if (origin == null)
            origin = new ReturnOrigin();
        int code = TEEC_OpenSession_native(ctx, sess, destination, loginType, connectionData,
                operation, origin);
        // The origin is read only after the native call. It decides whether a nonzero code becomes
        // a TaException (origin 4) or one of the TeeException types.
        ErrorToException(code, origin.getOrigin(), "TEEC_OpenSession");
        return code;
    }

    private static native int TEEC_InvokeCommand_native(Session sess, int cmdId,
                                                        Operation operation, ReturnOrigin origin);

    public static int InvokeCommand(Session sess, int cmdId, Operation operation, ReturnOrigin origin)
            throws TeeException, TaException {
        if (origin == null)
            origin = new ReturnOrigin();
        int code = TEEC_InvokeCommand_native(sess, cmdId, operation, origin);
        ErrorToException(code, origin.getOrigin(), "TEEC_InvokeCommand");
        return code;
    }

    private static native void TEEC_CloseSession_native(Session sess);
    /**
     * Closes the session natively; like FinalizeContext, it neither returns nor throws a status.
     */
    public static void CloseSession(Session sess) {
        TEEC_CloseSession_native(sess);
    }

    private static native int TEEC_TUIInitialize_native(Session sess, Operation operation);
    public static int TUIInitialize(Session sess, Operation operation) throws TeeException,
            TaException {
        int code = TEEC_TUIInitialize_native(sess, operation);
        // Like InitializeContext, this fixes the origin at 1, so errors here always surface as
        // TeeException types, never as TaException.
        ErrorToException(code, 1, "TEEC_TUIInitialize");
        return code;
    }

    private static native void TEEC_TUIFinalize_native(Session sess);
    public static void TUIFinalize(Session sess) {
        TEEC_TUIFinalize_native(sess);
    }

    /**
     * Zero returns quietly. With origin 4, any nonzero code becomes a TaException; otherwise each
     * listed code throws its TeeFrameworkException subclass carrying the origin, and any other a
     * plain TeeException.
     */
    public static void ErrorToException(int code, int origin, String func) throws TeeException,
            TaException {
        // For example, code 7 with origin 4 throws a TaException whose message ends "returns TA
        // error: 00000007". The same code with origin 2 matches no case and throws a plain
        // TeeException carrying origin 2. Code TEEC_ERROR_BUSY with origin 2 throws
        // TEEC_ERROR_BUSY, whose message names that class.
        if (0!= code) {
            if (origin == 0x00000004)
                throw new TaException(func, code);
            switch (code) {
                case TEEC_ERROR_GENERIC:
                    throw new TeeFrameworkException.TEEC_ERROR_GENERIC(func, origin);
                case TEEC_ERROR_ACCESS_DENIED:
                    throw new TeeFrameworkException.TEEC_ERROR_ACCESS_DENIED(func, origin);
                case TEEC_ERROR_BAD_FORMAT:
                    throw new TeeFrameworkException.TEEC_ERROR_BAD_FORMAT(func, origin);
                case TEEC_ERROR_BAD_PARAMETERS:
                    throw new TeeFrameworkException.TEEC_ERROR_BAD_PARAMETERS(func, origin);
                case TEEC_ERROR_BAD_STATE:
                    throw new TeeFrameworkException.TEEC_ERROR_BAD_STATE(func, origin);
                case TEEC_ERROR_EXTERNAL_CANCEL:
                    throw new TeeFrameworkException.TEEC_ERROR_EXTERNAL_CANCEL(func, origin);
                case TEEC_ERROR_SHORT_BUFFER:
                    throw new TeeFrameworkException.TEEC_ERROR_SHORT_BUFFER(func, origin);
                case TEEC_ERROR_COMMUNICATION:
                    throw new TeeFrameworkException.TEEC_ERROR_COMMUNICATION(func, origin);
                case TEEC_ERROR_CANCEL:
                    throw new TeeFrameworkException.TEEC_ERROR_CANCEL(func, origin);
                case TEEC_ERROR_ACCESS_CONFLICT:
                    throw new TeeFrameworkException.TEEC_ERROR_ACCESS_CONFLICT(func, origin);
                case TEEC_ERROR_EXCESS_DATA:
                    throw new TeeFrameworkException.TEEC_ERROR_EXCESS_DATA(func, origin);
                case TEEC_ERROR_ITEM_NOT_FOUND:
                    throw new TeeFrameworkException.TEEC_ERROR_ITEM_NOT_FOUND(func, origin);
                case TEEC_ERROR_NOT_IMPLEMENTED:
                    throw new TeeFrameworkException.TEEC_ERROR_NOT_IMPLEMENTED(func, origin);
                case TEEC_ERROR_NOT_SUPPORTED:
                    throw new TeeFrameworkException.TEEC_ERROR_NOT_SUPPORTED(func, origin);
                case TEEC_ERROR_NO_DATA:
                    throw new TeeFrameworkException.TEEC_ERROR_NO_DATA(func, origin);
                case TEEC_ERROR_OUT_OF_MEMORY:
                    throw new TeeFrameworkException.TEEC_ERROR_OUT_OF_MEMORY(func, origin);
                case TEEC_ERROR_BUSY:
                    throw new TeeFrameworkException.TEEC_ERROR_BUSY(func, origin);
                case TEEC_ERROR_SECURITY:
                    throw new TeeFrameworkException.TEEC_ERROR_SECURITY(func, origin);
                case TEEC_ERROR_TARGET_DEAD:
                    throw new TeeFrameworkException.TEEC_ERROR_TARGET_DEAD(func, origin);
                // Nonzero codes not listed throw a plain TeeException carrying the origin.
                default:
                    throw new TeeException(func, origin);
            }
        }
    }

    /**
     * Codes matched by the switch in ErrorToException. They are compile-time constants, as case
     * labels require, and each value is distinct, which a switch also requires.
     */
    private static final int TEEC_ERROR_GENERIC = -65536;
    private static final int TEEC_ERROR_ACCESS_DENIED = -65535;
    private static final int TEEC_ERROR_CANCEL = -65534;
    private static final int TEEC_ERROR_ACCESS_CONFLICT = -65533;
    private static final int TEEC_ERROR_EXCESS_DATA = -65532;
    private static final int TEEC_ERROR_BAD_FORMAT = -65531;
    private static final int TEEC_ERROR_BAD_PARAMETERS = -65530;
    private static final int TEEC_ERROR_BAD_STATE = -65529;
    private static final int TEEC_ERROR_ITEM_NOT_FOUND = -65528;
    private static final int TEEC_ERROR_NOT_IMPLEMENTED = -65527;
    private static final int TEEC_ERROR_NOT_SUPPORTED = -65526;
    private static final int TEEC_ERROR_NO_DATA = -65525;
    private static final int TEEC_ERROR_OUT_OF_MEMORY = -65524;
    private static final int TEEC_ERROR_BUSY = -65523;
    private static final int TEEC_ERROR_COMMUNICATION = -65522;
    private static final int TEEC_ERROR_SECURITY = -65521;
    private static final int TEEC_ERROR_SHORT_BUFFER = -65520;
    private static final int TEEC_ERROR_EXTERNAL_CANCEL = -65519;
    private static final int TEEC_ERROR_TARGET_DEAD = -53212;
}
