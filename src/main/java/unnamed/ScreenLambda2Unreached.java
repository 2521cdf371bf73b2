package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** ScreenLambda2's case 6, which no line constructs (moved line for line; kept out of the build). */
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
