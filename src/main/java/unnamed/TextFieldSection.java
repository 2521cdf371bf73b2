/*
 * Composes a settings card for editing one text value, with one type serving two bodies chosen by
 * $r8$classId. With id 0 it draws an icon-labelled card titled 背景文字 inside a lazy-list item. Its
 * content is a second instance built with id 1 and the same states, context and callback. With id
 * 1 it draws a text input bound to $textState$delegate, a hint line, and a layout node holding two
 * glass buttons whose actions capture the callback, both states and the context. Callbacks are
 * cached in the composer's remembered slots, so recomposition reuses them until their inputs
 * change.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextFieldSection implements Function3 {
    public final int $r8$classId;
    public final MutableState $textState$delegate;
    public final Context $context;
    public final Function1 $onReset;
    public final MutableState $clearState;

    /**
     * Argument order differs from field order: the first MutableState becomes $textState$delegate
     * and the second $clearState, so callers must pass the text state before the clear state.
     */
    public TextFieldSection(int i, Function1 function1, MutableState mutableState, MutableState mutableState2, Context context) {
        this.$r8$classId = i;
        this.$textState$delegate = mutableState;
        this.$context = context;
        this.$onReset = function1;
        this.$clearState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        MutableState mutableState = this.$textState$delegate;
        switch (i) {
            case 0:
                LazyItemScope aVar = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                aVar.getClass();
                // The body runs unless the flags masked by 17 equal 16 and the composer is
                // skipping; in that case skipToGroupEnd keeps the content emitted before.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The inner instance gets id 1 and the very same state objects, context and
                    // callback, so its input and buttons work on this card's state.
                    SettingsScreenKt.drawIconLabel("背景文字", BaseNode.defaultModifier(), Palette.surface, SfSymbolIcon.SquarePencil, Strings.composableLambda(-746664258, new TextFieldSection(1, this.$onReset, mutableState, this.$clearState, this.$context), composer), composer, 28038, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ColumnScope composeScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                composeScope.getClass();
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    String str = (String) mutableState.getValue();
                    Modifier e = androidx.compose.foundation.layout.d.e(Modifier2.INSTANCE, 1.0f);
                    // The text-change handler is rebuilt only when a different state object
                    // arrives or the slot is empty on first composition; a fresh lambda each pass
                    // would look like a changed argument to drawTextInput.
                    boolean g = composer2.changed(mutableState);
                    Function1 function1 = this.$onReset;
                    Object O = composer2.rememberedValue();
                    if (g || O == Composer.Companion.getEmpty()) {
                        O = new StateLambda(mutableState, 17);
                        composer2.updateRememberedValue(O);
                    }
                    SettingsScreenKt.drawTextInput(str, (Function1) O, "NOVA", e, true, 0, 0, composer2, 28032, 96);
                    // The hint says that leaving the field empty restores the default NOVA and
                    // allows at most 16 characters; this body only shows the text and does not
                    // itself trim or reset the input.
                    TextButtons.showStatusText("留空会恢复默认 NOVA，最多 16 个字符。", null, ky.getS((ColorScheme) composer2.consume(ly.a)), CommonUtils.packIntFloat(12), null, null, 0L, null, CommonUtils.packIntFloat(17), 0, false, 0, 0, null, null, composer2, 3072, 6, 130034);
                    SpacedArrangement spacedArrangement = new SpacedArrangement(10.0f);
                    Modifier e3 = androidx.compose.foundation.layout.d.e(Modifier2.INSTANCE, 1.0f);
                    // The node's measure policy comes from a 10-unit spaced arrangement and Top
                    // alignment; both buttons below are given weight 1.0.
                    MeasurePolicy a = er2.a(spacedArrangement, PushRegistrationHelper.Top, composer2, 6);
                    int i2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap n = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = Arrays2.materialize(composer2, e3);
                    DefaultsHolder.defaultValue.getClass();
                    ContentSlot contentSlot = ComposeNodeFns.CONSTRUCTOR;
                    // Node emission keeps this order: start the reusable node, create it when
                    // inserting or reuse it otherwise, set its values, emit children, then endNode
                    // to close the group.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(contentSlot);
                    } else {
                        composer2.useNode();
                    }
                    BaseNode.setNodeValue(composer2, ComposeNodeFns.SET_MEASURE_POLICY, a);
                    BaseNode.setNodeValue(composer2, ComposeNodeFns.SET_COMPOSITION_CONTEXT, n);
                    CompositionKey compositionKey = ComposeNodeFns.SET_INT;
                    // The compound key hash is written only on first insertion or when the
                    // remembered value differs.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i2))) {
                        CommonUtils2.setIndexedMark(i2, composer2, i2, compositionKey);
                    }
                    BaseNode.setNodeValue(composer2, ComposeNodeFns.SET_MODIFIER, materialized);
                    Context context = this.$context;
                    // Bitwise | rather than || makes every changed call run, and each one compares
                    // and records its argument in a slot; short-circuiting would skip some and
                    // misalign later comparisons.
                    boolean g2 = composer2.changedInstance(context) | composer2.changed(mutableState);
                    MutableState mutableState2 = this.$clearState;
                    boolean g3 = g2 | composer2.changed(function1);
                    Object O2 = composer2.rememberedValue();
                    if (g3 || O2 == Composer.Companion.getEmpty()) {
                        // Actions 0 and 1 differ only in their id; the first drives the
                        // accent-styled button, the second the emphasis-styled one.
                        O2 = new WatermarkUpdateAction(0, function1, mutableState, mutableState2, context);
                        composer2.updateRememberedValue(O2);
                    }
                    RowWeightScope rowWeightScope = RowWeightScope.INSTANCE;
                    SubscriptionComponents.glassButton(true, true, (Function0) O2, RowWeightScope.weight(rowWeightScope, Modifier2.INSTANCE, 1.0f), 50.0f, 0.0f, StyleTokens.accentTextStyle, composer2, 1597494, 32);
                    boolean i3 = composer2.changed(mutableState) | composer2.changedInstance(context) | composer2.changed(function1);
                    Object O3 = composer2.rememberedValue();
                    if (i3 || O3 == Composer.Companion.getEmpty()) {
                        O3 = new WatermarkUpdateAction(1, function1, mutableState, mutableState2, context);
                        composer2.updateRememberedValue(O3);
                    }
                    SubscriptionComponents.glassButton(false, true, (Function0) O3, RowWeightScope.weight(rowWeightScope, Modifier2.INSTANCE, 1.0f), 50.0f, 0.0f, StyleTokens.emphasisTextStyle, composer2, 1597494, 32);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
