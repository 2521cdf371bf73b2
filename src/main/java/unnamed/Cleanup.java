/*
 * Holds one registered listener and the object it was registered on, and undoes that registration
 * when the DisposableEffect leaves composition. The kind decides which unregister call dispose
 * makes and how owner and listener are cast.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.ConnectivityManager;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/** What a DisposableEffect undoes when it leaves, by kind: a preferences listener (3, 4, 6), a lifecycle observer (5), a network callback (7), a content observer (13). */
public final class Cleanup implements DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object listener;

    public Cleanup(int kind, Object owner, Object listener) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        // owner and listener must have the types that kind expects, or the cast throws
        // ClassCastException before anything is unregistered.
        switch (this.kind) {
            case 3:
            case 4:
            case 6:
                ((SharedPreferences) this.owner).unregisterOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) this.listener);
                return;
            case 5:
                ((Lifecycle) this.owner).removeObserver((LifecycleObserver) this.listener);
                return;
            case 7:
                ((ConnectivityManager) this.owner).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) this.listener);
                return;
            case 13:
                ((ContentResolver) this.owner).unregisterContentObserver((ContentObserver) this.listener);
                return;
            // An unlisted kind throws here instead of returning quietly, so a wrong kind shows up
            // at disposal time.
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
