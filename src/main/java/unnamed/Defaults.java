/*
 * Declares a composition local whose default is Units.DEFAULT and whose new values are compared by
 * structural equality.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class Defaults {

    public static final ProvidableCompositionLocal DEFAULT_FACTORY = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), Units.DEFAULT);
}
