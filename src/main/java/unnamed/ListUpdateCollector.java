/*
 * Keeps an ItemCollection in step with a stream of list events. Events that open an entry are
 * added to the collection as themselves, and events that close one remove the object they
 * reference. The mode chosen at construction decides which event classes are recognised, and
 * events of any other class leave the collection unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ListUpdateCollector implements ValueCollector {
    public final int mode;
    public final ItemCollection items;

    /**
     * n selects the mode: 0 and 1 pick their own branches, and any other value uses the default
     * branch.
     */
    public ListUpdateCollector(final ItemCollection items, final int n) {
        this.mode = n;
        this.items = items;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        switch (mode) {
            // Mode 0 adds ScanRequest, AddItemEvent and StateValue events, and removes for
            // ScanResult2, ItemHolder, ForcedOption and DefaultOption.
            case 0: {
                final ListEvent event = (ListEvent) o;
                if (event instanceof ScanRequest) {
                    items.add(event);
                } else if (event instanceof ScanResult2) {
                    // The removal targets the object in the event's item field rather than the
                    // event itself.
                    items.remove(((ScanResult2) event).item);
                } else if (event instanceof AddItemEvent) {
                    items.add(event);
                } else if (event instanceof ItemHolder) {
                    items.remove(((ItemHolder) event).item);
                } else if (event instanceof StateValue) {
                    items.add(event);
                } else if (event instanceof ForcedOption) {
                    items.remove(((ForcedOption) event).item);
                } else if (event instanceof DefaultOption) {
                    items.remove(((DefaultOption) event).item);
                }
                // Returning Unit rather than a suspension marker tells the caller the emit
                // finished at once.
                return Unit.INSTANCE;
            }
            // Mode 1 handles the seven mode-0 classes plus AddEntryEvent, RemoveEntryEvent and
            // DelegatingHolder, ten in all.
            case 1: {
                final ListEvent event = (ListEvent) o;
                if (event instanceof ScanRequest) {
                    items.add(event);
                } else if (event instanceof ScanResult2) {
                    items.remove(((ScanResult2) event).item);
                } else if (event instanceof AddItemEvent) {
                    items.add(event);
                } else if (event instanceof ItemHolder) {
                    items.remove(((ItemHolder) event).item);
                } else if (event instanceof StateValue) {
                    items.add(event);
                } else if (event instanceof ForcedOption) {
                    items.remove(((ForcedOption) event).item);
                } else if (event instanceof DefaultOption) {
                    items.remove(((DefaultOption) event).item);
                } else if (event instanceof AddEntryEvent) {
                    items.add(event);
                } else if (event instanceof RemoveEntryEvent) {
                    items.remove(((RemoveEntryEvent) event).item);
                } else if (event instanceof DelegatingHolder) {
                    // DelegatingHolder removes through its delegate field rather than an item
                    // field.
                    items.remove(((DelegatingHolder) event).delegate);
                }
                return Unit.INSTANCE;
            }
            // The default mode drops the scan, AddItemEvent and ItemHolder classes and keeps the
            // last six classes of mode 1.
            default: {
                final ListEvent event = (ListEvent) o;
                if (event instanceof StateValue) {
                    items.add(event);
                } else if (event instanceof ForcedOption) {
                    items.remove(((ForcedOption) event).item);
                } else if (event instanceof DefaultOption) {
                    items.remove(((DefaultOption) event).item);
                } else if (event instanceof AddEntryEvent) {
                    items.add(event);
                } else if (event instanceof RemoveEntryEvent) {
                    items.remove(((RemoveEntryEvent) event).item);
                } else if (event instanceof DelegatingHolder) {
                    items.remove(((DelegatingHolder) event).delegate);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
