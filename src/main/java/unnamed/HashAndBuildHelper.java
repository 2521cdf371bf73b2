/*
 * Static helpers for the steps of hashCode and toString bodies, plus one Compose holder. Each hash
 * step adds a value's hash to the running total and then multiplies by the factor. Each text step
 * joins numbers and strings in argument order. Most methods forward to a few cores (combineString,
 * combineBoolean, combineList, startDescription, n), so changing a core changes every alias.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/** Steps of the data classes' hashCode and toString that the shrinker moved out of them. */
public final class HashAndBuildHelper {
    /**
     * One hash step for a list, computed as (hash + list.hashCode()) * factor. For example, hash
     * 1, list hash 5 and factor 31 give 186. A null list throws NullPointerException.
     */
    public static int combineList(List list, int hash, int factor) {
        return (hash + list.hashCode()) * factor;
    }

    public static int combineHash(List list, int hash, int factor) {
        return combineList(list, hash, factor);
    }

    public static String formatWithUnit(int value, String unit) {
        return value + unit;
    }

    /**
     * The same step for a string; a null value throws NullPointerException, so a nullable field
     * needs its own null check before it gets here.
     */
    public static int combineString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashString(int hash, int factor, String value) {
        return combineString(hash, factor, value);
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so hash 0, factor 31 and true give
     * 38161.
     */
    public static int combineBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return combineBoolean(hash, factor, value);
    }

    public static int g(int hash, int factor, String value) {
        return combineString(hash, factor, value);
    }

    /**
     * Appends value, then suffix, to the caller's builder and returns the whole text; the builder
     * keeps the appended tail afterwards.
     */
    public static String n(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static void appendAll(StringBuilder builder, String first, String label, String second, String next) {
        builder.append(first).append(label).append(second).append(next);
    }

    public static int combine(int hash, int factor, String value) {
        return combineString(hash, factor, value);
    }

    /**
     * startBuilder, openBuilder and buildPrefix all reach startDescription with arguments in the
     * same positions. Only position counts here: this method's value becomes startDescription's
     * first.
     */
    public static StringBuilder startBuilder(String first, String value, String label, String second, String next) {
        return startDescription(first, value, label, second, next);
    }

    public static void appendPair(StringBuilder builder, String first, String label, String second, String next) {
        appendAll(builder, first, label, second, next);
    }

    public static String finish(long value, String suffix, StringBuilder builder) {
        return n(value, suffix, builder);
    }

    public static int addHash(int hash, int factor, String value) {
        return combineString(hash, factor, value);
    }

    public static int addHash(int hash, int factor, boolean value) {
        return combineBoolean(hash, factor, value);
    }

    public static StringBuilder openBuilder(String prefix, String first, String label, String second, String next) {
        return startDescription(prefix, first, label, second, next);
    }

    /** A toString's start: prefix, first, label, second, next. */
    public static StringBuilder startDescription(String prefix, String first, String label, String second, String next) {
        // The builder starts with prefix, followed by first, label, second and next in that order;
        // callers append the remaining fields to it.
        StringBuilder builder = new StringBuilder(prefix);
        appendAll(builder, first, label, second, next);
        return builder;
    }

    public static StringBuilder buildPrefix(String prefix, String first, String label, String second, String next) {
        return startDescription(prefix, first, label, second, next);
    }

    public static String appendAndClose(long value, String suffix, StringBuilder builder) {
        return n(value, suffix, builder);
    }

    /**
     * Java string concatenation: 43 and "%" give "43%", and a null suffix becomes the text "null".
     */
    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }

    public static String prefixNumber(int value, String suffix) {
        return value + suffix;
    }

    public static String appendSuffix(long value, String suffix) {
        return value + suffix;
    }

    public static String concatInt(int value, String suffix) {
        return value + suffix;
    }

    public static String m(long value, String suffix) {
        return value + suffix;
    }

    /**
     * Plain joins in argument order; any null part appears as "null".
     */
    public static String concatText(String first, String second) {
        return first + second;
    }

    /** A StringBuilder holding the five parts, for the caller to append the rest. */
    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String o(String first, String second) {
        return first + second;
    }

    public static String p(String first, String second, String third) {
        return first + second + third;
    }

    public static int hashCombine(int hash, int factor, String value) {
        return combineString(hash, factor, value);
    }

    public static int hashAndMultiply(List list, int hash, int factor) {
        return combineList(list, hash, factor);
    }

    /** rememberCoroutineScope's remembered holder (j73.j). */
    public static CompositionScopedCoroutineScopeCanceller createHolder(CoroutineScope scope, Composer composer) {
        return j73.j(scope, composer);
    }

    public static int h(int hash, int factor, boolean value) {
        return combineBoolean(hash, factor, value);
    }

    /** A whole percent with its unit, e.g. 43%. */
    public static String formatPercent(int value, String unit) {
        return value + unit;
    }

    /** builder + value + suffix (the observe line's coverage). */
    public static String format(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
