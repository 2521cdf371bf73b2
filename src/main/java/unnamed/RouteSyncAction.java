/*
 * Compose restart lambda. When the runtime replays this scope, j calls
 * SettingsScreenKt.drawGreetingOptionRow again with the values captured at construction and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RouteSyncAction implements mx0 {
    public final String url;
    public final String tag;
    public final ImageVector request;
    public final long timeoutMs;
    public final SfSymbolIcon callback;
    public final boolean cancelable;
    public final Function0 onDone;
    public final int flags;

    public RouteSyncAction(String url, String tag, ImageVector request, long timeoutMs, SfSymbolIcon callback, boolean cancelable, Function0 onDone, int flags) {
        this.url = url;
        this.tag = tag;
        this.request = request;
        this.timeoutMs = timeoutMs;
        this.callback = callback;
        this.cancelable = cancelable;
        this.onDone = onDone;
        this.flags = flags;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is set on the stored flags before updateChangedFlags, as Compose restart lambdas
        // do to force the call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ImageVector icon = this.request;
        // onDone is stored as a Function0 but is cast to ContentProvider here, so it must also
        // implement that type.
        SettingsScreenKt.drawGreetingOptionRow(this.url, this.tag, icon, this.timeoutMs, this.callback, this.cancelable, (ContentProvider) this.onDone, composer, changed);
        return Unit.INSTANCE;
    }
}
