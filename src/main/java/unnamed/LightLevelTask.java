/*
 * Tells whether an ActionInfo's key equals the key of the item held in its selection state. Modes
 * 0 and 1 delegate to a fresh mode-2 task, and any other mode does the comparison itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LightLevelTask
extends TaggedSerializable
implements ContentProvider {
    public final int mode;
    public final ActionInfo source;

    @Override
    public final Object provide() {
        int mode = this.mode;
        boolean result = false;
        ActionInfo source = this.source;
        switch (mode) {
            case 0:
                // A null source gives false; otherwise the answer is the mode-2 comparison, boxed
                // because provide returns Object.
                return source != null ? ((Boolean) new LightLevelTask(source, 2).provide()).booleanValue() : result;
            case 1:
                return source != null ? ((Boolean) new LightLevelTask(source, 2).provide()).booleanValue() : result;
            // Handles mode 2 and any other value; a null source throws NullPointerException here,
            // since only modes 0 and 1 check it.
            default: {
                ItemKey currentKey = source.key;
                SelectionState selection = (SelectionState) source.selection.getValue();
                SelectedItem item;
                ItemKey selectedKey;
                if (selection != null && (item = selection.item) != null) {
                    selectedKey = item.key;
                } else {
                    selectedKey = null;
                }
                // Intrinsics.areEqual treats two nulls as equal, so a null key with no selection,
                // or with a selected item whose key is null, gives true.
                return Intrinsics.areEqual(currentKey, selectedKey);
            }
        }
    }

    public LightLevelTask(ActionInfo actionInfo, int mode) {
        super(0);
        this.mode = mode;
        this.source = actionInfo;
    }
}
