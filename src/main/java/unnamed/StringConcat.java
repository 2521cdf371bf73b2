package unnamed;

/** String concatenation that the shrinker moved out of its callers. */
public final class StringConcat {
    public static String join(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String concat(String a, float f, String b) {
        return a + f + b;
    }

    public static String k(String a, float f, String b) {
        return a + f + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder newConcatBuilder(String prefix, String key, String suffix) {
        return new StringBuilder(prefix).append(key).append(suffix);
    }

    public static String appendTwoStrings(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static void setIndexedMark(int index, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 compositionKey) {
        CommonUtils2.setIndexedMark(index, composer, value, compositionKey);
    }

    public static void updateKeyHash(int index, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 compositionKey) {
        CommonUtils2.setIndexedMark(index, composer, value, compositionKey);
    }

    public static androidx.compose.ui.layout.MeasurePolicy rowPolicy(float space, androidx.compose.ui.Alignment.Vertical alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return CommonUtils2.floatTransition(space, alignment, composer, changed);
    }

    public static androidx.compose.foundation.interaction.MutableInteractionSource rememberSource(androidx.compose.runtime.Composer composer) {
        return CommonUtils2.rememberPath(composer);
    }

    /** Column's measure policy with the given spacing (dp) between its children. */
    public static androidx.compose.ui.layout.MeasurePolicy createAnimation(float spacing, androidx.compose.ui.Alignment.Horizontal alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new SpacedAlignedArrangement(spacing), alignment, composer, changed);
    }
}
