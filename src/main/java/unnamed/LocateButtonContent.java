package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The location card's locate button content (VehicleLocationContent), in the content colour the button hands
 * it: a spinner while locating, else the locate arrow, then the action's label, as the walking-navigation
 * button lays out its icon and text (ActionButtonContent 21).
 */
public final class LocateButtonContent implements Function3 {
    public final MutableState locatingState;
    public final String label;

    public LocateButtonContent(MutableState locatingState, String label) {
        this.locatingState = locatingState;
        this.label = label;
    }

    @Override
    public final Object invoke(Object color, Object composerArg, Object changedArg) {
        long contentColor = fy.a(color);
        Composer composer = (Composer) composerArg;
        Modifier modifier = EmptyModifier.INSTANCE;
        if ((Boolean) this.locatingState.getValue()) {
            composer.startReplaceGroup(-1237802187);
            ey3.g(androidx.compose.foundation.layout.d.m(modifier, 16.0F), contentColor, 2.0F, composer, 0, 0);
        } else {
            composer.startReplaceGroup(-1237802186);
            IconButtons.vectorIcon(3120, 0, contentColor, composer, v22.U(), androidx.compose.foundation.layout.d.m(modifier, 18.0F), null);
        }
        composer.endReplaceGroup();
        ButtonHelpers.spacer(composer, androidx.compose.foundation.layout.d.q(modifier, 8.0F));
        StatusText.text(this.label, null, contentColor, 0L, kw0.h, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 196608, 3072, 122842);
        return Unit.INSTANCE;
    }
}
