/*
 * Callback that writes one value into a SnapshotStateMap under a fixed MaintenanceServiceItem key,
 * with the expected value type chosen by valueKind. Because the map is snapshot state, Compose
 * readers of that entry see each write, and a later call for the same item replaces the earlier
 * value.
 */
package unnamed;

import com.dream.pan3car.MaintenanceServiceItem;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MaintenanceItemSetter implements Function1 {
    public final int valueKind;  // Boolean vs ServiceChangeState vs LocalDate vs String
    public final SnapshotStateMap valuesByItem;
    public final MaintenanceServiceItem item;

    public MaintenanceItemSetter(SnapshotStateMap valuesByItem, MaintenanceServiceItem item, int valueKind) {
        this.valueKind = valueKind;
        this.valuesByItem = valuesByItem;
        this.item = item;
    }

    @Override
    public final Object invoke(Object o) {
        int valueKind = this.valueKind;
        Unit unit = Unit.INSTANCE;
        MaintenanceServiceItem item = this.item;
        SnapshotStateMap valuesByItem = this.valuesByItem;
        // Each branch casts, null-checks through getClass, then stores. A null argument throws
        // NullPointerException before the map changes, and a value of the wrong type throws
        // ClassCastException.
        switch (valueKind) {
            case 0:
                {
                    Boolean flag = (Boolean) o;
                    flag.getClass();
                    valuesByItem.put(item, flag);
                    return unit;
                }
            // Kinds 1 and 2 both take a ServiceChangeState, just as kinds 0 and 3 both take a
            // Boolean.
            case 1:
                {
                    ServiceChangeState state = (ServiceChangeState) o;
                    state.getClass();
                    valuesByItem.put(item, state);
                    return unit;
                }
            case 2:
                {
                    ServiceChangeState state = (ServiceChangeState) o;
                    state.getClass();
                    valuesByItem.put(item, state);
                    return unit;
                }
            case 3:
                {
                    Boolean flag = (Boolean) o;
                    flag.getClass();
                    valuesByItem.put(item, flag);
                    return unit;
                }
            case 4:
                {
                    LocalDate date = (LocalDate) o;
                    date.getClass();
                    valuesByItem.put(item, date);
                    return unit;
                }
            // Any valueKind outside 0 to 4, negatives included, expects a String.
            default:
                {
                    String text = (String) o;
                    text.getClass();
                    valuesByItem.put(item, text);
                    return unit;
                }
        }
    }
}
