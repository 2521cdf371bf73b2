/*
 * Zero-argument action bound to one MutableState, with its effect picked by kind. Most kinds write
 * a fixed value: false, true, null, a string key or a PanelMode. Kinds 14 and 25 flip a boolean,
 * kind 11 remaps the current PanelMode, and kinds 26 and 27 read a number and return it as a Float
 * instead of Unit. invoke, a() and provide() all run the same switch. The toggles, the remap and
 * the number reads all act on the value the state holds at call time.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements ContentProvider {
    public final int kind;
    public final MutableState state;

    public StateResetAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        Object obj;
        PanelMode panelMode = PanelMode.Control;
        PanelMode panelMode2 = PanelMode.ScheduleList;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        // kind is fixed at construction. Any value outside 0 to 28, including a negative one,
        // falls to default and writes false.
        switch (this.kind) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(null);
                return unit;
            case 5:
                mutableState.setValue("voice-stats");
                return unit;
            case 6:
                mutableState.setValue("location");
                return unit;
            case 7:
                mutableState.setValue(null);
                return unit;
            case 8:
                mutableState.setValue(panelMode2);
                return unit;
            case 9:
                mutableState.setValue(panelMode2);
                return unit;
            case 10:
                mutableState.setValue(panelMode);
                return unit;
            case 11:
                // Remaps by ordinal of the current PanelMode: ordinals 0 and 1 become Control, and
                // ordinal 2 becomes ScheduleList. Any other ordinal calls Logger2.reportError and
                // returns null without writing. For example, a current value with ordinal 1 is
                // replaced by Control. A null state fails on the ordinal() call.
                int ordinal = ((PanelMode) mutableState.getValue()).ordinal();
                if (ordinal == 0 || ordinal == 1) {
                    obj = panelMode;
                } else if (ordinal != 2) {
                    Logger2.reportError();
                    return null;
                } else {
                    obj = panelMode2;
                }
                mutableState.setValue(obj);
                return unit;
            case 12:
                mutableState.setValue(null);
                return unit;
            case 13:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 14:
                // Negates the current boolean, so true becomes false and false becomes true. A
                // null or non-Boolean value fails on the cast or unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 15:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                mutableState.setValue(null);
                return unit;
            case 18:
                mutableState.setValue(null);
                return unit;
            case 19:
                mutableState.setValue(null);
                return unit;
            case 20:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 22:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 25:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 26:
                Number number = (Number) mutableState.getValue();
                // Returns the current number as a Float and leaves the state unchanged; for
                // example, an Integer 3 gives 3.0f. Only kinds 26 and 27 return a value other than
                // Unit or null.
                return Float.valueOf(number.floatValue());
            case 27:
                Number number2 = (Number) mutableState.getValue();
                return Float.valueOf(number2.floatValue());
            case 28:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            // Also reached by any kind above 28, which writes false just like the explicit false
            // cases.
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }


    @Override
    public Object provide() {
        return a();
    }
}
