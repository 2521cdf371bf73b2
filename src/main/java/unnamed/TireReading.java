package unnamed;

/** TireStatus under the name TireReadingMapper builds it with. */
public final class TireReading extends TireStatus {
    public TireReading(Double pressureKpa, Double temperatureCelsius) {
        super(pressureKpa, temperatureCelsius);
    }
}
