package unnamed;

/** NumberRounding under the name VehicleWidgetRenderer gives it. */
public final class FloatMath {
    public static int roundToInt(float value) {
        return NumberRounding.roundToInt(value);
    }
}
