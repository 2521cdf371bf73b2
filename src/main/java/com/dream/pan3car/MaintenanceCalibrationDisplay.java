/*
 * Immutable value that holds a title, a stage title and an optional note, with value equality,
 * hashing and a readable string form built from all three fields. The constructor checks only the
 * title for null. The note may be null and is compared and hashed in a null-tolerant way. equals
 * and hashCode call methods on stageTitle directly, so callers must pass a non-null stage title.
 */
package com.dream.pan3car;

import java.util.Objects;

import unnamed.HashAndBuildHelper;
import unnamed.CommonUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceCalibrationDisplay {
    public final String title;
    public final String stageTitle;
    public final String note;

    public MaintenanceCalibrationDisplay(
            String title,
            String stageTitle,
            String note
    ) {
        // A null title fails here at construction; stageTitle and note are stored without any
        // check.
        Objects.requireNonNull(title);
        this.title = title;
        this.stageTitle = stageTitle;
        this.note = note;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MaintenanceCalibrationDisplay)) {
            return false;
        } else {
            MaintenanceCalibrationDisplay that = (MaintenanceCalibrationDisplay) other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!this.stageTitle.equals(that.stageTitle)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.note, that.note);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = HashAndBuildHelper.addHash(this.title.hashCode() * 31, 31, this.stageTitle);
        String note = this.note;
        // A null note adds 0 to the hash, which agrees with equals treating two null notes as
        // equal.
        return result + (note == null ? 0 : note.hashCode());
    }

    @Override
    public final String toString() {
        return CommonUtils2.closeBuilder(
                HashAndBuildHelper.openBuilder("MaintenanceCalibrationDisplay(title=", this.title, ", stageTitle=",
                        this.stageTitle, ", note="),
                this.note, ")");
    }
}
