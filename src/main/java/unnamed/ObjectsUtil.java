package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's equality check and AndroidX's permission check under the shrunk holder's name. */
public final class ObjectsUtil {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** areEqual, under its shrunk name. */
    public static boolean h(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** The NFC help's "materials" caption icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector checklistIcon() {
        return androidx.compose.material.icons.filled.ChecklistKt.getChecklist(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
