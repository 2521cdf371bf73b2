/*
 * Value object that bundles four optional animation specs (fade, slide, size change, scale) with a
 * hold flag and a map of extra effects. The six-argument constructor stores what it is given; the
 * masked one replaces chosen arguments with defaults and delegates to it. equals, hashCode and
 * toString each cover all six fields, and two null transitions count as equal.
 */
package unnamed;

import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.Fade;
import androidx.compose.animation.Scale;
import androidx.compose.animation.Slide;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionData {
    public final ChangeSize changeSize;
    public final Fade fade;
    public final boolean hold;
    public final Map effectsMap;
    public final Scale scale;
    public final Slide slide;

    // Bits of i select defaults: 1..8 null transitions, 16 clears hold, 32 uses the shared empty map.
    public TransitionData(Fade fade, Slide slide, ChangeSize changeSize, Scale scale, LinkedHashMap map, int i) {
        // Example: i = 37 (1 + 4 + 32) nulls fade and changeSize, keeps slide and scale, and uses
        // zo0.a in place of map. It sets hold true because bit 16 is clear; no argument supplies
        // hold directly.
        this((i & 1) != 0 ? null : fade, (i & 2) != 0 ? null : slide, (i & 4) != 0 ? null : changeSize, (i & 8) != 0 ? null : scale, (i & 16) == 0, (i & 32) != 0 ? zo0.a : map);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) other;
        if (!Intrinsics.areEqual(this.fade, transitionData.fade) || !Intrinsics.areEqual(this.slide, transitionData.slide) || !Intrinsics.areEqual(this.changeSize, transitionData.changeSize) || !Intrinsics.areEqual(this.scale, transitionData.scale) || this.hold != transitionData.hold || !Intrinsics.areEqual(this.effectsMap, transitionData.effectsMap)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Fade fade = this.fade;
        int hashCode = (fade == null ? 0 : fade.hashCode()) * 31;
        Slide slide = this.slide;
        int hashCode2 = (hashCode + (slide == null ? 0 : slide.hashCode())) * 31;
        ChangeSize changeSize = this.changeSize;
        int hashCode3 = (hashCode2 + (changeSize == null ? 0 : changeSize.hashCode())) * 31;
        Scale scale = this.scale;
        // Null transitions contribute 0, and each step multiplies by 31 before the next field is
        // added. hold is folded in through HashAndBuildHelper.addHash and the map's hash is added
        // last, so a null effectsMap throws here.
        return this.effectsMap.hashCode() + HashAndBuildHelper.addHash((hashCode3 + (scale != null ? scale.hashCode() : 0)) * 31, 31, this.hold);
    }

    public final String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ", hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }

    public TransitionData(Fade fade, Slide slide, ChangeSize changeSize, Scale scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }
}
