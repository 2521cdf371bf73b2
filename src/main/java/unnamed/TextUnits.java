package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** TextUnit's sp builders as their packed longs. */
public final class TextUnits {
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long spFromDouble(double value) {
        return TextUnitKt.getSp(value);
    }

    private TextUnits() {
    }
}
