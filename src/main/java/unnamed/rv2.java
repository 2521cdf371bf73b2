/*
 * Passes the modifier, merge flag and properties block straight to SemanticsModifierKt.semantics
 * and returns the modifier it builds, with nothing added or changed.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;

/** Modifier.semantics. */
public final class rv2 {
    private rv2() {
    }

    public static Modifier a(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
