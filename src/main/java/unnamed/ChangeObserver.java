/*
 * Content observer that, on every change, passes Unit to the stored gq through e; which URI
 * changed and whether the change was self-made are both ignored.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import kotlin.Unit;

public final class ChangeObserver extends ContentObserver {
    public final gq callback;

    public ChangeObserver(gq channel, Handler handler) {
        super(handler);
        this.callback = channel;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange, Uri uri) {
        this.callback.e(Unit.INSTANCE);
    }
}
