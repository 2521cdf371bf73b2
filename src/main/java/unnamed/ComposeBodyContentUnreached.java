package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

/**
 * ComposeBodyContent's variants 1, 3 and 5: restart lambdas of ContentWrappers.wrap, CallbackComposables.contentSection
 * and ComposeFunctions.wrapContent, each taking only a content lambda. Only those composables would build them; no
 * file holds them and no first-commit line calls them, so nothing tells what they drew around their content. They
 * stand here, out of the build (build/excluded-sources.txt).
 */
final class ComposeBodyContentUnreached {
    static Object invoke(int variant, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, Integer changed) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 1:
                // The incoming value is only null-checked. Fixed flags 7 are passed regardless of
                // the caller's bits.
                changed.getClass();
                ContentWrappers.wrap(content, composer, BitFlags.interleaveBits(7));
                return unit;
            case 3:
                changed.getClass();
                CallbackComposables.contentSection(content, composer, BitFlags.interleaveBits(7));
                return unit;
            case 5:
                changed.getClass();
                ComposeFunctions.wrapContent(content, composer, BitFlags.interleaveBits(7));
                return unit;
            default:
                return unit;
        }
    }
}
