package unnamed;

/** androidx.compose.ui.unit.Dp equality (equals-impl0), which Java cannot call by name. */
public final class li0 {
    public static boolean a(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
