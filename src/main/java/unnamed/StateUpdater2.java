/*
 * One-argument callbacks that each write the two `MutableState` fields, picked by `variant`; `f`
 * forwards to `invoke`. Variant 0 reacts to a text layout result by shrinking the stored font size
 * until the text no longer overflows or the minimum is reached. Only after that does it move the
 * second state from 1 to 2. Variant 1 sets a flag for the "feedback" route and otherwise stores
 * the route string. The remaining variants store a history id, a schedule job, a flag, a set, a
 * dialog target or an instant, and either set the other state to a fixed mode or clear it to null.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

import com.dream.pan3car.AirConditionerScheduleJobDTO;
import com.dream.pan3car.HistoryRecord;

import java.time.Instant;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater2 implements kx0 {
    public final int variant;
    /**
     * Meaning depends on the variant: a font size, a flag, a record id, a job, a set or an
     * instant.
     */
    public final MutableState primaryState;
    /**
     * Meaning depends on the variant: a line-mode count, a route string, a screen name, a panel
     * mode, a dialog target or an instant.
     */
    public final MutableState secondaryState;

    public StateUpdater2(MutableState mutableState, MutableState mutableState2, int r3) {
        this.variant = r3;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }

    /**
     * Both entry points give the same result, because `f` forwards to `invoke`.
     */
    @Override
    public final Object f(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                TextLayoutResult textLayoutState = (TextLayoutResult) obj;
                MutableState mutableState = this.primaryState;
                if (textLayoutState.getHasVisualOverflow()) {
                    // Shrink the text one step while it overflows, never below the minimum size
                    float current = TextSize.value(((TextSize) mutableState.getValue()).packed);
                    long minSize = AutoSizeDefaults.MIN_SIZE;
                    if (current > TextSize.value(minSize)) {
                        // Each overflowing layout lowers the size by one step, clamped to the
                        // minimum. For example, with a current size of 13, a step of 2 and a
                        // minimum of 12, the result is 12 rather than 11.
                        float reduced = TextSize.value(((TextSize) mutableState.getValue()).packed) - TextSize.value(AutoSizeDefaults.STEP);
                        float min = TextSize.value(minSize);
                        long jC = FontSizes.pack(reduced < min ? min : reduced, 4294967296L);
                        mutableState.setValue(new TextSize(jC));
                        // Returns early so the second state is left alone while shrinking can
                        // still help. The next layout pass calls this again.
                        return Unit.INSTANCE;
                    }
                }
                // Reached with overflow only once the size is at or below the minimum. A
                // second-state value of 1 then becomes 2; any other value is left unchanged.
                if (textLayoutState.getHasVisualOverflow() && ((Number) this.secondaryState.getValue()).intValue() == 1) {
                    this.secondaryState.setValue(2);
                }
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                MutableState mutableState2 = this.secondaryState;
                // "feedback" only sets the flag and leaves the stored route unchanged; any other
                // string becomes the new route.
                if (str.equals("feedback")) {
                    this.primaryState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                mutableState2.setValue(str);
                return Unit.INSTANCE;
            case 2:
                HistoryRecord historyRecord = (HistoryRecord) obj;
                // Variants 2, 3 and 4 behave identically: they store the record id and switch to
                // "detail".
                this.primaryState.setValue(historyRecord.getId());
                this.secondaryState.setValue("detail");
                return Unit.INSTANCE;
            case 3:
                HistoryRecord historyRecord2 = (HistoryRecord) obj;
                this.primaryState.setValue(historyRecord2.getId());
                this.secondaryState.setValue("detail");
                return Unit.INSTANCE;
            case 4:
                HistoryRecord historyRecord3 = (HistoryRecord) obj;
                this.primaryState.setValue(historyRecord3.getId());
                this.secondaryState.setValue("detail");
                return Unit.INSTANCE;
            case 5:
                AirConditionerScheduleJobDTO scheduleJob = (AirConditionerScheduleJobDTO) obj;
                this.primaryState.setValue(scheduleJob);
                // Stores the job to edit and switches the panel to the schedule editor.
                this.secondaryState.setValue(PanelMode.ScheduleEditor);
                return Unit.INSTANCE;
            case 6:
                Boolean enabled = (Boolean) obj;
                this.primaryState.setValue(enabled);
                this.secondaryState.setValue(null);
                return Unit.INSTANCE;
            case 7:
                Set set = (Set) obj;
                this.primaryState.setValue(set);
                this.secondaryState.setValue(null);
                return Unit.INSTANCE;
            case 8:
                DialogTarget dialogTarget = (DialogTarget) obj;
                // Variants 8 and 9 clear the first state and store the argument in the second;
                // variants 6, 7 and the default do the reverse.
                this.primaryState.setValue(null);
                this.secondaryState.setValue(dialogTarget);
                return Unit.INSTANCE;
            case 9:
                Instant instant = (Instant) obj;
                this.primaryState.setValue(null);
                this.secondaryState.setValue(instant);
                return Unit.INSTANCE;
            default:
                Instant instant2 = (Instant) obj;
                this.primaryState.setValue(instant2);
                this.secondaryState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
