/*
 * Calls ButtonDefaults.buttonColors with four packed colors through a MethodHandle, because its
 * JVM name cannot be written in Java.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;

/** ButtonDefaults.buttonColors(container, content, disabledContainer, disabledContent) (JVM name buttonColors-ro_MJ88). */
public final class oq {
    /**
     * bindTo supplies the ButtonDefaults object as the receiver, so invoke takes only the seven
     * listed arguments.
     */
    private static final MethodHandle COLORS = Mangled.find(ButtonDefaults.class, "buttonColors-ro_MJ88", long.class, long.class, long.class,
            long.class, Composer.class, int.class, int.class).bindTo(ButtonDefaults.INSTANCE);

    private oq() {
    }

    public static ButtonColors a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int changed) {
        try {
            // The trailing 0 is the defaults mask: none of the four colors falls back to its
            // default.
            return (ButtonColors) COLORS.invoke(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, changed, 0);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }
}
