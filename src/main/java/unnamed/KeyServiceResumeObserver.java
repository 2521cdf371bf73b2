/*
 * Starts the digital key service through DigitalKeyServiceLauncher each time the observed
 * lifecycle reaches ON_RESUME while the shared boolean state is true; other events do nothing.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dream.pan3car.DigitalKeyService;

public final class KeyServiceResumeObserver implements LifecycleEventObserver {
    public final Context context;
    public final MutableState enabledState;

    public KeyServiceResumeObserver(final Context context, final MutableState enabledState) {
        this.context = context;
        this.enabledState = enabledState;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        // The state is read only on resume, and its value is unboxed, so at that point it must
        // hold a non-null Boolean.
        if (event == Lifecycle.Event.ON_RESUME && (Boolean) this.enabledState.getValue()) {
            DigitalKeyService.Companion.getClass();
            DigitalKeyServiceLauncher.start(this.context);
        }
    }
}
