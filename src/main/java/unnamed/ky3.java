/*
 * Static pass-throughs that let Java code reach Kotlin and Compose top-level functions: a Material
 * icon, a collection's index range, BackHandler, Result's failure check and listOf. Each method
 * forwards its arguments unchanged and keeps no state.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/** BackHandler; Result.throwOnFailure. */
public final class ky3 {
    private ky3() {
    }

    /** The clock icon of durations and recent records. */
    public static androidx.compose.ui.graphics.vector.ImageVector D() {
        return androidx.compose.material.icons.filled.ScheduleKt.getSchedule(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** A collection's indices (0 until size). */
    public static kotlin.ranges.IntRange A(java.util.Collection collection) {
        return kotlin.collections.CollectionsKt.getIndices(collection);
    }

    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        // changed and defaults are Compose's bitmasks, handed on exactly as the caller computed
        // them.
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    public static void O(Object result) {
        // result is a Kotlin Result's boxed value: throwOnFailure rethrows the held exception when
        // it is a failure and returns normally otherwise.
        ResultKt.throwOnFailure(result);
    }

    /** listOf(elements). */
    public static java.util.List J(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
