/*
 * Holds every argument of one StyledContent call and replays that call whenever it is invoked with
 * a Composer, so the same content can be drawn again without the code that first built it. The
 * constructor stores the values, and invoke passes them on unchanged, together with two flag words
 * rebuilt from changedFlags and defaultFlags. The second argument to invoke is never read.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChargeScreenComposable extends Lambda implements Function2 {
    public final int changedFlags;
    public final Composition composition;
    public final Modifier3 modifier;
    public final ContentDecoration decoration;
    public final boolean isVisible;
    public final ComposeStyle style;
    public final int defaultFlags;
    public final Map extras;
    public final boolean isEnabled;
    public final Function1 handleClick;
    public final Function1 callback;
    public final int height;
    public final int width;

    /**
     * The parameters come in StyledContent's argument order, not field order: i is the width, i2
     * is the height, the first Function1 is the click handler and the second is the trailing
     * callback.
     */
    public ChargeScreenComposable(Modifier3 modifier3, Composition composition, Function1 function1, boolean z, Map map, ComposeStyle composeStyle, boolean z2, int i, int i2, ContentDecoration contentDecoration, Function1 function12, int i3, int i4) {
        super(2);
        this.modifier = modifier3;
        this.composition = composition;
        this.handleClick = function1;
        this.isEnabled = z;
        this.extras = map;
        this.style = composeStyle;
        this.isVisible = z2;
        this.width = i;
        this.height = i2;
        this.decoration = contentDecoration;
        this.callback = function12;
        this.changedFlags = i3;
        this.defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit of changedFlags is always set before ComposeUtils.interleaveBits converts
        // it, while defaultFlags is converted as stored. Both words then go to StyledContent after
        // the stored arguments, in constructor order.
        int changed = ComposeUtils.interleaveBits(this.changedFlags | 1);
        int defaults = ComposeUtils.interleaveBits(this.defaultFlags);
        Modifier3 modifier3 = this.modifier;
        Composition composition = this.composition;
        Function1 function1 = this.handleClick;
        boolean z = this.isEnabled;
        Map map = this.extras;
        ComposeStyle composeStyle = this.style;
        boolean z2 = this.isVisible;
        int i = this.width;
        int i2 = this.height;
        ContentDecoration contentDecoration = this.decoration;
        Function1 function12 = this.callback;
        StyledContentKt.StyledContent(modifier3, composition, function1, z, map, composeStyle, z2, i, i2, contentDecoration, function12, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
