/*
 * Groups one TeeException subclass per TEE client error code, so callers can catch a specific
 * failure or catch TeeException for all of them. Each nested class only forwards the call name and
 * return origin to TeeException, whose message takes the nested class's simple name. A
 * TEEC_ERROR_BUSY thrown from TEEC_InvokeCommand reads "TEE operation (TEEC_InvokeCommand) returns
 * TEEC_ERROR_BUSY". TEECAPI.ErrorToException chooses which one to throw from the numeric code.
 */
package com.fennetix.teec;

/**
 * Has no fields or methods and does not extend Exception, so only its nested classes can be
 * thrown.
 */
public class TeeFrameworkException {

    /**
     * Thrown for the generic code. Renaming any nested class changes the text of its exception
     * messages, since they use the simple class name.
     */
    public static class TEEC_ERROR_GENERIC extends TeeException {
        public TEEC_ERROR_GENERIC(String func, int ret_origin) {
            super(func, ret_origin);
        }
    }

    public static class TEEC_ERROR_ACCESS_DENIED extends TeeException {
        public TEEC_ERROR_ACCESS_DENIED(String func, int ret_origin) {
            super(func, ret_origin);
        }
    }

    /**
     * CANCEL and EXTERNAL_CANCEL come from distinct codes in ErrorToException, so catching one
     * does not catch the other.
     */
    public static class TEEC_ERROR_CANCEL extends TeeException {
        public TEEC_ERROR_CANCEL(String func, int ret_origin) {
            super(func, ret_origin);
        }
    }

    public static class TEEC_ERROR_ACCESS_CONFLICT extends TeeException {
        public TEEC_ERROR_ACCESS_CONFLICT(String func, int ret_origin) {
            super(func, ret_origin);
        }
    }

    public static class TEEC_ERROR_EXCESS_DATA extends TeeException {
        public TEEC_ERROR_EXCESS_DATA(String func, int ret_origin) {
            super(func, ret_origin);
        }
    }

    public static class TEEC_ERROR_BAD_FORMAT extends TeeException {
        public TEEC_ERROR_BAD_FORMAT(String func, int ret_origin) {
            super(func, ret_origin);
        }
    }

    public static class TEEC_ERROR_BAD_PARAMETERS extends TeeException {
        public TEEC_ERROR_BAD_PARAMETERS(String func, int ret_origin) {
            super(func, ret_origin);
        }
    }

    public static class TEEC_ERROR_BAD_STATE extends TeeException {
        public TEEC_ERROR_BAD_STATE(String func, int ret_origin) {
            super(func, ret_origin);
        }
    }

    public static class TEEC_ERROR_ITEM_NOT_FOUND extends TeeException {
        public TEEC_ERROR_ITEM_NOT_FOUND(String func, int ret_origin) {
            super(func, ret_origin);
        }
    }

    public static class TEEC_ERROR_NOT_IMPLEMENTED extends TeeException {
        public TEEC_ERROR_NOT_IMPLEMENTED(String func, int ret_origin) {
            super(func, ret_origin);
        }
    }


    public static class TEEC_ERROR_NOT_SUPPORTED extends TeeException {
        public TEEC_ERROR_NOT_SUPPORTED(String func, int ret_origin) {
            super(func, ret_origin);
        }
    }


    public static class TEEC_ERROR_NO_DATA extends TeeException {
        public TEEC_ERROR_NO_DATA(String func, int ret_origin) {
            super(func, ret_origin);
        }
    }


    public static class TEEC_ERROR_OUT_OF_MEMORY extends TeeException {
        public TEEC_ERROR_OUT_OF_MEMORY(String func, int ret_origin) {
            super(func, ret_origin);
        }
    }


    public static class TEEC_ERROR_BUSY extends TeeException {
        public TEEC_ERROR_BUSY(String func, int ret_origin) {
            super(func, ret_origin);
        }
    }


    public static class TEEC_ERROR_COMMUNICATION extends TeeException {
        public TEEC_ERROR_COMMUNICATION(String func, int ret_origin) {
            super(func, ret_origin);
        }
    }


    public static class TEEC_ERROR_SECURITY extends TeeException {
        public TEEC_ERROR_SECURITY(String func, int ret_origin) {
            super(func, ret_origin);
        }
    }


    /**
     * The origin passed along is whatever the native call reported, or 1 when thrown from
     * InitializeContext or TUIInitialize.
     */
    public static class TEEC_ERROR_SHORT_BUFFER extends TeeException {
        public TEEC_ERROR_SHORT_BUFFER(String func, int ret_origin) {
            super(func, ret_origin);
        }
    }


    public static class TEEC_ERROR_EXTERNAL_CANCEL extends TeeException {
        public TEEC_ERROR_EXTERNAL_CANCEL(String func, int ret_origin) {
            super(func, ret_origin);
        }
    }

    public static class TEEC_ERROR_UNKNOWN extends TeeException {
        public TEEC_ERROR_UNKNOWN(String func, int ret_origin) {
            super(func, ret_origin);
        }
    }

    /**
     * Like the others, it adds no fields; the failing code is known only through the class itself.
     */
    public static class TEEC_ERROR_TARGET_DEAD extends TeeException {
        public TEEC_ERROR_TARGET_DEAD(String func, int ret_origin) {
            super(func, ret_origin);
        }
    }
}
