package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Int.sp as its packed long. */
public final class px3 {
    private px3() {
    }

    public static long z(int value) {
        return TextUnitKt.getSp(value);
    }
}
