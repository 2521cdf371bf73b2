/*
 * Static helpers for screens built on HistoryRecord and VehicleDesktopViewModel: null-tolerant
 * formatting of money, percentages, kilometres and dates, range and state-of-charge differences
 * from a HistoryRecord, four lazily built and cached vector icons, and a set of Compose UI pieces
 * drawn on translucent themed surfaces. formatYen, formatYenFixed2, formatPercent and
 * formatRatioPercent share one rule: null, NaN, infinite or negative input yields "--". Each
 * function that opens a restart group compares its arguments through the Composer to decide
 * whether it may skip, remembers derived objects in a fixed slot order, and registers a restart
 * block built from the same arguments when the group closes. pullRefreshIndicator composes either
 * activityIndicator or progressDot, toggleSection hosts a pull-to-refresh box, and loadingPill
 * takes its press state from rememberGlassPressed. The last block exposes several members under
 * second names that return the same instances.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dream.pan3car.HistoryRecord;
import com.huawei.hms.support.log.HMSLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Lazy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.Arrangement;
import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TweenSpec;

/**
 * Abstract and made only of static members, so it is used without an instance. The static state it
 * writes is the four icon cache fields, each filled on first use.
 */
public abstract class AppHelpers {
    /** 辅助的ComposableLambdaImpl */
    public static final ComposableLambdaImpl keyA;
    public static final ComposableLambdaImpl keyB;
    public static final ComposableLambdaImpl keyC;
    public static final ComposableLambdaImpl keyD;
    public static final ComposableLambdaImpl keyE;
    /**
     * Four ascending values, 500 to 5000. The durations field further down refers to this same
     * array, so writing into either one changes both.
     */
    public static final long[] stepValues;

    static {
        // Builds the five composable lambdas once, at class load. keyA wraps a
        // StaticContentLambda. keyB to keyE each wrap a StaticSlotLambda, told apart only by the
        // int passed in (1 to 4). Each gets its own key, and every one is given false as its
        // second argument. Field initializers further down copy these fields, and they see
        // non-null values because Java runs static initializers in textual order.
        StaticContentLambda contentLambda = new StaticContentLambda(0);
        keyA = new ComposableLambdaImpl(2029529359, false, contentLambda);
        StaticSlotLambda slotLambda1 = new StaticSlotLambda(1);
        keyB = new ComposableLambdaImpl(81423492, false, slotLambda1);
        StaticSlotLambda slotLambda2 = new StaticSlotLambda(2);
        keyC = new ComposableLambdaImpl(-554933274, false, slotLambda2);
        StaticSlotLambda slotLambda3 = new StaticSlotLambda(3);
        keyD = new ComposableLambdaImpl(1426055716, false, slotLambda3);
        StaticSlotLambda slotLambda4 = new StaticSlotLambda(4);
        keyE = new ComposableLambdaImpl(-938337012, false, slotLambda4);
        stepValues = new long[]{500L, 1000L, 2000L, 5000L};
    }

    /** 计算续航里程 */
    public static final Double computeRangeKm(HistoryRecord historyRecord) {
        // Prefers the recorded added range and falls back to end minus start only when that is
        // null. Example: added null, start 120.0 and end 180.5 give 60.5. With end 100.0 instead,
        // the result is 0.0 because the difference is floored at zero. If either endpoint is also
        // null the result is null, so callers must treat null as unknown rather than zero.
        Number addedRangeKm = historyRecord.getAddedRangeKm();
        if (addedRangeKm != null) {
            return Double.valueOf(addedRangeKm.doubleValue());
        }
        Double startRangeKm = historyRecord.getStartRangeKm();
        if (startRangeKm != null) {
            double doubleValue = startRangeKm.doubleValue();
            Double endRangeKm = historyRecord.getEndRangeKm();
            if (endRangeKm != null) {
                return Double.valueOf(Math.max(endRangeKm.doubleValue() - doubleValue, 0.0d));
            }
        }
        return null;
    }

    /** 记住按压状态 */
    public static final MutableState rememberGlassPressed(MutableInteractionSource interactionSource, Composer composer) {
        // Remembered slots are read in call order, so the state must be fetched before the effect
        // on every composition; swapping the two reads would hand each one the other's slot. The
        // state starts false and uses structural equality, so writing an equal Boolean again does
        // not invalidate its readers.
        Object remembered = composer.rememberedValue();
        Object emptyMarker = Composer.Companion.getEmpty();
        if (remembered == emptyMarker) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState pressedState = (MutableState) remembered;
        Object effect = composer.rememberedValue();
        if (effect == emptyMarker) {
            // Created only while its slot is empty. It therefore keeps the interaction source and
            // state from the first composition, even if a later call passes a different source.
            effect = new GlassPressEffect(interactionSource, pressedState, null, 2);
            composer.updateRememberedValue(effect);
        }
        // The remembered effect goes to v22.D with interactionSource as the key argument. The
        // returned state is the same object on every recomposition.
        v22.D(composer, (Function2) effect, interactionSource);
        return pressedState;
    }

