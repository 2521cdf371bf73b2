/*
 * Forwards intents to the launcher held by a Component, and reports the error "Launcher has not
 * been initialized" through Errors.fail when that launcher is null.
 */
package unnamed;

import kotlin.Unit;

public final class LauncherDelegate extends FloatMath {

    public final Component holder;

    public LauncherDelegate(Component holder) {
        this.holder = holder;
    }

    @Override
    public final void forward(Object intent) {
        Launcher launcher = this.holder.launcher;
        Unit unit = null;
        if (launcher != null) {
            launcher.forward(intent);
            unit = Unit.INSTANCE;
        }
        // unit stays null only when the holder's launcher was null.
        if (unit == null) {
            Errors.fail("Launcher has not been initialized");
        }
    }
}
