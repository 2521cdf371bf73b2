/*
 * Composes a feedback sheet's body inside a Column scope. It draws an outer full-width column with
 * a background layer, then a header row with the title text, a weighted spacer and a close button
 * that calls onCloseClick. Below the header sits the feedback content, which is given
 * onValueChange, the bottom padding and fixed content padding. Each layout node follows the same
 * emit sequence: startNode, create the node or reuse it, set the measure policy, the composition
 * locals, the compound key hash and the modifier, emit the children, then endNode.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSheetContent implements Function3 {
    public final long backgroundColor;
    public final boolean clipEnabled;
    public final Function1 onValueChange;
    public final float bottomPadding;
    public final ContentProvider onCloseClick;

    public FeedbackSheetContent(long backgroundColor, boolean clipEnabled, Function1 onValueChange, float bottomPadding, ContentProvider onCloseClick) {
        this.backgroundColor = backgroundColor;
        this.clipEnabled = clipEnabled;
        this.onValueChange = onValueChange;
        this.bottomPadding = bottomPadding;
        this.onCloseClick = onCloseClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Integer) obj3).intValue();
        scope.getClass();
        // When the flags masked with 17 equal 16 and the composer allows skipping, the earlier
        // output is kept and nothing is emitted. For example, flags 16 skip, while 0 or 17
        // recompose.
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierBase = Modifier2.Companion;
            Modifier fullWidth = androidx.compose.foundation.layout.d.e(modifierBase, 1.0f);
            fullWidth.getClass();
            Modifier columnModifier = BaseNode.wrapModifier(androidx.compose.ui.draw.a.a(fullWidth, new BackgroundLayer(this.backgroundColor, this.clipEnabled)));
            MeasurePolicy columnPolicy = ColumnMeasurePolicy.create(Arrangements.Top, PushRegistrationHelper.Start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier resolvedColumnModifier = Arrays2.resolveModifier(composer, columnModifier);
            NodeFactoryHolder.defaultValue.getClass();
            ContentSlot constructor = ComposeNodeFns.Constructor;
            composer.startNode();
            // On first composition (inserting) a new layout node is built with constructor. On
            // recomposition the existing node at this position is reused instead.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CompositionKey setMeasurePolicy = ComposeNodeFns.SetMeasurePolicy;
            BaseNode.setNodeValue(composer, setMeasurePolicy, columnPolicy);
            CompositionKey setLocals = ComposeNodeFns.SetCompositionContext;
            BaseNode.setNodeValue(composer, setLocals, locals);
            CompositionKey setCompoundKeyHash = ComposeNodeFns.SetCompoundKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids a redundant update on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                CommonUtils2.setIndexedMark(keyHash, composer, keyHash, setCompoundKeyHash);
            }
            CompositionKey setModifier = ComposeNodeFns.SetModifier;
            BaseNode.setNodeValue(composer, setModifier, resolvedColumnModifier);
            // The header row fills the width and gets its own padding, separate from the column's.
            Modifier headerModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.e(modifierBase, 1.0f), 22.0f, 0.0f, 14.0f, 4.0f, 2);
            Alignment.Vertical verticalAlignment = Alignments.CENTER_VERTICALLY;
            // The row's children are centered vertically and packed from the start.
            MeasurePolicy rowPolicy = er2.a(Arrangements.Start, verticalAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier resolvedHeaderModifier = Arrays2.resolveModifier(composer, headerModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BaseNode.setNodeValue(composer, setMeasurePolicy, rowPolicy);
            BaseNode.setNodeValue(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                CommonUtils2.setIndexedMark(rowKeyHash, composer, rowKeyHash, setCompoundKeyHash);
            }
            BaseNode.setNodeValue(composer, setModifier, resolvedHeaderModifier);
            StatusText.drawText("意见反馈", null, ky.getQ((ColorScheme) composer.consume(ly.a)), CommonUtils.packIntFloat(18), FontWeights.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            float f = 1.0f;
            // A weight that is not positive is logged and null is returned. With f fixed at 1.0
            // the check passes, and the weight is capped at Float.MAX_VALUE.
            if (f <= 0.0d) {
                Logger2.logError(CommonUtils2.concatWithFloat("invalid weight ", f, "; must be greater than zero"));
                return null;
            }
            LayoutHelpers.appendElement(composer, new LayoutWeightElement(!(f > Float.MAX_VALUE) ? f : Float.MAX_VALUE, true));
            // The close button is emitted after the weight, inside the header row.
            HistoryScreenKt.iosBorderlessButton("关闭", this.onCloseClick, null, false, 0L, composer, 6, 60);
            // This closes the header row. The later endNode closes the outer column, so the two
            // calls must stay in the reverse order of their startNode calls.
            composer.endNode();
            Modifier contentModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.e(modifierBase, 1.0f), 0.0f, this.bottomPadding, 1);
            // The content gets padding of 18 on the sides, 8 on top and 28 at the bottom, in
            // addition to this.bottomPadding passed into its modifier.
            SettingsScreenKt.showFeedbackButton(this.onValueChange, contentModifier, new ContentPadding(18.0f, 8.0f, 18.0f, 28.0f), composer, 0);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
