/*
 * Writes a fixed pair of values into two MutableStates, chosen by the step given at construction,
 * and returns Unit; provide and a run the same switch. Depending on the step, the two states
 * receive values of different types: strings, PanelMode.ScheduleEditor, Boolean false or null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class NavigationStateAction implements ContentProvider {
    public final int step;
    public final MutableState screenState;
    public final MutableState tabState;

    /**
     * The step comes last in the argument list but is assigned first; the first state becomes
     * screenState and the second becomes tabState.
     */
    public NavigationStateAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.step = i;
        this.screenState = mutableState;
        this.tabState = mutableState2;
    }

    /** The history pages' top bar casts its actions to ContentProvider. */
    @Override
    public final Object provide() {
        return a();
    }

    @Override
    public final Object a() {
        int i = this.step;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.tabState;
        MutableState mutableState2 = this.screenState;
        // For example, step 0 writes "stats" to screenState and clears tabState, while step 2
        // clears screenState and stores PanelMode.ScheduleEditor in tabState.
        switch (i) {
            case 0:
                mutableState2.setValue("stats");
                mutableState.setValue(null);
                return unit;
            case 1:
                mutableState2.setValue(null);
                mutableState.setValue("assistant");
                return unit;
            case 2:
                mutableState2.setValue(null);
                mutableState.setValue(PanelMode.ScheduleEditor);
                return unit;
            case 3:
                // Steps 3 and 4 behave the same, setting screenState to false and tabState to
                // null.
                Boolean bool = Boolean.FALSE;
                mutableState2.setValue(bool);
                mutableState.setValue(null);
                return unit;
            case 4:
                Boolean bool2 = Boolean.FALSE;
                mutableState2.setValue(bool2);
                mutableState.setValue(null);
                return unit;
            case 5:
                mutableState2.setValue(null);
                mutableState.setValue(null);
                return unit;
            case 6:
                mutableState2.setValue(null);
                mutableState.setValue(null);
                return unit;
            case 7:
                Boolean bool3 = Boolean.FALSE;
                mutableState2.setValue(bool3);
                mutableState.setValue(bool3);
                return unit;
            case 8:
                Boolean bool4 = Boolean.FALSE;
                mutableState2.setValue(bool4);
                mutableState.setValue(bool4);
                return unit;
            // Steps 7 and 8 and every other value, including negatives, set both states to false.
            default:
                Boolean bool5 = Boolean.FALSE;
                mutableState2.setValue(bool5);
                mutableState.setValue(bool5);
                return unit;
        }
    }
}
