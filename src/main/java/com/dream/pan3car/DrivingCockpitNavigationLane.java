/*
 * Immutable value that pairs an int lane code with a nullable Boolean advised flag; equality and
 * hashing cover both fields.
 */
package com.dream.pan3car;

import kotlin.jvm.internal.Intrinsics;


public final class DrivingCockpitNavigationLane {
    public final int code;
    public final Boolean advised;

    public DrivingCockpitNavigationLane(int code, Boolean advised) {
        this.code = code;
        this.advised = advised;
    }

    @Override
    public String toString() {
        return "DrivingCockpitNavigationLane(code=" + code + ", advised=" + advised + ")";
    }

    @Override
    public int hashCode() {
        // Example: code 3 with advised null hashes to 3*31+0 = 93; with advised TRUE it is 93+1231
        // = 1324.
        int result = Integer.hashCode(code);
        return result * 31 + (advised == null ? 0 : advised.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DrivingCockpitNavigationLane that)) return false;
        if (code != that.code) return false;
        return Intrinsics.areEqual(advised, that.advised);
    }
}
