/*
 * Two-argument callback that captures nine rendering settings and, each time it is invoked with a
 * Composer, passes them unchanged to ToggleControls.render.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoundHandler extends TaggedSerializable implements Function2 {
    public final ElementModifier dispatcherRef;
    public final ContentProvider effect;
    public final ShapeSpec enabled;
    public final PaddingSpec padding;
    public final boolean primaryButton;
    public final boolean reverseDirection;
    public final PaletteSpec secondaryButton;
    public final StrokeSpec selectedKeys;
    public final SelectionSpec selection;

    public BoundHandler(boolean primary, ContentProvider contentProvider, PaletteSpec palette, ElementModifier modifier, boolean reverse, ShapeSpec shape, SelectionSpec selectionSpec, PaddingSpec paddingSpec, StrokeSpec stroke, int flags) {
        // The 2 given to the base class is the number of arguments invoke takes.
        super(2);
        this.primaryButton = primary;
        this.effect = contentProvider;
        this.secondaryButton = palette;
        this.dispatcherRef = modifier;
        this.reverseDirection = reverse;
        this.enabled = shape;
        this.selection = selectionSpec;
        this.padding = paddingSpec;
        this.selectedKeys = stroke;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Each call recomputes the flag word passed as the last argument of render.
        int interleaveBits = ComposeUtils.interleaveBits(385);
        ToggleControls.render(this.primaryButton, this.effect, this.secondaryButton, this.dispatcherRef, this.reverseDirection, this.enabled, this.selection, this.padding, this.selectedKeys, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
