package unnamed;

import android.content.Context;

import com.dream.pan3car.DigitalKeyService;

/**
 * On every ON_RESUME the key service is started, but only while enabledState is true. Other
 * lifecycle events are ignored. A null value throws when unboxed.
 */
public final class KeyServiceResumeObserver implements fl1 {
    public final Context context;
    public final bx1 enabledState;

    public KeyServiceResumeObserver(final Context context, final bx1 enabledState) {
        this.context = context;
        this.enabledState = enabledState;
    }

    @Override
    public final void j(final hl1 source, final bl1 event) {
        if (event == bl1.ON_RESUME && (Boolean) this.enabledState.getValue()) {
            DigitalKeyService.Companion.getClass();
            DigitalKeyServiceLauncher.start(this.context);
        }
    }
}
