/*
 * A single function serving two uses chosen by mode. Mode 0 picks the enter and exit transition
 * pair for AnimatedContent. Any other mode acts as a predicate on map entries whose values are
 * HistoryRecord. Both paths read the same flag and set of states.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;

import com.dream.pan3car.HistoryRecord;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryFilterFunction implements Function1 {
    public final int mode;
    public final boolean flag;
    public final Set states;

    public HistoryFilterFunction(boolean flag, Set states, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.states = states;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) o;
                // When the flag is set, both fades use createSpec(0, ...) whatever the states are,
                // and this check comes before the state check.
                if (flag) {
                    return AnimatedContentKt.togetherWith(ImageBox.fadeIn(SpecFactory.createSpec(0, 0, null, 6), 2), ImageBox.fadeOut(SpecFactory.createSpec(0, 0, null, 6), 2));
                }
                // When both the initial and the target state are in the set, the fade-only pair is
                // used (130 in, 95 out). Otherwise the fade-plus-slide pair below is used (220 in,
                // 160 out).
                if (states.contains(scope.getInitialState()) && states.contains(scope.getTargetState())) {
                    return AnimatedContentKt.togetherWith(ImageBox.fadeIn(SpecFactory.createSpec(130, 0, null, 6), 2), ImageBox.fadeOut(SpecFactory.createSpec(95, 0, null, 6), 2));
                }
                return AnimatedContentKt.togetherWith(ImageBox.fadeIn(SpecFactory.createSpec(220, 0, null, 6), 2).plus(ImageBox.slideIn(SpecFactory.createSpec(220, 0, null, 6), new SlideOffsetFunction(11))), ImageBox.fadeOut(SpecFactory.createSpec(160, 0, null, 6), 2).plus(ImageBox.slideOut(SpecFactory.createSpec(160, 0, null, 6), new SlideOffsetFunction(12))));
            }
            default: {
                // Keeps records that are driving, unless filtering is on and one of their keys is in the set.
                Map.Entry entry = (Map.Entry) o;
                HistoryRecord value = (HistoryRecord) entry.getValue();
                // Only a record whose status equals this fixed string can be kept. Any other
                // status returns false.
                if (Intrinsics.areEqual(value.getStatus(), "\u884c\u9a76\u4e2d")) {
                    if (flag) {
                        // With the flag set, a single key of the record found in the set drops it.
                        // For keys [a, b] and set {b}, the result is false. With the flag clear,
                        // the keys are never read.
                        for (Object key : (Iterable) HistoryRecordUtils.keysOf(value)) {
                            if (states.contains((String) key)) {
                                return false;
                            }
                        }
                    }
                    return true;
                }
                return false;
            }
        }
    }
}
