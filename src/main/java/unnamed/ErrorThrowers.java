/*
 * Static helpers that each build one exception from their arguments and throw it, so callers can
 * raise an error in a single call. None of them returns normally, so callers that need a value
 * still write a return after the call. Checked exceptions can also be raised from methods without
 * a throws clause by passing them through rethrowUnchecked.
 */
package unnamed;

import com.alipay.android.phone.mrpc.core.HttpException;
import com.amap.api.services.core.AMapException;

import java.io.IOException;
import java.util.NoSuchElementException;

import kotlinx.serialization.UnknownFieldException;

public final class ErrorThrowers {
    // Lets a checked exception escape a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to the type parameter is unchecked, so th is thrown as it is and the declared
        // RuntimeException is never returned.
        throw (T) th;
    }

    public static void throwAMapException(String message, String detail) throws AMapException {
        throw new AMapException(message, 2, detail);
    }

    public static void throwAMapWithoutCause(String message) {
        try {
            // Thrown and caught at once so it can leave through rethrowUnchecked without a throws
            // clause.
            throw new AMapException(message);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static void throwHttpError(Integer code, Object message) throws HttpException {
        // The message object becomes text through String.valueOf, so a null message becomes
        // "null".
        throw new HttpException(code, String.valueOf(message));
    }

    public static void throwIllegalArgument(Object value, String prefix) {
        // The value is appended after the prefix, e.g. prefix "bad: " and value 3 give "bad: 3".
        String message = prefix + value;
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentWith(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void throwIllegalState(String prefix, Object first, Object second, Object third, Object fourth) {
        // The four parts are appended straight after the prefix, with no separators.
        throw new IllegalStateException(prefix + first + second + third + fourth);
    }

    public static void throwIllegalStateWith(Object value, String prefix) {
        String message = prefix + value;
        throw new IllegalStateException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIndexWriteError(int ch, int index) {
        // The int is cast to char before it is printed, so 65 is reported as "A".
        String message = "Failed writing " + ((char) ch) + " at index " + index;
        throw new ArrayIndexOutOfBoundsException(message);
    }

    public static void throwIoError(Object value, String prefix) throws IOException {
        String message = prefix + value;
        throw new IOException(message);
    }

    public static void throwIoException(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static void throwIoWithMessage(Object value, String prefix) {
        try {
            throw new IOException(prefix + value);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwUnknownField(int index) {
        // The message is built by HashUtils.concat from the index and the text.
        throw new UnknownFieldException(HashUtils.concat(index, "An unknown field for index "));
    }

    public static void throwUnknownIndex(int index) {
        // Behaves the same as throwUnknownField, and so does unknownField below.
        throwUnknownField(index);
    }

    public static void unknownField(int index) {
        throwUnknownField(index);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
