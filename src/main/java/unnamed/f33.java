package unnamed;

/** A charge reading (energy in kWh, power in kW) with one decimal and no unit; "--" when missing. */
public final class f33 {
    public static String d(Double value) {
        return Formats.number(value, 1, "");
    }

    private f33() {
    }
}
