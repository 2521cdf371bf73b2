/*
 * Immutable value holding one reading of cockpit navigation data: road name, traffic-light and
 * lane lists, an electronic eye and a speed limit. Only the lists are expected to be non-null.
 * hasContent reports whether any of these holds something to show.
 */
package com.dream.pan3car;

import java.util.Collection;
import java.util.List;

import unnamed.HashAndBuildHelper;
import unnamed.StringBlankChecks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DrivingCockpitNavigationSnapshot {
    public final String roadName;
    public final List trafficLights;
    public final List lanes;
    public final DrivingCockpitNavigationElectronicEye electronicEye;
    public final Integer speedLimitKph;

    public DrivingCockpitNavigationSnapshot(String roadName, List trafficLights, List lanes, DrivingCockpitNavigationElectronicEye electronicEye, Integer speedLimitKph) {
        this.roadName = roadName;
        this.trafficLights = trafficLights;
        this.lanes = lanes;
        this.electronicEye = electronicEye;
        this.speedLimitKph = speedLimitKph;
    }

    @Override
    public String toString() {
        return "DrivingCockpitNavigationSnapshot(roadName=" + roadName + ", trafficLights=" + trafficLights + ", lanes=" + lanes + ", electronicEye=" + electronicEye + ", speedLimitKph=" + speedLimitKph + ")";
    }

    @Override
    public int hashCode() {
        int result = (roadName == null ? 0 : roadName.hashCode()) * 31;
        result = HashAndBuildHelper.combineHash(trafficLights, result, 31);
        result = HashAndBuildHelper.combineHash(lanes, result, 31);
        result = (result + (electronicEye == null ? 0 : electronicEye.hashCode())) * 31;
        return result + (speedLimitKph == null ? 0 : speedLimitKph.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DrivingCockpitNavigationSnapshot that)) return false;
        if (!Intrinsics.areEqual(roadName, that.roadName)) return false;
        // Both lists must be non-null: equals calls equals on each list directly, and a null list
        // in this object throws NullPointerException.
        if (!trafficLights.equals(that.trafficLights)) return false;
        if (!lanes.equals(that.lanes)) return false;
        if (!Intrinsics.areEqual(electronicEye, that.electronicEye)) return false;
        return Intrinsics.areEqual(speedLimitKph, that.speedLimitKph);
    }

    /**
     * Returns false only when every field is empty at once: roadName null or blank, both lists
     * empty, electronicEye null and speedLimitKph null. Example: a snapshot with only
     * speedLimitKph 60 returns true; one with roadName "  " and nothing else returns false.
     */
    public final boolean hasContent() {
        String roadName = this.roadName;
        if ((roadName == null || StringsKt.isBlank(roadName)) && ((Collection) trafficLights).isEmpty() && ((Collection) lanes).isEmpty() && electronicEye == null && speedLimitKph == null) {
            return false;
        }
        return true;
    }
}
