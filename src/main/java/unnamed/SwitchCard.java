package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Modifier.clip under the holder name the pill reads it by. */
public final class SwitchCard {
    public static Modifier clipToShape(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    private SwitchCard() {
    }

    /** The auto door lock's middle range, which a stored range name falls back to (ProximityUnlockCoroutine). */
    public static final RangeConfig Medium = RangeConfig.Medium;

    public static RangeConfig fromPersistedValue(String name, RangeConfig fallback) {
        return DigitalKeyTypesKt.parseProximityLevel(name, fallback);
    }

    /** rememberSaveable(inputs, saver, init); the dropped key is left to its default (oq2.I). */
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return oq2.I(inputs, saver, init, composer, changed, defaults);
    }

    /** The navigation card: a Box (alignment and propagation at their defaults) around its content. */
    public static void render(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, Object content, Composer composer, int changed, int defaults) {
        ComposeBasicsBox.box(modifier, alignment, propagateMinConstraints, content, composer, changed, defaults);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** The reservation card's outline colour: onSurface at 8 %. */
    public static long rememberStyle(Composer composer) {
        return ColorUtils.withAlpha(0.08F, ky.getQ((ColorScheme) composer.consume(ly.a)));
    }

    /** A 1dp outline in that colour around the card's 28dp corners. */
    public static Modifier applyStyle(Modifier modifier, long outline) {
        return ComposeMisc.border(modifier, 1.0F, outline, CornerShapes.allCorners(28.0F));
    }

    /** verticalScroll(state) with its defaults, as the setup card's body scrolls. */
    public static Modifier verticalScroll(Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** rememberScrollState() at 0. */
    public static androidx.compose.foundation.ScrollState rememberScrollState(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** The auto door lock panel's switch rows. */
    public static void show(String title, String subtitle, boolean checked, kotlin.jvm.functions.Function1 onChange, Composer composer, int changed) {
        SwitchRows.show(title, subtitle, checked, onChange, composer);
    }

    /** The panel scrolls: verticalScroll with the remembered state. */
    public static Modifier withSpacing(Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return verticalScroll(modifier, state);
    }

    public static androidx.compose.foundation.ScrollState currentSpacing(Composer composer) {
        return rememberScrollState(composer);
    }
}
