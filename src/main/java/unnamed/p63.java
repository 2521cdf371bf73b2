/*
 * Static forward to Modifier.pointerInput: block runs in a coroutine tied to key and is restarted
 * when key changes.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import kotlin.jvm.functions.Function2;

/** Modifier.pointerInput(key, block) under its shrunk holder name. */
public final class p63 {
    private p63() {
    }

    public static Modifier a(Modifier modifier, Object key, Function2 block) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, block);
    }
}
