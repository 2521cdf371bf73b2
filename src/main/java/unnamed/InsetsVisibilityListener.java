/*
 * Stores in a shared AtomicBoolean whether bit 8 is set in the controllable insets types that the
 * window's insets controller reports, so the flag can be read elsewhere.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean insetsVisible;

    public InsetsVisibilityListener(AtomicBoolean atomicBoolean) {
        this.insetsVisible = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        this.insetsVisible.set((i & 8) != 0);
    }
}
