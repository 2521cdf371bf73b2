/*
 * Composable content that draws a styled surface. It resolves a color, converts the density field
 * to pixels, builds a modifier chain and emits one box layout node whose children come from the
 * content lambda. It follows the Compose convention of a Composer plus a change-flags integer, and
 * it skips the whole body when nothing changed and the composer allows skipping.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TripChartContent extends TaggedSerializable implements Function2 {
    public final Modifier modifier;
    public final Shape chartState;
    public final long durationMs;
    public final float strokeWidth;
    public final BorderStroke brush;
    public final float density;
    public final ComposableLambdaImpl content;

    public TripChartContent(
        Modifier modifier3,
        Shape shape,
        long j,
        float f,
        BorderStroke border,
        float f2,
        ComposableLambdaImpl content
    ) {
        super(2);
        this.modifier = modifier3;
        this.chartState = shape;
        this.durationMs = j;
        this.strokeWidth = f;
        this.brush = border;
        this.density = f2;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low two bits equal to 2 mean no argument changed, so the group is skipped when the
        // composer permits it.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // durationMs and strokeWidth are used here only as inputs to color resolution.
            long resolved = SurfaceStyles.resolveColor(this.durationMs, strokeWidth, composer);
            // The density field passes through toPx with the ambient Density, so the result
            // depends on the screen the composition runs on.
            float aA0 = new Context2((Density) composer.consume(CompositionLocals.localDensity)).toPx(this.density);
            // Surface styling is applied first, then semantics, then pointer input, each one
            // wrapping the previous modifier. Because the pointer input key is Unit, the input
            // block is not restarted on recomposition.
            Modifier modifierB =
                PointerInputModifiers.pointerInput(
                    SemanticsModifiers.semantics(
                        SurfaceStyles.surfaceModifier(this.modifier, this.chartState, resolved, this.brush, aA0),
                        false,
                        SemanticsLambdas.SURFACE_PROPERTIES
                    ),
                    Unit.INSTANCE,
                    new SuspendBlock(2, 2, null)
                );
            // Children are aligned to the top start of the box.
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicyFor(Alignments.TOP_START, true);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifierB);
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            // emit the layout node, reusing an existing one when not inserting
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdates.set(composer, UiNodeSetters.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insert or when the remembered value differs, which
            // avoids a redundant update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils2.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdates.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
            // The content must run between node start and endNode, so the nodes it emits become
            // children of this box.
            this.content.invoke(composer, 0);
            // This closes the node opened by startReusableNode, and the two calls must stay
            // paired.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
