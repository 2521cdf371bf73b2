package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * ScreenLambda2's case 6, moved line for line and kept out of the build: the restart of
 * AddressFormatter.screenModeContent(ScreenMode), a composable that no file holds (a restart is built only by the
 * composable it restarts). Nothing tells what it drew for a history type; the records pages run through first-commit
 * code, and no new code draws a per-type section in its place.
 */
final class ScreenLambda2Unreached {
    static Object invoke(int kind, Object obj, Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 6: {
                ScreenMode screenMode = (ScreenMode) obj;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                AddressFormatter.screenModeContent(screenMode, composer, ComposeUtils.changedFlags(1));
                return unit;
            }
            default:
                return unit;
        }
    }
}
