/*
 * Supplies slot items through the ItemProvider interface: the count comes from the source's slot
 * table, keys come from slotKeys with the source's default key as fallback, and content types come
 * from the source. Content wraps each item's rendering in a Compose restart group, so one item can
 * be skipped or recomposed alone. Equality and hash code depend only on itemsSource, so two
 * providers with the same source but different keys or content compare equal.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;

public final class SlotTableItemProvider implements ItemProvider {
    public final Bluetooth keyProvider;
    public final SlotItemsSource itemsSource;
    public final androidx.compose.runtime.internal.ComposableLambda composableContent;
    public final SlotKeys slotKeys;

    public SlotTableItemProvider(Bluetooth keyProvider, SlotItemsSource itemsSource, androidx.compose.runtime.internal.ComposableLambda composableContent, SlotKeys slotKeys) {
        this.keyProvider = keyProvider;
        this.itemsSource = itemsSource;
        this.composableContent = composableContent;
        this.slotKeys = slotKeys;
    }

    @Override
    public final int indexOfKey(Object obj) {
        // Returns whatever slotKeys.indexOf gives, including its result for an unknown key.
        return this.slotKeys.indexOf(obj);
    }

    @Override
    public final int getItemCount() {
        return itemsSource.getSlotTable().size;
    }

    @Override
    public final void Content(int index, Object obj, Composer composer, int changed) {
        composer = composer.startRestartGroup(-462424778);
        // dirty merges change flags for index, obj and this with the caller's flags; when the
        // masked check passes and the composer is skipping, the previous output is kept.
        int dirty = (composer.changed(index) ? 4 : 2) | changed | (composer.changed(obj) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColorSpaceConverter.render(obj, index, this.keyProvider.items, Strings.composableLambda(-824725566, new ContentLambda(this, index, 2), composer), composer, (dirty >> 3) & 14 | 3072 | (dirty << 3) & 112);
        }
        // endRestartGroup gives null when nothing inside needs recomposition; otherwise a scope
        // holding this call's index, obj and flags is registered to rerun Content.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScopeUpdateScope(this, index, obj, changed, 9));
        }
    }

    @Override
    public final Object getKey(int i) {
        Object key = this.slotKeys.keyAt(i);
        // A null key from slotKeys falls back to the source's default key for that index.
        return key == null ? this.itemsSource.getDefaultKey(i) : key;
    }

    @Override
    public final Object getContentType(int i) {
        return this.itemsSource.getType(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlotTableItemProvider)) {
            return false;
        }
        return Intrinsics.areEqual(this.itemsSource, ((SlotTableItemProvider) obj).itemsSource);
    }

    @Override
    public final int hashCode() {
        return this.itemsSource.hashCode();
    }
}
