/*
 * Static forwards for CompositionLocalProvider and for a Material Filled icon; the class keeps no
 * state.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

/** CompositionLocalProvider(value, content). */
public final class n34 {
    private n34() {
    }

    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        // value is provided only while content composes. changed is the caller's Compose mask,
        // passed on unchanged.
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** The profile page's digital-key card icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector w() {
        return androidx.compose.material.icons.filled.KeyKt.getKey(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
