/*
 * Linear search over MaintenanceServiceItem.ITEMS through a FlowIterator, returning the first item
 * whose name equals the argument, or null when none does; a null name never matches.
 */
package unnamed;

import com.dream.pan3car.MaintenanceServiceItem;

public final class MaintenanceServiceItemFinder {
    public static MaintenanceServiceItem findByName(String name) {
        FlowIterator flowIterator = new FlowIterator(MaintenanceServiceItem.ITEMS, 0);
        while (true) {
            if (!flowIterator.hasNext()) {
                return null;
            }
            Object next = flowIterator.next();
            if (((MaintenanceServiceItem) next).name.equals(name)) {
                return (MaintenanceServiceItem) next;
            }
        }
    }
}