    /** 复制流 */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        // Copies until end of stream through an 8192-byte buffer. Neither stream is closed or
        // flushed here, so the caller keeps ownership of both. An IOException from either side
        // propagates, and any bytes already written stay in the output.
        byte[] buffer = new byte[8192];
        // read returns -1 at end of stream. A return of 0 keeps looping and writes nothing.
        for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
            outputStream.write(buffer, 0, read);
        }
    }

    /** 字节数组到十六进制 */
    public static final char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    /**
     * Emits two uppercase hex characters per byte, high nibble first. The result is always twice
     * the array length, an empty array yields an empty string, and a null array throws
     * NullPointerException. Example: the bytes 0x3A and -1 give "3AFF".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Java sign-extends the byte before the shift, so -1 (0xFF) is still -1 after >> 4.
            // Masking with 15 strips the extended bits and gives index 15, 'F'. Without the mask
            // the index would be negative.
            sb.append(hexDigits[(b >> 4) & 15]);
            sb.append(hexDigits[b & 15]);
        }
        return sb.toString();
    }

    /** 格式化金额 */
    public static final String formatYen(Double d) {
        // Rejects null, NaN, infinity and negatives with "--". Math.abs(x) <= Double.MAX_VALUE is
        // false for NaN and for both infinities, so this one comparison covers every non-finite
        // value. Accepted values go through formatDecimal with i = 1 and get the currency sign in
        // front. -0.0 passes, because -0.0 >= 0.0 is true.
        return (d == null || !(Math.abs(d.doubleValue()) <= Double.MAX_VALUE) || !(d.doubleValue() >= 0.0d)) ? "--" : CommonUtils2.concatTwo("\u00a5", formatDecimal(d, 1));
    }

    /** 格式化金额 */
    public static final String formatYenFixed2(Double d) {
        // Same rejection rules as formatYen, but always prints exactly two decimals. Locale.US
        // keeps the decimal separator a dot on any device locale. Formatter rounds half up, so
        // 3.456 becomes 3.46 and 2.0 becomes 2.00 after the sign. Arrays.copyOf only builds the
        // varargs array.
        return (d == null || !(Math.abs(d.doubleValue()) <= Double.MAX_VALUE) || !(d.doubleValue() >= 0.0d)) ? "--" : "\u00a5".concat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{d}, 1)));
    }

    /** 格式化日期 yyyy-MM-dd*/
    public static final String formatDate(LocalDate localDate) {
        // Creates a formatter on each call. The output is a four-digit year, two-digit month and
        // two-digit day joined by hyphens. A null date throws NullPointerException.
        return localDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
    }

    /** 格式化公里 */
    public static final String formatKm(double d) {
        // Whole values are cast to int and handed to HashAndBuildHelper.concatInt, e.g. 42.0
        // becomes concatInt(42, " km"). Values with a fractional part use one decimal under
        // Locale.CHINA with half-up rounding, so 3.25 gives "3.3 km". NaN and the infinities are
        // not whole, since x % 1.0 is NaN for them, so they take the formatted branch. There is no
        // "--" fallback here, and negatives are formatted as they are.
        return d % 1.0d == 0.0d ? HashAndBuildHelper.concatInt((int) d, " km") : String.format(Locale.CHINA, "%.1f km", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
    }

    /** 格式化数值 */
    public static final String formatDecimal(double d, int i) {
        String str = "--";
        // Same finiteness test as the money formatters. Negatives are not rejected here, so
        // callers that need that rule apply it themselves.
        if (!(Math.abs(d) <= Double.MAX_VALUE)) {
            return str;
        }
        // A value within 0.05 of the integer from FloatMath.roundToInt prints as that integer with
        // no decimals. Any other value is formatted under Locale.US, with a pattern built by
        // HashUtils.formatPattern from i and the pieces "%." and "f". So if roundToInt(11.97) is
        // 12, then |11.97 - 12| = 0.03 < 0.05 and the result is "12". 11.9 is 0.1 away and takes
        // the pattern branch.
        int rounded = FloatMath.roundToInt(d);
        return Math.abs(d - ((double) rounded)) < 0.05d ? String.valueOf(rounded) : String.format(Locale.US, HashUtils.formatPattern(i, "%.", "f"), Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
    }

    /** 比例百分比 */
    public static final String formatPercent(Double d) {
        if (d != null && Math.abs(d.doubleValue()) <= Double.MAX_VALUE && d.doubleValue() >= 0.0d) {
            // Treats d as already being a percent: 12.5 goes through formatDecimal(12.5, 1), and
            // HashAndBuildHelper.concatText appends the percent sign. Null, non-finite and
            // negative inputs give "--".
            return HashAndBuildHelper.concatText(formatDecimal(d, 1), "%");
        }
        return "--";
    }

    /** 比例乘百分比 */
    public static final String formatRatioPercent(Double d) {
        // Takes a ratio and multiplies it by 100 before formatting, so 0.125 becomes
        // formatDecimal(12.5, 1) followed by the percent sign. The finiteness and sign checks run
        // on the unscaled ratio.
        return (d == null || !(Math.abs(d.doubleValue()) <= Double.MAX_VALUE) || !(d.doubleValue() >= 0.0d)) ? "--" : HashAndBuildHelper.concatText(formatDecimal(d.doubleValue() * 100.0d, 1), "%");
    }

    /**
     * Cache for getAutoAwesomeIcon, null until the first call builds the vector. It is public and
     * not final, so an assignment from elsewhere replaces what the getter returns.
     */
    public static ImageVector autoAwesomeIcon;
    /** 快闪图标 */
    public static final ImageVector getAutoAwesomeIcon() {
        ImageVector icon2 = autoAwesomeIcon;
        if (icon2 != null) {
            return icon2;
        }
        // The builder gets the name, four 24.0f dimensions and one SolidBrush of Color2.Default.
        // Later calls return the cached instance from the check above without building again.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultValue = Defaults2.DEFAULT_VALUE;
        SolidBrush solidBrush = new SolidBrush(Color2.Default);
        PathBuilder pathBuilder = new PathBuilder();
        // The three sub-paths begin at (19.46, 8), (11.5, 9.5) and (18.54, 16). Each is closed
        // before the next moveTo, so the three outlines stay separate shapes.
        pathBuilder.moveTo(19.46f, 8.0f);
        pathBuilder.lineToRelative(0.79f, -1.75f);
        pathBuilder.lineTo(22.0f, 5.46f);
        pathBuilder.curveToRelative(0.39f, -0.18f, 0.39f, -0.73f, 0.0f, -0.91f);
        pathBuilder.lineToRelative(-1.75f, -0.79f);
        pathBuilder.lineTo(19.46f, 2.0f);
        pathBuilder.curveToRelative(-0.18f, -0.39f, -0.73f, -0.39f, -0.91f, 0.0f);
        pathBuilder.lineToRelative(-0.79f, 1.75f);
        pathBuilder.lineTo(16.0f, 4.54f);
        pathBuilder.curveToRelative(-0.39f, 0.18f, -0.39f, 0.73f, 0.0f, 0.91f);
        pathBuilder.lineToRelative(1.75f, 0.79f);
        pathBuilder.lineTo(18.54f, 8.0f);
        pathBuilder.curveTo(18.72f, 8.39f, 19.28f, 8.39f, 19.46f, 8.0f);
        pathBuilder.close();
        pathBuilder.moveTo(11.5f, 9.5f);
        pathBuilder.lineTo(9.91f, 6.0f);
        pathBuilder.curveTo(9.56f, 5.22f, 8.44f, 5.22f, 8.09f, 6.0f);
        pathBuilder.lineTo(6.5f, 9.5f);
        pathBuilder.lineTo(3.0f, 11.09f);
        pathBuilder.curveToRelative(-0.78f, 0.36f, -0.78f, 1.47f, 0.0f, 1.82f);
        pathBuilder.lineToRelative(3.5f, 1.59f);
        pathBuilder.lineTo(8.09f, 18.0f);
        pathBuilder.curveToRelative(0.36f, 0.78f, 1.47f, 0.78f, 1.82f, 0.0f);
        pathBuilder.lineToRelative(1.59f, -3.5f);
        pathBuilder.lineToRelative(3.5f, -1.59f);
        pathBuilder.curveToRelative(0.78f, -0.36f, 0.78f, -1.47f, 0.0f, -1.82f);
        pathBuilder.lineTo(11.5f, 9.5f);
        pathBuilder.close();
        pathBuilder.moveTo(18.54f, 16.0f);
        pathBuilder.lineToRelative(-0.79f, 1.75f);
        pathBuilder.lineTo(16.0f, 18.54f);
        pathBuilder.curveToRelative(-0.39f, 0.18f, -0.39f, 0.73f, 0.0f, 0.91f);
        pathBuilder.lineToRelative(1.75f, 0.79f);
        pathBuilder.lineTo(18.54f, 22.0f);
        pathBuilder.curveToRelative(0.18f, 0.39f, 0.73f, 0.39f, 0.91f, 0.0f);
        pathBuilder.lineToRelative(0.79f, -1.75f);
        pathBuilder.lineTo(22.0f, 19.46f);
        pathBuilder.curveToRelative(0.39f, -0.18f, 0.39f, -0.73f, 0.0f, -0.91f);
        pathBuilder.lineToRelative(-1.75f, -0.79f);
        pathBuilder.lineTo(19.46f, 16.0f);
        pathBuilder.curveTo(19.28f, 15.61f, 18.72f, 15.61f, 18.54f, 16.0f);
        pathBuilder.close();
        // addPath receives the finished node list, the 0 and the shared brush, and these are the
        // same in every icon here. The icons differ only in name, paths and, for the walk icon,
        // the eighth constructor argument.
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), 0, solidBrush);
        ImageVector iconVector = imageVectorBuilder.build();
        // Stored before returning, so the next call takes the early return.
        autoAwesomeIcon = iconVector;
        return iconVector;
    }

    /**
     * Cache for getDirectionsWalkIcon, filled on the first call like the other icon fields.
     */
    public static ImageVector directionsWalkIcon;
    /** 步行图标 */
    public static final ImageVector getDirectionsWalkIcon() {
        ImageVector icon2 = directionsWalkIcon;
        if (icon2 != null) {
            return icon2;
        }
        // Differs from the other icon builders in its name and in passing true as the eighth
        // argument, where they pass false.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Rounded.DirectionsWalk", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int defaultValue = Defaults2.DEFAULT_VALUE;
        SolidBrush solidBrush = new SolidBrush(Color2.Default);
        // The PathBuilder comes from CommonUtils2.createVector2(13.5, 5.5) instead of a new
        // PathBuilder. The first curve is drawn relative to that builder's current point and
        // closed by the following close().
        PathBuilder pathBuilder = CommonUtils2.createVector2(13.5f, 5.5f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(9.8f, 8.9f);
        pathBuilder.lineTo(7.24f, 21.81f);
        pathBuilder.curveToRelative(-0.13f, 0.61f, 0.35f, 1.19f, 0.98f, 1.19f);
        pathBuilder.horizontalLineToRelative(0.08f);
        pathBuilder.curveToRelative(0.47f, 0.0f, 0.87f, -0.32f, 0.98f, -0.78f);
        pathBuilder.lineTo(10.9f, 15.0f);
        pathBuilder.lineToRelative(2.1f, 2.0f);
        pathBuilder.verticalLineToRelative(5.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.verticalLineToRelative(-5.64f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.22f, -1.07f, -0.62f, -1.45f);
        pathBuilder.lineTo(12.9f, 13.5f);
        pathBuilder.lineToRelative(0.6f, -3.0f);
        pathBuilder.curveToRelative(1.07f, 1.24f, 2.62f, 2.13f, 4.36f, 2.41f);
        pathBuilder.curveToRelative(0.6f, 0.09f, 1.14f, -0.39f, 1.14f, -1.0f);
        pathBuilder.curveToRelative(0.0f, -0.49f, -0.36f, -0.9f, -0.85f, -0.98f);
        pathBuilder.curveToRelative(-1.52f, -0.25f, -2.78f, -1.15f, -3.45f, -2.33f);
        pathBuilder.lineToRelative(-1.0f, -1.6f);
        pathBuilder.curveToRelative(-0.56f, -0.89f, -1.68f, -1.25f, -2.65f, -0.84f);
        pathBuilder.lineTo(7.22f, 7.78f);
        pathBuilder.curveTo(6.48f, 8.1f, 6.0f, 8.82f, 6.0f, 9.63f);
        pathBuilder.verticalLineTo(12.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.verticalLineTo(9.6f);
        pathBuilder.lineToRelative(1.8f, -0.7f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), 0, solidBrush);
        ImageVector iconVector = imageVectorBuilder.build();
        directionsWalkIcon = iconVector;
        return iconVector;
    }

    /**
     * Cache for getErrorIcon, filled on the first call.
     */
    public static ImageVector errorIcon;
    /** 错误图标 */
    public static final ImageVector getErrorIcon() {
        ImageVector icon2 = errorIcon;
        if (icon2 != null) {
            return icon2;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Error", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultValue = Defaults2.DEFAULT_VALUE;
        SolidBrush solidBrush = new SolidBrush(Color2.Default);
        // Three sub-paths. The first is an outer outline through (12, 2), made of one cubic curve
        // and three reflective curves. The second is a rounded bar spanning x 11 to 13 and y 7 to
        // 13, starting at (12, 13). The third is a 2-by-2 square traced from (13, 17) left, up,
        // right and back down.
        PathBuilder pathBuilder = CommonUtils2.createVector2(12.0f, 2.0f);
        pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
        pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
        pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 13.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.lineTo(11.0f, 8.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(4.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.close();
        pathBuilder.moveTo(13.0f, 17.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), 0, solidBrush);
        ImageVector iconVector = imageVectorBuilder.build();
        errorIcon = iconVector;
        return iconVector;
    }

    /**
     * Cache for getThermostatIcon. temperatureIcon and preheatIcon both go through that getter, so
     * they share this instance.
     */
    public static ImageVector thermostatIcon;
    /** 恒温器图标 */
    public static final ImageVector getThermostatIcon() {
        ImageVector icon2 = thermostatIcon;
        if (icon2 != null) {
            return icon2;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Thermostat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultValue = Defaults2.DEFAULT_VALUE;
        SolidBrush solidBrush = new SolidBrush(Color2.Default);
        // Two sub-paths: the outer outline starting at (15, 13), and an inner one starting at (13,
        // 11) with two 0.5-wide horizontal steps at different heights.
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(15.0f, 13.0f);
        pathBuilder.lineTo(15.0f, 5.0f);
        pathBuilder.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
        pathBuilder.reflectiveCurveTo(9.0f, 3.34f, 9.0f, 5.0f);
        pathBuilder.verticalLineToRelative(8.0f);
        pathBuilder.curveToRelative(-1.21f, 0.91f, -2.0f, 2.37f, -2.0f, 4.0f);
        pathBuilder.curveToRelative(0.0f, 2.76f, 2.24f, 5.0f, 5.0f, 5.0f);
        pathBuilder.reflectiveCurveToRelative(5.0f, -2.24f, 5.0f, -5.0f);
        pathBuilder.curveToRelative(0.0f, -1.63f, -0.79f, -3.09f, -2.0f, -4.0f);
        pathBuilder.close();
        pathBuilder.moveTo(13.0f, 11.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.lineTo(11.0f, 5.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.horizontalLineToRelative(-0.5f);
        pathBuilder.curveToRelative(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
        pathBuilder.reflectiveCurveToRelative(0.22f, 0.5f, 0.5f, 0.5f);
        pathBuilder.horizontalLineToRelative(0.5f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(-0.5f);
        pathBuilder.curveToRelative(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
        pathBuilder.reflectiveCurveToRelative(0.22f, 0.5f, 0.5f, 0.5f);
        pathBuilder.horizontalLineToRelative(0.5f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), 0, solidBrush);
        ImageVector iconVector = imageVectorBuilder.build();
        thermostatIcon = iconVector;
        return iconVector;
    }

    /** 创建懒实现 */
    public static Lazy createLazy(Function0 function0) {
        // Delegates to Kotlin's LazyKt.lazy with no mode, which means the synchronized mode. The
        // initializer runs at most once, on the first access to the value.
        return LazyKt.lazy(function0);
    }

    /** 创建懒 */
    public static Lazy createLazyByMode(LazyThreadSafetyMode lazyMode, Function0 function0) {
        // Same as createLazy, but the caller picks the thread-safety mode. With NONE, the returned
        // Lazy must be read from one thread only.
        return LazyKt.lazy(lazyMode, function0);
    }

    /** 状态标签 */
    public static final String statusLabel(String str) {
        // Maps four status codes to fixed labels and every other code to one default label.
        // Matching is exact and case-sensitive, so "Due" falls to the default. A null str throws
        // NullPointerException, because a switch on a String calls hashCode first.
        switch (str) {
            case "normal":
                return "\u6b63\u5e38";
            case "near":
                return "\u4e34\u8fd1";
            case "due":
                return "\u5df2\u5230\u671f";
            case "overdue":
                return "\u5df2\u903e\u671f";
            default:
                return "\u672a\u77e5";
        }
    }

    /** 保养提示文字 */
    public static final String serviceHintText(String str) {
        // Rebuilds a 22-entry code-to-label table on every call, then maps each comma-separated
        // code in str to its label. The two delivery-date codes, for the first and the second
        // service, share the same label.
        kotlin.Pair[] pairs = new kotlin.Pair[22];
        kotlin.Pair s1 = new kotlin.Pair("date_overdue", "日期已逾期");
        kotlin.Pair s2 = new kotlin.Pair("date_due", "日期已到期");
        kotlin.Pair s3 = new kotlin.Pair("date_near", "日期即将到期");
        kotlin.Pair s4 = new kotlin.Pair("date_unknown", "还没有可用的日期");
        kotlin.Pair s5 = new kotlin.Pair("odometer_overdue", "里程已逾期");
        kotlin.Pair s6 = new kotlin.Pair("odometer_due", "里程已到期");
        kotlin.Pair s7 = new kotlin.Pair("odometer_near", "里程即将到期");
        kotlin.Pair s8 = new kotlin.Pair("odometer_unknown", "还没有可用的里程");
        kotlin.Pair s9 = new kotlin.Pair("within_interval", "当前在保养周期内");
        kotlin.Pair s10 = new kotlin.Pair("delivery_baseline", "按购车或交付日期计算");
        kotlin.Pair s11 = new kotlin.Pair("calibration", "按你补充的资料计算");
        kotlin.Pair s12 = new kotlin.Pair("derived_from_manual_intervals:v1", "按说明书区间推导");
        kotlin.Pair s13 = new kotlin.Pair("now_required", "需要服务器时间才能计算");
        kotlin.Pair s14 = new kotlin.Pair("regular_stage_or_baseline_unknown", "保养次数或最近记录还不完整");
        kotlin.Pair s15 = new kotlin.Pair("service_stage_evidence_deleted", "保养记录不完整，无法确认保养进度");
        kotlin.Pair s16 = new kotlin.Pair("service_stage_unknown", "以前保养过几次还不清楚");
        kotlin.Pair s17 = new kotlin.Pair("delivery_date_required_for_first_service", "需要购车或交付日期才能计算下一次保养");
        kotlin.Pair s18 = new kotlin.Pair("delivery_date_required_for_second_service", "需要购车或交付日期才能计算下一次保养");
        kotlin.Pair s19 = new kotlin.Pair("baseline_ambiguous", "多条历史资料无法确定哪一条是最近的");
        kotlin.Pair s20 = new kotlin.Pair("baseline_evidence_deleted_or_missing", "历史保养资料不完整");
        kotlin.Pair s22 = new kotlin.Pair("baseline_missing", "还没有记录保养基准");
        kotlin.Pair s23 = new kotlin.Pair("unsupported_item", "暂不支持这个保养项目");
        pairs[0] = s1;
        pairs[1] = s2;
        pairs[2] = s3;
        pairs[3] = s4;
        pairs[4] = s5;
        pairs[5] = s6;
        pairs[6] = s7;
        pairs[7] = s8;
        pairs[8] = s9;
        pairs[9] = s10;
        pairs[10] = s11;
        pairs[11] = s12;
        pairs[12] = s13;
        pairs[13] = s14;
        pairs[14] = s15;
        pairs[15] = s16;
        pairs[16] = s17;
        pairs[17] = s18;
        pairs[18] = s19;
        pairs[19] = s20;
        pairs[20] = s22;
        pairs[21] = s23;
        // The table is built by SharedHelpers.linkedMapOf and only looked up by key, so entry
        // order does not affect the result.
        Map labels = SharedHelpers.linkedMapOf(pairs);
        // Splits on ',' with no trimming and no limit. "date_due, odometer_near" therefore yields
        // " odometer_near" with a leading space, which is not a key. An empty str yields one empty
        // element, and a trailing comma adds a trailing empty element.
        Iterable keys = (Iterable) StringsKt.split(str, new char[]{','}, false, 0);
        Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            // Unknown or empty codes each become the same fallback label instead of being dropped.
            // So "date_due,x" produces the date label followed by the fallback, and a repeated
            // code repeats its label.
            String label = (String) labels.get((String) it.next());
            if (label == null) {
                label = "\u4fdd\u517b\u4fe1\u606f\u8fd8\u4e0d\u5b8c\u6574";
            }
            list.add(label);
        }
        // Joined with a fixed separator, empty prefix and postfix, and limit -1, so no element is
        // cut off. The "..." truncation text is applied only when the limit is non-negative.
        String joined = CollectionsKt.joinToString(list, "\uff0c", "", "", -1, "...", null);
        return StringsKt.isBlank(joined) ? "\u4fdd\u517b\u4fe1\u606f\u8fd8\u4e0d\u5b8c\u6574" : joined;
    }

    /** 续航差值 */
    public static final Double rangeDifferenceKm(HistoryRecord historyRecord) {
        // Start range minus end range, floored at zero. Start 300.0 and end 245.5 give 54.5, and
        // an end above the start gives 0.0. The result is null when either value is missing.
        // Unlike computeRangeKm, it ignores addedRangeKm and subtracts in the opposite direction.
        Double startRangeKm = historyRecord.getStartRangeKm();
        if (startRangeKm != null) {
            double doubleValue = startRangeKm.doubleValue();
            Double endRangeKm = historyRecord.getEndRangeKm();
            if (endRangeKm != null) {
                return Double.valueOf(Math.max(doubleValue - endRangeKm.doubleValue(), 0.0d));
            }
        }
        return null;
    }

    /** SOC增加量 */
    public static final Double socDropPercent(HistoryRecord historyRecord) {
        // End state of charge minus start, floored at zero and widened to Double. Start 40 and end
        // 85 give 45.0; end 30 gives 0.0. The result is null when either value is missing. The
        // subtraction is done on longs, so the result is always whole.
        Long startSoc = historyRecord.getStartSoc();
        if (startSoc != null) {
            long longValue = startSoc.longValue();
            Long endSoc = historyRecord.getEndSoc();
            if (endSoc != null) {
                return Double.valueOf((double) Math.max(endSoc.longValue() - longValue, 0L));
            }
        }
        return null;
    }

    /** 毫秒转本地日期 */
    public static final LocalDate toLocalDate2(long j) {
        // Uses the device's default zone at call time, so the same instant can map to different
        // days on devices in different zones.
        return Instant.ofEpochMilli(j).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** 启动状态副作用 */
    public static final void launchStatusEffect(boolean z, VehicleDesktopViewModel vehicleDesktopViewModel, Composer composer, int i) {
        // Restart group for an effect that follows z and the view model. It emits no layout node.
        composer.startRestartGroup(-98691001);
        // 4 and 2 mark z as changed or unchanged, 32 and 16 do the same for the view model, and
        // the caller's i is ORed in.
        int dirty = (composer.changed(z) ? 4 : 2) | i | (composer.changedInstance(vehicleDesktopViewModel) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bit of each argument's marker. 18 is 2 | 16, so the body is
        // skipped only when both markers read unchanged, bit 0 is clear and the composer allows
        // skipping.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (remembered == emptyMarker) {
                remembered = new ProviderLambda(25);
                composer.updateRememberedValue(remembered);
            }
            // Gets a saveable MutableState from PermissionState.rememberSaveableState, with no
            // input keys and the remembered ProviderLambda(25) as its initializer. That
            // initializer object is remembered once, so the same instance is passed on every
            // composition.
            MutableState savedState = (MutableState) PermissionState.rememberSaveableState(inputs, null, (Function0) remembered, composer, 0, 6);
            ContractHolder contract = new ContractHolder(1);
            boolean changed = composer.changedInstance(vehicleDesktopViewModel);
            Object callback = composer.rememberedValue();
            // The result callback is rebuilt whenever a different view model instance arrives, so
            // it never holds an old one. The launcher from v22.b0 is obtained from this callback
            // and a new ContractHolder on each composition.
            if (changed || callback == emptyMarker) {
                callback = new ViewModelLambda(vehicleDesktopViewModel, 0);
                composer.updateRememberedValue(callback);
            }
            ManagedActivityResultLauncher launcher = v22.b0(contract, (Function1) callback, composer);
            Boolean key = z;
            // True only when z's marker is 4 (changed). An unchanged or uncertain marker gives
            // false here, and z is not passed to composer.changed again.
            boolean zChanged = (dirty & 0xe) == 4;
            // Uses the non-short-circuit |, so every composer.changed call runs and records its
            // slot on each composition. || would skip the later calls when an earlier one is true,
            // and that would shift the remembered slots.
            boolean changed2 = composer.changed(savedState) | zChanged | composer.changedInstance(context) | composer.changedInstance(launcher);
            Object effect = composer.rememberedValue();
            // The block captures z, the context, the launcher and the saved state. It is rebuilt
            // when any of them changes, so it never runs with stale captures.
            if (changed2 || effect == emptyMarker) {
                StatusEffectBlock block = new StatusEffectBlock(z, context, launcher, savedState, null);
                composer.updateRememberedValue(block);
                effect = block;
            }
            // The block is handed to v22.D with z boxed as a Boolean key.
            v22.D(composer, (Function2) effect, key);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart block built from the same z, view model and i, for use when this
            // scope is invalidated.
            scope.updateScope(new StatusRecomposeBlock(z, vehicleDesktopViewModel, i, 0));
        }
    }

    /** 本地日期转毫秒 */
    public static final long toEpochMillis(LocalDate localDate) {
        // Returns the start of that day in the default zone, as epoch milliseconds. With the zone
        // unchanged, toLocalDate2(toEpochMillis(d)) returns d, while
        // toEpochMillis(toLocalDate2(ms)) truncates ms to the start of its day.
        return localDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * Draws a translucent card shaped by CornerShapes.roundedCorner(f). z chooses 20.0 rather than
     * 18.0 as the value passed to ComparisonUtils.borderedSurface, and f2 overrides the surface
     * alpha. i carries the callers' change markers and i2 the defaulted-argument mask: bit 4
     * defaults z to false and bit 8 defaults f2 to null.
     */
    public static final void glassCard(Modifier modifier3, float f, boolean z, Float f2, androidx.compose.runtime.internal.ComposableLambda composableLambda, Composer composer, int i, int i2) {
        composer.startRestartGroup(1181763336);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(modifier3) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(f) ? 32 : 16;
        }
        int raisedDefault = i2 & 4;
        if (raisedDefault != 0) {
            dirty |= 0x180;
        } else if ((i & 0x180) == 0) {
            dirty |= composer.changed(z) ? 256 : 128;
        }
        int alphaDefault = i2 & 8;
        Float alpha;
        if (alphaDefault != 0) {
            dirty |= 0xc00;
            alpha = f2;
        } else if ((i & 0xc00) == 0) {
            alpha = f2;
            dirty |= composer.changed(f2) ? 2048 : 1024;
        } else {
            alpha = f2;
        }
        // The content's marker is folded in only for this test. 0x2493 keeps bit 0 and the low bit
        // of five markers, and 9362 = 2 | 16 | 128 | 1024 | 8192, so skipping needs all five
        // unchanged. A defaulted z or f2 has its marker forced to 0x180 or 0xc00, which this mask
        // reads as unchanged.
        if ((((i & 0x6000) == 0 ? dirty | (composer.changedInstance(composableLambda) ? 16384 : 8192) : dirty) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the branch that actually composes, after the skip
            // decision.
            if (raisedDefault != 0) {
                z = false;
            }
            if (alphaDefault != 0) {
                alpha = null;
            }
            boolean dark = Lazies.isDarkTheme(composer);
            // An explicit alpha wins; otherwise the value is 0.62 in dark theme and 0.7 in light.
            // Example: f2 = null in light theme gives 0.7.
            float surfaceAlpha = alpha != null ? alpha.floatValue() : dark ? 0.62f : 0.7f;
            Shape shape = CornerShapes.roundedCorner(f);
            long baseColor;
            List list;
            // Three border-gradient stops. In dark theme they are primary at 0.3, primary at 0.08
            // and Color2.Default at 0.18; in light theme the alphas are 0.86, 0.3 and 0.05.
            // baseColor is assigned in both branches because the colors passed below reuse it.
            if (dark) {
                Object[] colors = new Object[3];
                long primary = Color2.Primary;
                colors[0] = ColorBoxes.box(Color2.withAlpha(0.3f, primary));
                colors[1] = ColorBoxes.box(Color2.withAlpha(0.08f, primary));
                baseColor = Color2.Default;
                colors[2] = ColorBoxes.box(Color2.withAlpha(0.18f, baseColor));
                list = ListBuilders.listOf(colors);
            } else {
                Object[] colors = new Object[3];
                long primary = Color2.Primary;
                colors[0] = ColorBoxes.box(Color2.withAlpha(0.86f, primary));
                colors[1] = ColorBoxes.box(Color2.withAlpha(0.3f, primary));
                baseColor = Color2.Default;
                colors[2] = ColorBoxes.box(Color2.withAlpha(0.05f, baseColor));
                list = ListBuilders.listOf(colors);
            }
            ColorStop borderBrush = new ColorStop(list, 0L, 9187343241974906880L);
            // Both colors passed to ComparisonUtils.borderedSurface are Color2.Default, at 0.24 in
            // dark theme and 0.08 in light. The result is then clipped to the same shape by
            // PermissionState.clipToShape.
            Modifier clipped = PermissionState.clipToShape(ComparisonUtils.borderedSurface(modifier3, z ? 20.0f : 18.0f, shape, Color2.withAlpha(dark ? 0.24f : 0.08f, baseColor), Color2.withAlpha(!dark ? 0.08f : 0.24f, baseColor), 4), shape);
            ProvidableCompositionLocal colorsLocal = LocalContentColor.colorsLocal;
            // The theme surface color at surfaceAlpha and the shape go to
            // androidx.compose.foundation.a.b. ColorStop.border is then chained on with width 1.0,
            // the gradient stops and the same shape.
            Modifier decorated = androidx.compose.foundation.a.b(clipped, Color2.withAlpha(surfaceAlpha, ((ThemeColors) composer.consume(colorsLocal)).surface), shape)
                    .then(ColorStop.border(1.0f, borderBrush, shape));
            MeasurePolicy measurePolicy = BoxHelpers.boxMeasure(Alignment2.TopStart, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Arrays2.materialize(composer, decorated);
            NodeFactory nodeFactory = ComposeNodeFns.factory;
            // Node emission sequence shared by the layout functions here: start a reusable node,
            // create it on first insertion or reuse the existing one, then set the measure policy,
            // locals, key hash and modifier. The children come next, followed by endNode. Children
            // emitted outside these calls would not belong to this node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            BaseNode.set(composer, ComposeNodeFns.setMeasurePolicy, measurePolicy);
            BaseNode.set(composer, ComposeNodeFns.setLocals, locals);
            CompositionKey setKeyHash = ComposeNodeFns.setCompositeKeyHash;
            // The key hash is written only on insertion, or when the remembered value differs from
            // the current hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils2.setIndexedMark(keyHash, composer, keyHash, setKeyHash);
            }
            BaseNode.set(composer, ComposeNodeFns.setModifier, materialized);
            ProvidableCompositionLocal contentColorLocal = LocalRipple.Default;
            long onSurface = ((ThemeColors) composer.consume(colorsLocal)).onSurface;
            // The content is wrapped in a remembered composable lambda (ContentInvoker). onSurface
            // is provided as the value of the local held in LocalRipple.Default, so the card's
            // children read that color.
            LocalProviders.provideContentColor(contentColorLocal.provides(ColorBoxes.box(onSurface)), ComposableLambda2Helpers.rememberComposableLambda(-967158910, new ContentInvoker(composableLambda), composer), composer, 56);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets alpha after defaulting, together with the original i and i2.
            // A defaulted f2 is therefore defaulted again on restart.
            scope.updateScope(new RecomposeBlock(modifier3, f, z, alpha, composableLambda, i, i2));
        }
    }

    /**
     * Button whose shape comes from CornerShapes.roundedCorner(50.0f). Pressing it scales and
     * fades it, but only while z is false. Bit 2 of i2 defaults z and bit 4 defaults z2, both to
     * false.
     */
    public static final void loadingPill(String str, boolean z, boolean z2, Function0 function0, Composer composer, int i, int i2) {
        composer.startRestartGroup(-602043130);
        int loadingDefault = i2 & 2;
        int dirty;
        if (loadingDefault != 0) {
            dirty = i | 0x30;
        } else {
            dirty = (composer.changed(z) ? 32 : 16) | i;
        }
        int enabledDefault = i2 & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((i & 0x180) == 0) {
            dirty |= composer.changed(z2) ? 256 : 128;
        }
        // Skip test: 0x493 keeps bit 0 and the low bit of four markers, and 1170 = 2 | 16 | 128 |
        // 1024. The label's marker as given in i, and the markers for z, z2 and function0, must
        // all read unchanged.
        if (((dirty | (composer.changedInstance(function0) ? 2048 : 1024)) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean notLoading = false;
            if (loadingDefault != 0) {
                z = false;
            }
            if (enabledDefault != 0) {
                z2 = false;
            }
            boolean reduceMotion = MotionPrefs.reduceMotion(composer);
            Shape shape = CornerShapes.roundedCorner(50.0f);
            Object remembered = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == emptyMarker ? CommonUtils2.rememberInteractionSource(composer) : remembered);
            State pressed = rememberGlassPressed(interactionSource, composer);
            // Scale target: 0.985 only while pressed, with z false and motion allowed; 1.0
            // otherwise. The duration is 0 under reduced motion, making the change immediate, and
            // 120 otherwise.
            State scale = Animations.animateFloatAsState(!reduceMotion && ((Boolean) pressed.getValue()).booleanValue() && !z ? 0.985f : 1.0f,
                    ImageBox.tween(reduceMotion ? 0 : 120, 0, null, 6), "glass-pill-press-scale", composer, 3072, 20);
            // Alpha target: 0.88 while pressed with z false, 1.0 otherwise. Unlike the scale, this
            // still changes under reduced motion, only with zero duration.
            State alpha = Animations.animateFloatAsState(((Boolean) pressed.getValue()).booleanValue() && !z ? 0.88f : 1.0f,
                    ImageBox.tween(reduceMotion ? 0 : 120, 0, null, 6), "glass-pill-press-alpha", composer, 3072, 20);
            Modifier modifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(Modifier2.Companion, 1.0f), 58.0f);
            MeasurePolicy measurePolicy = BoxHelpers.boxMeasure(Alignment2.Center, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Arrays2.materialize(composer, modifier);
            NodeFactory nodeFactory = ComposeNodeFns.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            BaseNode.set(composer, ComposeNodeFns.setMeasurePolicy, measurePolicy);
            BaseNode.set(composer, ComposeNodeFns.setLocals, locals);
            CompositionKey setKeyHash = ComposeNodeFns.setCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils2.setIndexedMark(keyHash, composer, keyHash, setKeyHash);
            }
            BaseNode.set(composer, ComposeNodeFns.setModifier, materialized);
            // True only when z and z2 are both true; for example, z true with z2 false gives
            // false.
            Boolean showLoading = z && z2 ? true : notLoading;
            boolean motionChanged = composer.changed(reduceMotion);
            Object transition = composer.rememberedValue();
            // Rebuilt whenever the reduced-motion setting flips, so the transition always carries
            // the current value.
            if (motionChanged || transition == emptyMarker) {
                transition = new ReducedMotionTransition(6, reduceMotion);
                composer.updateRememberedValue(transition);
            }
            // ContentLambda2 captures the scale, alpha, shape, z, interaction source, click
            // handler, motion flag and label inside a remembered composable lambda. That lambda,
            // the boolean, the transition and the "glass-pill-loading-shell" label go to
            // AbstractStatReporter.glassSurface.
            AbstractStatReporter.glassSurface(showLoading, null, (Function1) transition, null, "glass-pill-loading-shell", null,
                    ComposableLambda2Helpers.rememberComposableLambda(1334913167, new ContentLambda2(scale, alpha, shape, z, interactionSource, function0, reduceMotion, str), composer), composer, 1597440, 42);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PillRecompose(str, z, z2, function0, i, i2));
        }
    }

    public static final void iconStage(androidx.compose.runtime.internal.ComposableLambda composableLambda, Composer composer, int i) {
        // Surface for icon content. The theme background color goes into the chain with
        // Brush2.RECTANGLE, and an AlphaLambda built from 0.58 in dark theme or 1.0 in light is
        // added through androidx.compose.ui.draw.a.a.
        composer.startRestartGroup(-57418802);
        // Skips when the content's marker in i has low bits 0b10 (unchanged) and bit 0 is clear.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float f;
            if (Lazies.isDarkTheme(composer)) {
                f = 0.58f;
            } else {
                f = 1.0f;
            }
            Modifier background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, ((ThemeColors) composer.consume(LocalContentColor.colorsLocal)).background, Brush2.RECTANGLE);
            boolean alphaChanged = composer.changed(f);
            Object block = composer.rememberedValue();
            // Rebuilt when the alpha changes, which happens exactly when the theme switches
            // between dark and light.
            if (alphaChanged || block == Composer.Companion.getEmpty()) {
                block = new AlphaLambda(1, f);
                composer.updateRememberedValue(block);
            }
            Modifier drawn = androidx.compose.ui.draw.a.a(background, (Function1) block);
            MeasurePolicy measurePolicy = BoxHelpers.boxMeasure(Alignment2.TopStart, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Arrays2.materialize(composer, drawn);
            NodeFactory nodeFactory = ComposeNodeFns.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            BaseNode.set(composer, ComposeNodeFns.setMeasurePolicy, measurePolicy);
            BaseNode.set(composer, ComposeNodeFns.setLocals, locals);
            CompositionKey setKeyHash = ComposeNodeFns.setCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils2.setIndexedMark(keyHash, composer, keyHash, setKeyHash);
            }
            BaseNode.set(composer, ComposeNodeFns.setModifier, materialized);
            // The content is invoked with androidx.compose.foundation.layout.b.a as its receiver
            // and a fixed flags value of 54.
            Integer flags = 54;
            composableLambda.invoke(androidx.compose.foundation.layout.b.a, composer, flags);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StageRecompose(composableLambda, i));
        }
    }

    /**
     * Builds four stops: offset 0 at j2 with alpha f2; 0.42 and 0.72 at j3 with 0.82·f2 and
     * 0.22·f2; and 1.0 at Color2.Highlight, left unchanged. Example: f2 = 0.5 gives alphas 0.5,
     * 0.41 and 0.11 before the highlight. The same f and j go to both GradientShader and
     * drawCircle.
     */
    public static final void drawGradient(float f, float f2, long j, long j2, long j3, DrawTarget drawTarget) {
        kotlin.Pair[] stops = new kotlin.Pair[4];
        Float offset0 = 0.0f;
        long color0 = Color2.withAlpha(f2, j2);
        stops[0] = new kotlin.Pair(offset0, ColorBoxes.box(color0));
        Float offset1 = 0.42f;
        long color1 = Color2.withAlpha(0.82f * f2, j3);
        stops[1] = new kotlin.Pair(offset1, ColorBoxes.box(color1));
        Float offset2 = 0.72f;
        long color2 = Color2.withAlpha(f2 * 0.22f, j3);
        stops[2] = new kotlin.Pair(offset2, ColorBoxes.box(color2));
        Float offset3 = 1.0f;
        long highlight = Color2.Highlight;
        stops[3] = new kotlin.Pair(offset3, ColorBoxes.box(highlight));
        // Splits the pairs into a color list and an offset list of equal length and order, which
        // GradientShader receives as its first two arguments.
        ArrayList list = new ArrayList<>(4);
        for (int i = 0; i < 4; i++) {
            Object color = stops[i].getSecond();
            list.add(color);
        }
        ArrayList list1 = new ArrayList<>(4);
        for (int i = 0; i < 4; i++) {
            list1.add(Float.valueOf(((Number) stops[i].getFirst()).floatValue()));
        }
        drawTarget.drawCircle(new GradientShader(list, list1, j, f), f, j);
    }

    /**
     * Spinning indicator. Bit 1 of i2 defaults the modifier to the d.m chain with 22.0f, bit 2
     * defaults the color to the theme primary, and bit 4 defaults the stroke f to 2.0.
     */
    public static final void activityIndicator(Modifier modifier3, long j, float f, Composer composer, int i, int i2) {
        composer.startRestartGroup(767925228);
        int modifierDefault = i2 & 1;
        int dirty;
        Modifier modifier;
        if (modifierDefault != 0) {
            dirty = i | 6;
            modifier = modifier3;
        } else if ((i & 6) == 0) {
            modifier = modifier3;
            dirty = (composer.changed(modifier3) ? 4 : 2) | i;
        } else {
            modifier = modifier3;
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            int colorBits;
            // A defaulted color is always marked unchanged (16), whatever composer.changed would
            // report, because its value is only resolved inside startDefaults.
            if ((i2 & 2) == 0 && composer.changed(j)) {
                colorBits = 32;
            } else {
                colorBits = 16;
            }
            dirty |= colorBits;
        }
        int strokeDefault = i2 & 4;
        if (strokeDefault != 0) {
            dirty |= 0x180;
        } else if ((i & 0x180) == 0) {
            dirty |= composer.changed(f) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 of i is set and the composer reports its defaults still valid, the
            // defaults group is skipped and the arguments are used as passed. Even then, the
            // color's marker is cleared if the color was defaulted.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = androidx.compose.foundation.layout.d.m(Modifier2.Companion, 22.0f);
                }
                if ((i2 & 2) != 0) {
                    j = ((ThemeColors) composer.consume(LocalContentColor.colorsLocal)).primary;
                    dirty &= ~0x70;
                }
                if (strokeDefault != 0) {
                    f = 2.0f;
                }
            }
            composer.endDefaults();
            InfiniteTransition transition = KeyEvents.rememberInfiniteTransition("pan3-activity-indicator", composer, 0);
            // One turn of 360 over 780 with linear easing, repeated by the infinite transition.
            // The rotation State feeds a remembered ScaleBlock, which is rebuilt only when that
            // State object changes.
            TweenSpec spec = ImageBox.tween(780, 0, Easings.LINEAR, 2);
            State rotation = KeyEvents.animateFloat(transition, 360.0f, new RotationSpec(spec), "pan3-activity-rotation", composer, 29112, 0);
            boolean rotationChanged = composer.changed(rotation);
            Object block = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (rotationChanged || block == emptyMarker) {
                block = new ScaleBlock(rotation, 3);
                composer.updateRememberedValue(block);
            }
            Modifier rotated = androidx.compose.ui.graphics.a.a(modifier, (Function1) block);
            // Redraw test for ArcDrawer. For the stroke, (dirty & 0x380) == 256 means f was marked
            // changed. For the color, with x = dirty & 0x70: a marker of 32 gives 1 at once. A
            // marker of 16 makes x ^ 0x30 equal 32 and gives 0 without calling composer.changed.
            // An uncertain 0 makes x ^ 0x30 equal 48, so composer.changed(j) decides.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0)
                    | (((dirty & 0x70 ^ 0x30) <= 32 || !composer.changed(j)) && (dirty & 0x30) != 32 ? 0 : 1);
            Object drawer = composer.rememberedValue();
            if (invalid != 0 || drawer == emptyMarker) {
                drawer = new ArcDrawer(f, j);
                composer.updateRememberedValue(drawer);
            }
            Arrays2.canvas(rotated, (Function1) drawer, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ModeRenderer is shared with dividerLine, which passes 0 where this passes 1. The
            // resolved modifier and color are passed along with the original i and i2.
            scope.updateScope(new ModeRenderer(modifier, j, f, i, i2, 1));
        }
    }

    /**
     * A spacer line. Its defaults are Modifier2.Companion, onSurface at 0.12 alpha in dark theme
     * or 0.08 in light, and thickness 0.5. Bits 1, 2 and 4 of i2 select which of these defaults
     * apply.
     */
    public static final void dividerLine(Modifier modifier3, long j, float f, Composer composer, int i, int i2) {
        composer.startRestartGroup(1220872809);
        int modifierDefault = i2 & 1;
        int dirty = modifierDefault != 0 ? i | 6 : (i & 6) == 0 ? i | (composer.changed(modifier3) ? 4 : 2) : i;
        int colorBits;
        // The color marker is computed here even when i already carries one. A defaulted color
        // always reads as unchanged.
        if ((i2 & 2) == 0 && composer.changed(j)) {
            colorBits = 32;
        } else {
            colorBits = 16;
        }
        int strokeDefault = i2 & 4;
        int strokeBits = strokeDefault != 0 ? 0x180 : (i & 0x180) == 0 ? (composer.changed(f) ? 256 : 128) : 0;
        // Same 0x93 / 146 test as elsewhere: the modifier, color and thickness markers must all
        // read unchanged, with bit 0 clear.
        if (((dirty | colorBits | strokeBits) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier3 = Modifier2.Companion;
                }
                if ((i2 & 2) != 0) {
                    long onSurface = ((ThemeColors) composer.consume(LocalContentColor.colorsLocal)).onSurface;
                    j = Color2.withAlpha(Lazies.isDarkTheme(composer) ? 0.12f : 0.08f, onSurface);
                }
                if (strokeDefault != 0) {
                    f = 0.5f;
                }
            }
            composer.endDefaults();
            // Emits one spacer through BoxHelpers.spacer, from a chain built with the modifier,
            // 1.0f, thickness f, color j and Brush2.RECTANGLE.
            BoxHelpers.spacer(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(modifier3,
                    1.0f), f), j, Brush2.RECTANGLE), composer, 0);
        }
        Modifier modifier = modifier3;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModeRenderer(modifier, j, f, i, i2, 0));
        }
    }

    /**
     * Column section whose vertical arrangement comes from oj.a(8.0f). Click handling is attached
     * only when z is true. Bit 1 of i2 defaults the modifier to Modifier2.Companion and bit 2
     * defaults z to false.
     */
    public static final void cardSection(Modifier modifier3, boolean z, androidx.compose.runtime.internal.ComposableLambda composableLambda, Composer composer, int i, int i2) {
        composer.startRestartGroup(-938370936);
        int modifierDefault = i2 & 1;
        int dirty;
        Modifier modifier;
        if (modifierDefault != 0) {
            dirty = i | 6;
            modifier = modifier3;
        } else {
            modifier = modifier3;
            dirty = i | (composer.changed(modifier3) ? 4 : 2);
        }
        int clickableDefault = i2 & 2;
        if (clickableDefault != 0) {
            dirty |= 0x30;
        } else if ((i & 0x30) == 0) {
            dirty |= composer.changed(z) ? 32 : 16;
        }
        int dirty2 = dirty | (composer.changedInstance(composableLambda) ? 256 : 128);
        if ((dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier2.Companion;
            }
            if (clickableDefault != 0) {
                z = false;
            }
            Modifier padded = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.l(BaseNode.wrap(androidx.compose.foundation.layout.d.e(modifier,
                    1.0f)), 10.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 10.0f, 7);
            // The two branches use different replace-group keys, so their remembered slots never
            // mix when z toggles. The false branch keeps an empty group with its own key.
            if (z) {
                composer.startReplaceGroup(933972741);
                Object remembered = composer.rememberedValue();
                Object emptyMarker = Composer.Companion.getEmpty();
                MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == emptyMarker ? CommonUtils2.rememberInteractionSource(composer) : remembered);
                Object onClick = composer.rememberedValue();
                if (onClick == emptyMarker) {
                    // PermissionLambda(26) is remembered once and passed, with the interaction
                    // source, to androidx.compose.foundation.a.d.
                    onClick = new PermissionLambda(26);
                    composer.updateRememberedValue(onClick);
                }
                padded = androidx.compose.foundation.a.d(padded, interactionSource, null, false, null, (Function0) onClick, 28);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(934153595);
                composer.endReplaceGroup();
            }
            Arrangement.Vertical arrangement = oj.a(8.0f);
            // Moves the content lambda's marker. In dirty2 it sits in 0x380 (bits 7-9); shifted
            // left by 3 it lands in 0x1c00, and shifting right by 6 at the call below puts it in
            // 0x70, the second argument's place. Example: a changed content (256) becomes 2048,
            // then 32, so flags = 32 | 6 = 38.
            int contentFlags = dirty2 << 3 & 0x1c00 | 0x30;
            MeasurePolicy measurePolicy = ColumnMeasurePolicy.measurePolicy(arrangement, Alignment2.Start, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Arrays2.materialize(composer, padded);
            NodeFactory nodeFactory = ComposeNodeFns.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            BaseNode.set(composer, ComposeNodeFns.setMeasurePolicy, measurePolicy);
            BaseNode.set(composer, ComposeNodeFns.setLocals, locals);
            CompositionKey setKeyHash = ComposeNodeFns.setCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils2.setIndexedMark(keyHash, composer, keyHash, setKeyHash);
            }
            BaseNode.set(composer, ComposeNodeFns.setModifier, materialized);
            Integer flags = contentFlags >> 6 & 0x70 | 6;
            composableLambda.invoke(ComposeScope.INSTANCE, composer, flags);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleRecompose(modifier, z, composableLambda, i, i2, 1));
        }
    }

    /**
     * Alpha and arc both follow f. The modifier's marker is taken straight from i. For example,
     * pullRefreshIndicator passes 384, and 384 & 0x93 = 128 reads as unchanged.
     */
    public static final void progressDot(float f, int i, long j, Composer composer, Modifier modifier3) {
        composer.startRestartGroup(1290973454);
        int dirty = (composer.changed(f) ? 4 : 2) | i | (composer.changed(j) ? 32 : 16);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int progressBits = dirty & 0xe;
            int progressChanged = progressBits == 4 ? 1 : 0;
            Object block = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (progressChanged != 0 || block == emptyMarker) {
                block = new AlphaLambda(0, f);
                composer.updateRememberedValue(block);
            }
            Modifier faded = androidx.compose.ui.graphics.a.a(modifier3, (Function1) block);
            // ArcDrawer is rebuilt when j (marker 32 in 0x70) or f (marker 4) was marked changed.
            // The alpha block depends only on f.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | (progressBits != 4 ? 0 : 1);
            Object drawer = composer.rememberedValue();
            if (invalid != 0 || drawer == emptyMarker) {
                drawer = new ArcDrawer(j, f);
                composer.updateRememberedValue(drawer);
            }
            Arrays2.canvas(faded, (Function1) drawer, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressDotRecompose(f, i, j, modifier3));
        }
    }

    /**
     * Indicator for a pull-to-refresh box. While z is true it shows a spinner; otherwise the pull
     * fraction drives its position, its alpha and the progress dot.
     */
    public static final void pullRefreshIndicator(boolean z, PullToRefreshState floatEmitter, Modifier modifier3, Composer composer, int i) {
        composer.startRestartGroup(-1700196180);
        int dirty = i | (composer.changed(z) ? 4 : 2) | (composer.changed(floatEmitter) ? 32 : 16) | (composer.changed(modifier3) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean reduceMotion = MotionPrefs.reduceMotion(composer);
            // Clamped to the range 0 to 1.15, so an overscrolled pull can exceed 1 by a small,
            // bounded amount.
            float progress = RangesKt.coerceIn(floatEmitter.getDistanceFraction(), 0.0f, 1.15f);
            float targetAlpha;
            // Visible while refreshing or once pulled more than 0.01, and fully transparent
            // otherwise. The fade lasts 120, or 0 under reduced motion.
            if (!z && !(progress > 0.01f)) {
                targetAlpha = 0.0f;
            } else {
                targetAlpha = 1.0f;
            }
            State alpha = Animations.animateFloatAsState(targetAlpha, ImageBox.tween(reduceMotion ? 0 : 120, 0, null, 6), "pan3-pull-refresh-alpha", composer, 3072, 20);
            boolean dark = Lazies.isDarkTheme(composer);
            ProvidableCompositionLocal colorsLocal = LocalContentColor.colorsLocal;
            long surface = ((ThemeColors) composer.consume(colorsLocal)).surface;
            long primary = ((ThemeColors) composer.consume(colorsLocal)).primary;
            // The vertical value is 12 while refreshing and 52·progress − 40 otherwise. So
            // progress 0 gives −40, 0.5 gives −14, 1.0 gives 12 (the same as the refreshing value)
            // and 1.15 gives 19.8. 36.0f is then applied by the outer call.
            Modifier offset = androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.a.h(modifier3, 0.0f,
                    z ? 12.0f : 52.0f * progress + -40.0f, 1), 36.0f);
            // Rebuilt when z, the alpha State or progress changes. Progress changes with each pull
            // frame, so the block is rebuilt often while dragging.
            boolean invalid = (dirty & 0xe) == 4 | composer.changed(alpha) | composer.changed(progress);
            Object block = composer.rememberedValue();
            if (invalid || block == Composer.Companion.getEmpty()) {
                block = new PullRefreshAlpha(z, progress, alpha);
                composer.updateRememberedValue(block);
            }
            Modifier layered = androidx.compose.ui.graphics.a.a(offset, (Function1) block);
            // Dark theme passes 10.0 and higher color alphas; light theme passes 8.0. The surface
            // alpha is 0.72 in dark theme and 0.86 in light, and the width-1.0 outline uses
            // onSurface at 0.12 or 0.08.
            float elevation = dark ? 10.0f : 8.0f;
            Shape circle = CornerShapes.circle;
            long baseColor = Color2.Default;
            Modifier decorated = FloatMath.border(androidx.compose.foundation.a.b(PermissionState.clipToShape(ComparisonUtils.borderedSurface(layered, elevation, circle, Color2.withAlpha(dark ? 0.24f : 0.1f, baseColor),
                    Color2.withAlpha(dark ? 0.22f : 0.08f, baseColor), 4), circle), Color2.withAlpha(dark ? 0.72f : 0.86f, surface), circle), 1.0f,
                    Color2.withAlpha(dark ? 0.12f : 0.08f, ((ThemeColors) composer.consume(colorsLocal)).onSurface), circle);
            MeasurePolicy measurePolicy = BoxHelpers.boxMeasure(Alignment2.Center, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Arrays2.materialize(composer, decorated);
            NodeFactory nodeFactory = ComposeNodeFns.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            BaseNode.set(composer, ComposeNodeFns.setMeasurePolicy, measurePolicy);
            BaseNode.set(composer, ComposeNodeFns.setLocals, locals);
            CompositionKey setKeyHash = ComposeNodeFns.setCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils2.setIndexedMark(keyHash, composer, keyHash, setKeyHash);
            }
            BaseNode.set(composer, ComposeNodeFns.setModifier, materialized);
            Modifier companion = Modifier2.Companion;
            // Separate replace groups keep the spinner's slots and the dot's slots apart when z
            // flips. 390 is 384 | 6: the 6 sets the modifier's marker and 384 (0x180) the
            // stroke's. An i2 of 0 means no argument is defaulted.
            if (z) {
                composer.startReplaceGroup(1487745186);
                activityIndicator(androidx.compose.foundation.layout.d.m(companion, 18.0f), primary, 2.0f, composer, 390, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1487924242);
                // Progress is clamped again, to 0 to 1, because the shared value can reach 1.15.
                progressDot(RangesKt.coerceIn(progress, 0.0f, 1.0f), 384, primary, composer, androidx.compose.foundation.layout.d.m(companion, 18.0f));
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionLambda2(z, floatEmitter, modifier3, i, 5));
        }
    }

    /**
     * Hosts the content in Material 3's PullToRefreshBox, with z as the refreshing flag and
     * function0 as the refresh callback. The indicator slot is a remembered lambda around
     * PageState(2, state, z). i comes first in the parameter list, but its marker layout still
     * follows the order z, function0, modifier, content.
     */
    public static final void toggleSection(int i, androidx.compose.runtime.internal.ComposableLambda composableLambda, Composer composer, Function0 function0, Modifier modifier3, boolean z) {
        composer.startRestartGroup(-254478873);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(z) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(function0) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(modifier3) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changedInstance(composableLambda) ? 2048 : 1024;
        }
        // Skip test: 1170 = 2 | 16 | 128 | 1024, so all four markers must read unchanged with bit
        // 0 clear.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Remembered here and passed to both the box and the indicator lambda, so both work on
            // the same state object.
            PullToRefreshState refreshState = PullToRefreshKt.rememberPullToRefreshState(composer, 0);
            // z, function0 and the modifier keep bits 1-9, and 0x30000 is the indicator's marker
            // as the sixth argument. The content's marker moves from bits 10-12 to 19-21 through
            // << 9, the seventh argument's place. The final 16 marks the fifth argument, passed as
            // null, as defaulted.
            PullToRefreshKt.PullToRefreshBox(z, function0, modifier3, refreshState, null, (Function3) ComposableLambda2Helpers.rememberComposableLambda(1603986286, new PageState(2, refreshState, z), composer), (Function3) composableLambda, composer,
                    dirty & 0xe | 0x30000 | dirty & 0x70 | dirty & 0x380 | dirty << 9 & 0x380000, 16);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BlockRecompose(i, composableLambda, function0, modifier3, z));
        }
    }

    /**
     * A rounded spacer bar built from 38.0f, 5.0f and the padding values 10.0f and 8.0f. It is
     * colored onSurface at 0.28 alpha in dark theme and 0.18 in light.
     */
    public static final void glassDivider(int i, Composer composer) {
        composer.startRestartGroup(-1524107559);
        // With no argument markers, only i == 0 lets it skip. Any nonzero i, bit 0 included,
        // forces the body to run.
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean dark = Lazies.isDarkTheme(composer);
            BoxHelpers.spacer(androidx.compose.foundation.a.b(PermissionState.clipToShape(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.q(androidx.compose.foundation.layout.a.n(Modifier2.Companion,
                    0.0f, 10.0f, 0.0f, 8.0f, 5), 38.0f), 5.0f), CornerShapes.roundedCorner(50.0f)),
                    Color2.withAlpha(dark ? 0.28f : 0.18f, ((ThemeColors) composer.consume(LocalContentColor.colorsLocal)).onSurface), Brush2.RECTANGLE), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // EffectsRoute receives i and the fixed value 13.
            scope.updateScope(new EffectsRoute(i, 13));
        }
    }

    /**
     * Packs two floats into one long: f's raw bits in the high 32 bits and f2's in the low 32.
     * Example: f = 1.0 (0x3F800000) and f2 = -2.0 (0xC0000000) give 0x3F800000C0000000. Raw bits
     * are kept as they are, so NaN payloads survive.
     */
    public static final long packFloats(float f, float f2) {
        long high = Float.floatToRawIntBits(f);
        // The mask is needed because casting a negative int to long sign-extends it. Without the
        // mask, -2.0 would fill the high half with ones and overwrite f. The high half needs no
        // mask, because shifting by 32 pushes the sign-extended bits out.
        return (high << 32) | (((long) Float.floatToRawIntBits(f2)) & 4294967295L);
    }


    // Members above under the names other screens call them by.
    public static final long[] durations = stepValues;

    /**
     * Alias returning the same cached vector as getDirectionsWalkIcon.
     */
    public static ImageVector walkingIcon() {
        return getDirectionsWalkIcon();
    }

    /**
     * Alias for getAutoAwesomeIcon, sharing its cached instance.
     */
    public static ImageVector subscriptionIcon() {
        return getAutoAwesomeIcon();
    }

    /**
     * temperatureIcon and preheatIcon both return the single cached thermostat vector.
     */
    public static ImageVector temperatureIcon() {
        return getThermostatIcon();
    }

    public static ImageVector preheatIcon() {
        return getThermostatIcon();
    }

    /**
     * Alias for formatKm, so the result carries the km suffix: 2.5 gives "2.5 km", and 5.0 goes
     * through concatInt(5, " km").
     */
    public static String formatNumber(double d) {
        return formatKm(d);
    }

    /**
     * Alias for toLocalDate2, so it also uses the device's default zone.
     */
    public static LocalDate toLocalDate(long j) {
        return toLocalDate2(j);
    }

    /**
     * Forwards every argument, markers and default mask included, to glassCard. The wrapper opens
     * no group of its own, so glassCard's restart block is the one registered.
     */
    public static void card(Modifier modifier, float f, boolean z, Float f2, ComposableLambda content, Composer composer, int i, int i2) {
        glassCard(modifier, f, z, f2, content, composer, i, i2);
    }

    /**
     * Forwards every argument, markers and default mask included, to loadingPill, whose restart
     * block is the one registered.
     */
    public static void primaryButton(String str, boolean z, boolean z2, Function0 function0, Composer composer, int i, int i2) {
        loadingPill(str, z, z2, function0, composer, i, i2);
    }

    /** The history top bar's button icons (keyC to keyE) under the names it reads them by. */
    public static final ComposableLambda loadingButtonContent = keyC;
    /**
     * The same instances as keyD and keyE. These initializers run after the static block because
     * they come after it in the source.
     */
    public static final ComposableLambda voiceUsageButtonContent = keyD;
    public static final ComposableLambda statsLinkContent = keyE;
}
