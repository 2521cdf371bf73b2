/*
 * Two static entry points reach the same lazy column. column calls lazyColumn, which hands every
 * argument to LayoutHelpers.lazyColumn, where reverseLayout is fixed to false. Nothing is stored,
 * so either name gives identical layout and scrolling.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** LazyColumn (as LayoutHelpers.lazyColumn) under the names the trip sheet (lazyColumn) and the Vehicle tab's list (column) call it by. */
public final class LazyLists {
    private LazyLists() {
    }

    /**
     * changed and defaults are Compose's argument masks and pass through untouched, so they must
     * keep matching this parameter order.
     */
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer,
            int changed, int defaults) {
        LayoutHelpers.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content,
                composer, changed, defaults);
    }

    /**
     * Routes through lazyColumn rather than LayoutHelpers, so a change to lazyColumn reaches this
     * list too.
     */
    public static void column(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer,
            int changed, int defaults) {
        lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer,
                changed, defaults);
    }
}
