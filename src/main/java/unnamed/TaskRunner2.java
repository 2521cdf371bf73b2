package unnamed;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import com.dream.pan3car.MainActivity;

import kotlin.Unit;

/**
 * Actions selected by mode. Mode 0 runs a callback, and any other mode applies a MainActivity
 * system-bar style.
 */
public final class TaskRunner2 implements ix0 {
    public final int mode;
    public final boolean flag;
    public final Object target;

    public TaskRunner2(int mode, Object target, boolean flag) {
        this.mode = mode;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        boolean z = this.flag;
        switch (i) {
            case 0: {
                ix0 action = (ix0) obj;
                // The action runs only when flag is true. Otherwise nothing happens.
                if (z) {
                    action.a();
                }
                return unit;
            }
            default: {
                MainActivity activity = (MainActivity) obj;
                SystemBarStyle style;
                // flag (the dark theme) chooses between the two bar styles. The chosen style is
                // passed for both arguments.
                if (z) {
                    style = SystemBarStyle.dark(0);
                } else {
                    style = SystemBarStyle.light(0, 0);
                }
                EdgeToEdge.enable(activity, style, style);
                return unit;
            }
        }
    }
}
