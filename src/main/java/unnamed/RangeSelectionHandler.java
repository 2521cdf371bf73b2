/*
 * Handles three kinds of selection, chosen by mode: mode 0 takes a permission result, mode 1 takes
 * an unlock range key, and any other mode takes a lock range key. Each path copies the store's
 * current CommandRequest with one argument changed and writes it back when that is allowed. It
 * then sets the shared message state to a hint, or to null so the UI clears it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class RangeSelectionHandler implements kx0 {
    public final int mode;
    public final ProximitySettingsStore store;
    public final MutableState message;

    public RangeSelectionHandler(ProximitySettingsStore store, MutableState message, int mode) {
        this.mode = mode;
        this.store = store;
        this.message = message;
    }

    @Override
    public final Object f(Object obj) {
        int mode = this.mode;
        EntryList ranges = RangeConfig.all;
        Unit unit = Unit.INSTANCE;
        MutableState message = this.message;
        ProximitySettingsStore store = this.store;
        switch (mode) {
            case 0: {
                boolean granted = (Boolean) obj;
                // The fourth copy argument becomes true whether or not permission was granted;
                // granted only decides whether the message is cleared or says that Bluetooth
                // judging continues.
                store.update(CommandRequest.copy(store.current(), false, null, null, true, false, null, 55));
                message.setValue(granted ? null : "未允许运动权限，继续使用蓝牙判断。");
                return unit;
            }
            case 1: {
                String key = (String) obj;
                // A null key throws NullPointerException here, before any lookup.
                key.getClass();
                CommandRequest current = store.current();
                // The first RangeConfig whose key matches is used; any later entry with the same
                // key is never reached.
                for (RangeConfig range : ranges) {
                    if (!range.key.equals(key)) {
                        continue;
                    }
                    CommandRequest updated = CommandRequest.copy(current, false, range, null, false, false, null, 61);
                    // An invalid combination leaves the store untouched and only shows the hint,
                    // which asks for the lock range to be moved farther first.
                    if (updated.isValid()) {
                        store.update(updated);
                        message.setValue(null);
                    } else {
                        message.setValue("请先把离车锁车范围调远，再选择这个解锁范围。");
                    }
                    return unit;
                }
                // This is reached only when no range has the key, and the result is then null
                // instead of Unit.
                ek1.j("Collection contains no element matching the predicate.");
                return null;
            }
            default: {
                String key = (String) obj;
                key.getClass();
                CommandRequest current = store.current();
                for (RangeConfig range : ranges) {
                    if (!range.key.equals(key)) {
                        continue;
                    }
                    // Here the range goes in the sixth copy argument instead of the second.
                    CommandRequest updated = CommandRequest.copy(current, false, null, null, false, false, range, 31);
                    if (updated.isValid()) {
                        store.update(updated);
                        message.setValue(null);
                    } else {
                        message.setValue("锁车范围应比解锁范围更远，请选择更远的锁车范围或更近的解锁范围。");
                    }
                    return unit;
                }
                ek1.j("Collection contains no element matching the predicate.");
                return null;
            }
        }
    }
}
