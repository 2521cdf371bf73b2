package unnamed;

import androidx.compose.ui.geometry.OffsetKt;

/** Offset(x, y) as its packed long (the value class's constructor function, internal to Kotlin callers' view). */
public final class OffsetPacking {
    public static long of(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    private OffsetPacking() {
    }
}
