/*
 * Static helpers for Compose UI code and for building strings. They cover Row and Column measure
 * policies built from a float and an alignment, path builders started with moveTo, remembered
 * interaction sources, composer slot and node calls, StringBuilder concatenation in fixed orders,
 * a camel-case splitter, a first-letter capitalizer, a close helper for several resource kinds,
 * and a DrawContext restore-and-resize step. Many methods are thin aliases that pass their
 * arguments unchanged to another helper here, so changing a target changes every alias that
 * reaches it.
 */
package unnamed;

import android.content.res.TypedArray;

import com.huawei.hms.support.log.HMSLog;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;

import java.lang.invoke.MethodHandle;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;

public abstract class CommonUtils2 {
    /**
     * Looked up once at class load by the name setSize-uvyYCjk. That is the JVM name Kotlin gives
     * a setter whose parameter is an inline value class, here a Size packed into a long.
     * resetAndSeek is the only caller.
     */
    private static final MethodHandle SET_DRAW_SIZE = Mangled.find(DrawContext.class, "setSize-uvyYCjk", long.class);

    /**
     * Holds the 48 values 1 to 48. copySequence copies from this array directly, so any write to
     * this public array changes what copySequence returns.
     */
    public static final int[] SEQUENCE = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48};

    public static MeasurePolicy floatTransition(float f, Alignment.Vertical verticalBias, Composer composer, int i) {
        // Builds a Row policy. The float is first passed through oj.a, and the Composer and int go
        // to rowMeasurePolicy unchanged.
        return RowKt.rowMeasurePolicy(oj.a(f), verticalBias, composer, i);
    }

    public static int decrementOrThrow(int value) {
        // A zero input is rejected because throw null raises a NullPointerException. Any other
        // value comes back one lower, and Integer.MIN_VALUE wraps around to Integer.MAX_VALUE.
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    public static int[] copySequence(int count) {
        // A negative count fails here with NegativeArraySizeException. A count above 48 fails in
        // arraycopy with IndexOutOfBoundsException. For example, copySequence(3) returns {1, 2,
        // 3}.
        int[] result = new int[count];
        System.arraycopy(SEQUENCE, 0, result, 0, count);
        return result;
    }

    /**
     * Puts the separator before every upper-case character except one at the start. For example,
     * ("fooBarBaz", '_') gives "foo_Bar_Baz", and "ABC" gives "A_B_C".
     */
    public static String delimitCamelCase(String str, char separator) {
        int length = str.length();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            // Checking that the builder is not empty keeps a separator off the front of the
            // result.
            if (Character.isUpperCase(charAt) && sb.length() != 0) {
                sb.append(separator);
            }
            sb.append(charAt);
        }
        return sb.toString();
    }

    /**
     * Performs the same steps and gives the same result as delimitCamelCase.
     */
    public static String delimitCamelCaseCopy(String str, char separator) {
        int length = str.length();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (Character.isUpperCase(charAt) && sb.length() != 0) {
                sb.append(separator);
            }
            sb.append(charAt);
        }
        return sb.toString();
    }

    /**
     * Finds the first letter and upper-cases it if needed. Characters before that letter are kept
     * as they are.
     */
    public static String capitalizeFirst(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (Character.isLetter(charAt)) {
                // Only the first letter is examined. If it is already upper case, the input comes
                // back unchanged even when later letters are lower case.
                if (!Character.isUpperCase(charAt)) {
                    char upperCase = Character.toUpperCase(charAt);
                    // When i is 0 there is no prefix to keep. For example, "abc" gives "Abc",
                    // while "1abc" takes the StringBuilder path and gives "1Abc".
                    if (i == 0) {
                        return upperCase + str.substring(1);
                    }
                    return new StringBuilder(str.substring(0, i)).append(upperCase).append(str.substring(i + 1)).toString();
                }
                return str;
            }
        }
        // A string with no letters, including the empty string, is returned unchanged.
        return str;
    }

    /**
     * Performs the same steps and gives the same result as capitalizeFirst.
     */
    public static String capitalizeFirstLetter(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (Character.isLetter(charAt)) {
                if (!Character.isUpperCase(charAt)) {
                    char upperCase = Character.toUpperCase(charAt);
                    if (i == 0) {
                        return upperCase + str.substring(1);
                    }
                    return new StringBuilder(str.substring(0, i)).append(upperCase).append(str.substring(i + 1)).toString();
                }
                return str;
            }
        }
        return str;
    }

    /** Column's measure policy with the given spacing (dp) and horizontal alignment. */
    public static MeasurePolicy columnMeasurePolicy(float f, Alignment.Horizontal horizontalBias, Composer composer, int i) {
        return ColumnKt.columnMeasurePolicy(oj.a(f), horizontalBias, composer, i);
    }

    /**
     * Builds the same Column policy as columnMeasurePolicy does.
     */
    public static MeasurePolicy createAnimation(float f, Alignment.Horizontal horizontalBias, Composer composer, int i) {
        return ColumnKt.columnMeasurePolicy(oj.a(f), horizontalBias, composer, i);
    }

    /**
     * Returns a new PathBuilder whose current point is (f, f2). pathFrom does the same.
     */
    public static PathBuilder createVector2(float f, float f2) {
        PathBuilder store = new PathBuilder();
        store.moveTo(f, f2);
        return store;
    }

    public static MutableInteractionSource rememberPath(Composer composer) {
        MutableInteractionSource channelHolder = InteractionSourceKt.MutableInteractionSource();
        // Always creates a new source and stores it through updateRememberedValue. It never reads
        // a value that was remembered earlier, so the caller decides when a new source replaces
        // the old one.
        composer.updateRememberedValue(channelHolder);
        return channelHolder;
    }

    /** Column's measure policy, spaced f dp, with the given horizontal alignment. */
    public static MeasurePolicy floatTransitionSpec(float f, Alignment.Horizontal horizontalBias, Composer composer, int i) {
        return ColumnKt.columnMeasurePolicy(oj.a(f), horizontalBias, composer, i);
    }

    /**
     * Java picks this overload by the alignment's type: a Vertical alignment builds a Row policy,
     * and a Horizontal one builds a Column policy.
     */
    public static MeasurePolicy floatTransitionSpec(float f, Alignment.Vertical verticalBias, Composer composer, int i) {
        return RowKt.rowMeasurePolicy(oj.a(f), verticalBias, composer, i);
    }

    public static String concatWithChar(char c, String str, String str2) {
        // The char is appended last even though it is the first parameter. For example, ('!', "a",
        // "b") gives "ab!".
        return new StringBuilder(str).append(str2).append(c).toString();
    }

    public static String concatWithFloat(String str, float f, String str2) {
        // For example, ("w=", 1.5f, "dp") gives "w=1.5dp".
        return new StringBuilder(str).append(f).append(str2).toString();
    }

    public static String concatTwo(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * These appenders change the caller's builder and return its whole text, so the builder still
     * holds the appended parts after the call.
     */
    public static String appendFloatChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String closeBuilder(StringBuilder sb, String str, String str2) {
        return appendTwoStrings(sb, str, str2);
    }

    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendBoolChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Returns the builder itself rather than a String, so the caller can keep appending.
     */
    public static StringBuilder newConcatBuilder(String prefix, String key, String suffix) {
        return new StringBuilder(prefix).append(key).append(suffix);
    }

    public static void setIndexedMark(int index, Composer composer, int value, Function2 compositionKey) {
        // Stores index in the composer's remembered slot first. Then apply runs compositionKey
        // with value on the current node.
        composer.updateRememberedValue(index);
        composer.apply(value, compositionKey);
    }

    public static void logInfoWithInt(int i, String str, String str2) {
        // Logs str followed by i through HMSLog at info level, with str2 passed as the first
        // argument.
        HMSLog.i(str2, new StringBuilder(str).append(i).toString());
    }

    public static void resetAndSeek(DrawContext nodeContext, long position) {
        // The canvas is restored before the size is set. Both calls act on the same DrawContext.
        nodeContext.getCanvas().restore();
        try {
            SET_DRAW_SIZE.invoke(nodeContext, position);
        } catch (Throwable t) {
            // Any Throwable from the handle is passed to Mangled.rethrow, and whatever that
            // returns is thrown.
            throw Mangled.rethrow(t);
        }
    }

    public static void closeQuietly(Object statement) throws Exception {
        // An AutoCloseable is checked first and closed, and any exception from close propagates to
        // the caller.
        if (statement instanceof AutoCloseable) {
            ((AutoCloseable) statement).close();
            return;
        }
        if (statement instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) statement;
            // The shared common pool is left running. Any other executor is shut down and then
            // waited on.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean isTerminated = executorService.isTerminated();
                if (!isTerminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    while (!isTerminated) {
                        try {
                            // Waits in one-day steps until the executor reports that it has
                            // terminated.
                            isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException ignored) {
                            // Only the first interrupt calls shutdownNow. After that the loop
                            // keeps waiting until termination.
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    // Restores the interrupt flag that the caught InterruptedException cleared, so
                    // callers further up still see it.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                return;
            }
            return;
        }
        if (statement instanceof TypedArray) {
            ((TypedArray) statement).recycle();
        } else {
            // An argument of any other type, including null, is rejected with
            // IllegalArgumentException.
            throw new IllegalArgumentException();
        }
    }

    public static void throwWithMessage(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        // Always throws. The message is the builder's existing text followed by str and str2.
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Appends to the caller's builder and returns nothing, so the caller reads the result from sb.
     */
    public static void appendFourParts(StringBuilder sb, String str, String str2, int i, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(i);
        sb.append(str3);
    }

    public static MeasurePolicy floatTransitionAlt(float f, Alignment.Horizontal horizontalBias, Composer composer, int i) {
        return ColumnKt.columnMeasurePolicy(oj.a(f), horizontalBias, composer, i);
    }

    public static String concat3(String str, String str2, String str3) {
        // Unlike concatThree, a null str here becomes "null" instead of failing, because new
        // StringBuilder called with a null String throws NullPointerException.
        return str + str2 + str3;
    }

    public static String concat(String str, float f, String str2) {
        return concatWithFloat(str, f, str2);
    }

    public static String concatFloat(String str, float f, String str2) {
        return concatWithFloat(str, f, str2);
    }

    public static String floatMessage(String str, float f, String str2) {
        return concatWithFloat(str, f, str2);
    }

    public static String concat(String str, String str2) {
        return concatTwo(str, str2);
    }

    public static String concat(String str, String str2, String str3) {
        return concatThree(str, str2, str3);
    }

    /**
     * Same result as concatThree.
     */
    public static String m(String str, String str2, String str3) {
        return concatThree(str, str2, str3);
    }

    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        return rememberPath(composer);
    }

    public static MeasurePolicy rowPolicy(float f, Alignment.Vertical verticalBias, Composer composer, int i) {
        return floatTransition(f, verticalBias, composer, i);
    }

    public static MeasurePolicy spacedColumnPolicy(float f, Alignment.Horizontal horizontalBias, Composer composer, int i) {
        return createAnimation(f, horizontalBias, composer, i);
    }

    /**
     * This method and the next two all call setIndexedMark with the same arguments.
     */
    public static void applyCompositeKeyHash(int index, Composer composer, int value, Function2 compositionKey) {
        setIndexedMark(index, composer, value, compositionKey);
    }

    public static void setCompositeKeyHash(int index, Composer composer, int value, Function2 compositionKey) {
        setIndexedMark(index, composer, value, compositionKey);
    }

    public static void updateCompositeKeyHash(int index, Composer composer, int value, Function2 compositionKey) {
        setIndexedMark(index, composer, value, compositionKey);
    }

    public static String appendAndClose(StringBuilder sb, int i, char c) {
        return appendIntChar(sb, i, c);
    }

    /** A path builder that starts at (x, y). */
    public static androidx.compose.ui.graphics.vector.PathBuilder pathFrom(float x, float y) {
        // Builds the same result as createVector2.
        androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
        path.moveTo(x, y);
        return path;
    }
}
