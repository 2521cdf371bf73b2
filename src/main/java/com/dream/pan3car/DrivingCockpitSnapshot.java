/*
 * Immutable value holder for one moment of the driving cockpit. It holds speed, power, trip
 * distance and duration, the selected gear, four tire states, charge, range, navigation and
 * environment. Every field is set once in the constructor and exposed as a public final field.
 * Most fields are nullable boxed values. The four tire fields are dereferenced without null checks
 * in equals and hashCode, so callers must pass non-null tires.
 */
package com.dream.pan3car;

import unnamed.GearPosition;
import unnamed.TireStatus;
import unnamed.xa1;
import kotlin.jvm.internal.Intrinsics;

public final class DrivingCockpitSnapshot {
    public final Double speedKph;
    public final Double powerKw;
    public final Double tripDistanceKm;
    public final Integer tripDurationMinutes;
    /**
     * May be null; equals compares it by reference rather than with equals.
     */
    public final GearPosition selectedGear;
    public final TireStatus frontLeftTire;
    public final TireStatus frontRightTire;
    public final TireStatus rearLeftTire;
    public final TireStatus rearRightTire;
    public final Integer stateOfChargePercent;
    public final Integer estimatedRangeKm;
    public final DrivingCockpitNavigationSnapshot navigation;
    public final DrivingCockpitEnvironment environment;

    public DrivingCockpitSnapshot(Double speedKph, Double powerKw, Double tripDistanceKm, Integer tripDurationMinutes,
            GearPosition selectedGear, TireStatus frontLeftTire, TireStatus frontRightTire, TireStatus rearLeftTire,
            TireStatus rearRightTire, Integer stateOfChargePercent, Integer estimatedRangeKm,
            DrivingCockpitNavigationSnapshot navigation, DrivingCockpitEnvironment environment) {
        this.speedKph = speedKph;
        this.powerKw = powerKw;
        this.tripDistanceKm = tripDistanceKm;
        this.tripDurationMinutes = tripDurationMinutes;
        this.selectedGear = selectedGear;
        this.frontLeftTire = frontLeftTire;
        this.frontRightTire = frontRightTire;
        this.rearLeftTire = rearLeftTire;
        this.rearRightTire = rearRightTire;
        this.stateOfChargePercent = stateOfChargePercent;
        this.estimatedRangeKm = estimatedRangeKm;
        this.navigation = navigation;
        this.environment = environment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DrivingCockpitSnapshot) {
                DrivingCockpitSnapshot snapshot = (DrivingCockpitSnapshot) o;
                // Nullable fields go through Intrinsics.areEqual, which treats two nulls as equal;
                // selectedGear is compared with ==; the tires call equals directly, so a null tire
                // on this side throws NullPointerException.
                if (Intrinsics.areEqual(speedKph, snapshot.speedKph) && Intrinsics.areEqual(powerKw, snapshot.powerKw)
                        && Intrinsics.areEqual(tripDistanceKm, snapshot.tripDistanceKm)
                        && Intrinsics.areEqual(tripDurationMinutes, snapshot.tripDurationMinutes)
                        && selectedGear == snapshot.selectedGear && frontLeftTire.equals(snapshot.frontLeftTire)
                        && frontRightTire.equals(snapshot.frontRightTire) && rearLeftTire.equals(snapshot.rearLeftTire)
                        && rearRightTire.equals(snapshot.rearRightTire)
                        && Intrinsics.areEqual(stateOfChargePercent, snapshot.stateOfChargePercent)
                        && Intrinsics.areEqual(estimatedRangeKm, snapshot.estimatedRangeKm)
                        && Intrinsics.areEqual(navigation, snapshot.navigation) && Intrinsics.areEqual(environment, snapshot.environment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash to the running total and multiplies by 31, with null
        // contributing 0; for example, speedKph null leaves 0, and a powerKw hashing to 5 then
        // gives (0 + 5) * 31 = 155 before the next field is added.
        int result = (speedKph == null ? 0 : speedKph.hashCode()) * 31;
        result = (result + (powerKw == null ? 0 : powerKw.hashCode())) * 31;
        result = (result + (tripDistanceKm == null ? 0 : tripDistanceKm.hashCode())) * 31;
        result = (result + (tripDurationMinutes == null ? 0 : tripDurationMinutes.hashCode())) * 31;
        result = (result + (selectedGear == null ? 0 : selectedGear.hashCode())) * 31;
        // Tire hashes are taken unguarded, matching equals, which also requires non-null tires.
        result = (frontLeftTire.hashCode() + result) * 31;
        result = (frontRightTire.hashCode() + result) * 31;
        result = (rearLeftTire.hashCode() + result) * 31;
        result = (rearRightTire.hashCode() + result) * 31;
        result = (result + (stateOfChargePercent == null ? 0 : stateOfChargePercent.hashCode())) * 31;
        result = (result + (estimatedRangeKm == null ? 0 : estimatedRangeKm.hashCode())) * 31;
        result = (result + (navigation == null ? 0 : navigation.hashCode())) * 31;
        // The environment adds only Boolean.hashCode of its active flag (1231 when true, 1237 when
        // false), or 0 when null, so its other contents never change the hash.
        return result + (environment != null ? Boolean.hashCode(environment.active) : 0);
    }

    @Override
    public final String toString() {
        // Renders every field in declaration order; a null field appears as the text null through
        // string concatenation.
        return "DrivingCockpitSnapshot(speedKph=" + speedKph + ", powerKw=" + powerKw + ", tripDistanceKm="
                + tripDistanceKm + ", tripDurationMinutes=" + tripDurationMinutes + ", selectedGear=" + selectedGear
                + ", frontLeftTire=" + frontLeftTire + ", frontRightTire=" + frontRightTire + ", rearLeftTire="
                + rearLeftTire + ", rearRightTire=" + rearRightTire + ", stateOfChargePercent="
                + stateOfChargePercent + ", estimatedRangeKm=" + estimatedRangeKm + ", navigation=" + navigation
                + ", environment=" + environment + ")";
    }
}
