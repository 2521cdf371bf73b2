package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function1;

/** LazyColumn as the shrunk code calls it: reverseLayout was dropped and stays false. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** Writes the compound key hash of a new or moved node. */
    public static void applyKeyHash(int index, Composer composer, int value, Object setter) {
        ComposeSupport.applyKeyHash(index, composer, value, setter);
    }

    public static void applyCompositeKeyHash(int index, Composer composer, int value, Object setter) {
        ComposeSupport.applyKeyHash(index, composer, value, setter);
    }

    public static String concat(String prefix, float value, String suffix) {
        return ComposeSupport.concat(prefix, value, suffix);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** A row measure policy spacing its children by space dp. */
    public static MeasurePolicy spacedRowPolicy(float space, Alignment.Vertical alignment, Composer composer, int changed) {
        return ComposeSupport.spacedRowPolicy(space, alignment, composer, changed);
    }

    public static MeasurePolicy rowPolicy(float space, Alignment.Vertical alignment, Composer composer, int changed) {
        return ComposeSupport.spacedRowPolicy(space, alignment, composer, changed);
    }

    /** A column measure policy spacing its children by space dp. */
    public static MeasurePolicy columnPolicy(float space, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnPolicies.columnPolicy(oj.a(space), alignment, composer, changed);
    }

    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer,
            int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
                content, composer, changed, defaults);
    }

    /** Spacer(modifier): an empty element of the modifier's size (with a weight, the rest of the row). */
    public static void appendElement(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** The account card's icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector accountIcon() {
        return androidx.compose.material.icons.filled.PersonRemoveKt.getPersonRemove(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
