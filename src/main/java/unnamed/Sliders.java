/*
 * Forwards the slider call to SettingsSheetParts.slider, keeping only the value, its callback and
 * range's two ends.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** The price slider over range, in 0.01 steps (SettingsSheetParts.slider). */
public final class Sliders {
    private Sliders() {
    }

    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean flag, FloatRange range, Object steps, Object onFinished, Composer composer, int changed) {
        // modifier, flag, steps and onFinished are ignored; changed is always 0.
        SettingsSheetParts.slider(value, onValueChange, range.start, range.endInclusive, composer, 0);
    }
}
