/*
 * A `ContentObserver` that, on each change notification, recomputes
 * `VehicleControlKt.hasZeroAnimationScale` for its context and writes the result into a Compose
 * `MutableState`. The `Handler` given to the superclass decides which thread receives `onChange`.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import androidx.compose.runtime.MutableState;

public final class SettingObserver extends ContentObserver {
 public final Context context;
 public final MutableState liveData;

    public SettingObserver(Context context2, MutableState mutableState, Handler handler) {
        super(handler);
        this.context = context2;
        this.liveData = mutableState;
    }

    @Override
    public final void onChange(boolean z) {
        // The self-change flag is ignored; the value is read fresh from the context on every
        // notification.
        Boolean reduceMotionSetting = VehicleControlKt.hasZeroAnimationScale(this.context);
        this.liveData.setValue(reduceMotionSetting);
    }
}
