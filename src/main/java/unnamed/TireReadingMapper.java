/*
 * Static helpers that turn a tire payload into a TireReading, dropping non-finite values and
 * negative pressures, and that test whether an address is site-local or link-local.
 */
package unnamed;

import com.dream.pan3car.VehicleDesktopTirePayload;

import java.net.InetAddress;

public abstract class TireReadingMapper {
    public static final JsonLazy sharedLazy = Lazies.a(new JsonFactory(5));

    public static final TireReading toTireReading(VehicleDesktopTirePayload payload) {
        Double pressureKpa = TireReadingMapper.finiteOrNull(payload != null ? payload.getPressureKpa() : null);
        // Examples: -5.0 kPa becomes null, NaN and infinities become null, and 0.0 is kept. A null
        // payload gives a reading with both values null.
        Double pressure = pressureKpa != null && pressureKpa.doubleValue() >= 0.0d ? pressureKpa : null;
        Double temperature = TireReadingMapper.finiteOrNull(payload != null ? payload.getTemperatureCelsius() : null);
        return new TireReading(pressure, temperature);
    }

    public static final Double finiteOrNull(Double value) {
        return value == null || !Double.isFinite(value.doubleValue()) ? null : value;
    }

    public static final boolean isSiteOrLinkLocal(InetAddress address) {
        // A null address throws a NullPointerException here.
        address.getClass();
        return !address.isAnyLocalAddress() && !address.isLoopbackAddress() && !address.isMulticastAddress() && (address.isSiteLocalAddress() || address.isLinkLocalAddress());
    }
}
