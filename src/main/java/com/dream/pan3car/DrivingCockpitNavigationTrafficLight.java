/*
 * Immutable value for one traffic light: its turn direction, its color, a nullable
 * remaining-seconds count and a caution flag, with equality and hashing over all four fields.
 */
package com.dream.pan3car;

import unnamed.TrafficLight;
import unnamed.TurnDirection;
import kotlin.jvm.internal.Intrinsics;

public final class DrivingCockpitNavigationTrafficLight {
    public final TurnDirection direction;
    public final TrafficLight color;
    public final Integer remainingSeconds;
    public final boolean isCaution;

    public DrivingCockpitNavigationTrafficLight(TurnDirection direction, TrafficLight color, Integer remainingSeconds, boolean isCaution) {
        this.direction = direction;
        this.color = color;
        this.remainingSeconds = remainingSeconds;
        this.isCaution = isCaution;
    }

    @Override
    public String toString() {
        return "DrivingCockpitNavigationTrafficLight(direction=" + direction + ", color=" + color + ", remainingSeconds=" + remainingSeconds + ", isCaution=" + isCaution + ")";
    }

    @Override
    public int hashCode() {
        // direction and color must be non-null because hashCode calls hashCode on both directly; a
        // null remainingSeconds hashes as 0.
        int result = direction.hashCode();
        result = result * 31 + color.hashCode();
        result = result * 31 + (remainingSeconds == null ? 0 : remainingSeconds.hashCode());
        return result * 31 + Boolean.hashCode(isCaution);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DrivingCockpitNavigationTrafficLight that)) return false;
        // The enum fields are compared by identity, which for enum constants gives the same result
        // as equals.
        if (direction != that.direction || color != that.color) return false;
        if (!Intrinsics.areEqual(remainingSeconds, that.remainingSeconds)) return false;
        return isCaution == that.isCaution;
    }
}
