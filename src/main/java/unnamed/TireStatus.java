/*
 * Holds one tire's pressure and temperature with value equality, so readings compare and hash by
 * their two numbers alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** One tire's reading on the cockpit: pressure in kPa and temperature in °C, each null when unknown. */
public class TireStatus {
    public final Double pressureKpa;
    public final Double temperatureCelsius;

    public TireStatus(Double pressureKpa, Double temperatureCelsius) {
        this.pressureKpa = pressureKpa;
        this.temperatureCelsius = temperatureCelsius;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof TireStatus lets a TireReading equal a plain TireStatus holding the same
        // values; areEqual treats two nulls as equal.
        return other instanceof TireStatus that && Intrinsics.areEqual(pressureKpa, that.pressureKpa)
                && Intrinsics.areEqual(temperatureCelsius, that.temperatureCelsius);
    }

    @Override
    public int hashCode() {
        // A null value counts as 0, so a reading with both values null hashes to 0.
        return 31 * (pressureKpa == null ? 0 : pressureKpa.hashCode()) + (temperatureCelsius == null ? 0 : temperatureCelsius.hashCode());
    }

    @Override
    public String toString() {
        // Prints, for example, TireReading(pressureKpa=230.0, temperatureCelsius=null).
        return "TireReading(pressureKpa=" + pressureKpa + ", temperatureCelsius=" + temperatureCelsius + ")";
    }
}
