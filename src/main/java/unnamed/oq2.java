/*
 * Static forwards for Compose foundation and runtime calls: BoxWithConstraints, a Material icon,
 * rememberSaveable, a remembered scroll state, vertical scrolling, clipping and StateFlow
 * collection. rememberSaveable goes through a MethodHandle found once in the static initializer.
 * The scroll-state, scroll and collection methods fill in fixed arguments and masks themselves.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.filled.LocationSearchingKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

/** rememberSaveable, scrolling, clip and collectAsState as the shrunk code calls them. */
public final class oq2 {
    private oq2() {
    }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content). */
    public static void b(Modifier modifier, androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults) {
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, propagateMinConstraints, content, composer,
                changed, defaults);
    }

    public static ImageVector y() {
        return LocationSearchingKt.getLocationSearching(Icons.Filled.INSTANCE);
    }

    // Two overloads share the Java parameter list and differ in return type only.
    private static final MethodHandle REMEMBER_SAVEABLE;

    static {
        try {
            // The Object return type in the MethodType picks the one overload. If the lookup
            // fails, class initialization throws, so the first use of oq2 fails with
            // ExceptionInInitializerError.
            REMEMBER_SAVEABLE = MethodHandles.publicLookup().findStatic(RememberSaveableKt.class, "rememberSaveable", MethodType.methodType(Object.class,
                    Object[].class, Saver.class, String.class, Function0.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** rememberSaveable(inputs, saver, init); the key argument was dropped and is left to its default. */
    public static Object I(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        try {
            // The String cast gives the null key its parameter type. changed and defaults go
            // through as the caller built them.
            return REMEMBER_SAVEABLE.invoke(inputs, saver, (String) null, init, composer, changed, defaults);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }

    public static ScrollState J(Composer composer) {
        // Initial position 0 and changed 0. The trailing defaults mask 1 marks the initial
        // argument as defaulted.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier Q(Modifier modifier, ScrollState state) {
        // enabled is true, flingBehavior is null so the default fling applies, and
        // reverseScrolling is false, so content scrolls from its top.
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    public static Modifier o(Modifier modifier, Shape shape) {
        // Drawing of content outside shape is cut off.
        return ClipKt.clip(modifier, shape);
    }

    public static State r(StateFlow flow, Composer composer) {
        // context is null and the defaults mask 1 marks it as defaulted. The returned State starts
        // at flow's current value and follows later emissions.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
