/*
 * Forwards compat text settings and input filtering to a CompatTextDelegate, but only while
 * CompatChecker.isEnabled() returns true.
 */
package unnamed;

import android.text.InputFilter;

public final class FilteringTextDelegate extends SwitchCard {
    public final CompatTextDelegate delegate;

    public FilteringTextDelegate(final CompatHost compatHost) {
        this.delegate = new CompatTextDelegate(compatHost);
    }

    @Override
    public final void setCompatEnabled(final boolean z) {
        if (!CompatChecker.isEnabled()) {
            return;
        }
        this.delegate.setCompatEnabled(z);
    }

    @Override
    public final void setCompatActive(final boolean b) {
        // While disabled, the active flag is written directly to the delegate's field, bypassing
        // its setter, whereas setCompatEnabled is dropped entirely.
        if (!CompatChecker.isEnabled()) {
            this.delegate.compatActive = b;
            return;
        }
        this.delegate.setCompatActive(b);
    }

    @Override
    public final InputFilter[] applyFilters(final InputFilter[] array) {
        if (!CompatChecker.isEnabled()) {
            // When disabled, the same array comes back unfiltered.
            return array;
        }
        return this.delegate.applyFilters(array);
    }
}
