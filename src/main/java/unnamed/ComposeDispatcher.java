/*
 * Turns stored arguments into a two-argument Compose callback that re-invokes one of three
 * composables, chosen by kind. invoke casts arg1 and arg2 to the types its branch expects, so a
 * mismatched pair throws ClassCastException when the callback runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatcher implements Function2 {
    /**
     * Kind 1 selects labelPair and kind 2 selects EmptyHistoryHelpButton; the kind 5 set by the
     * first constructor selects showBottomSheet.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final int changed;

    /**
     * Fixes kind at 5, which reaches the default branch; the ContentProvider comes first and is
     * stored as arg2, and the Function1 comes second and is stored as arg1.
     */
    public ComposeDispatcher(ContentProvider arg2, Function1 arg1, int changed) {
        this.kind = 5;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.changed = changed;
    }

    /**
     * Callers choose the kind and must pair it with matching arguments: two Strings for 1, or a
     * HistoryType and a ContentProvider for 2.
     */
    public ComposeDispatcher(int changed, int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        int changedFlags = this.changed;
        Object first = this.arg1;
        Object second = this.arg2;
        // Every branch passes the saved flags with bit 1 set through interleaveBits and ignores
        // the incoming flags. Every kind outside 0 to 4 reaches showBottomSheet.
        // Kinds 0, 3 and 4 (composables that no file holds; nothing builds them) stand in
        // ComposeDispatcherUnreached.
        switch (kind) {
            case 1: {
                String label = (String) first;
                String value = (String) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AddressFormatter.labelPair(label, value, composer, ComposeUtils.interleaveBits(changedFlags | 1));
                return unit;
            }
            case 2: {
                ScreenMode screenMode = (ScreenMode) first;
                ContentProvider contentProvider = (ContentProvider) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The ScreenMode read from arg1 is cast again to HistoryType, so a ScreenMode of
                // any other type fails here.
                AddressFormatter.EmptyHistoryHelpButton((HistoryType) screenMode, contentProvider, composer, ComposeUtils.interleaveBits(changedFlags | 1));
                return unit;
            }
            default: {
                ContentProvider contentProvider = (ContentProvider) second;
                Function1 function1 = (Function1) first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SettingsScreenKt.showBottomSheet(contentProvider, function1, composer, ComposeUtils.interleaveBits(changedFlags | 1));
                return unit;
            }
        }
    }
}
