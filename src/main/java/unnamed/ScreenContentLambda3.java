/*
 * Draws parts of a settings screen for editing two custom texts, with the body chosen by
 * caseIndex. Cases 0 and 1 are lazy-list items that draw an icon label whose content slot is
 * another instance of this class with case 3 or 2. Case 2 edits a greeting, and any other index
 * edits the plate display text. All bodies use valueState as the edited text, while onValueChange
 * and host go to the save and restore actions. Each body skips itself when the changed flags and
 * the composer allow it.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.dream.pan3car.Pan3Repository;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;

public final class ScreenContentLambda3 implements Function3 {
    /**
     * 0 and 1 are list items, 2 is the greeting editor, and any other value is the plate editor;
     * case 0 builds its content with 3.
     */
    public final int caseIndex;
    public final MutableState valueState;
    public final Function1 onValueChange;
    public final Pan3Repository host;

    public ScreenContentLambda3(Function1 onValueChange, Pan3Repository host, MutableState valueState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.valueState = valueState;
        this.onValueChange = onValueChange;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int caseIndex = this.caseIndex;
        Modifier baseModifier = EmptyUiModifier.INSTANCE;
        Object emptyMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Pan3Repository host = this.host;
        Function1 onValueChange = this.onValueChange;
        MutableState valueState = this.valueState;

        switch (caseIndex) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                // getClass() makes a null scope fail at once.
                itemScope.getClass();
                // Skipping needs (flags & 17) == 16, that is bit 4 set and bit 0 clear, with the
                // composer skipping. Example: 16 can skip, while 17 or 0 always redraws.
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The nested content is built with case 3, so the plate-editor body fills this
                    // label's slot through rememberLambda with its own key.
                    SettingsScreenKt.drawIconLabel("自定义显示", BaseNode.defaultModifier(), ColorConstants.plateDisplayColor, IconType.PencilOutline, PlateSource.rememberLambda(190324235, new ScreenContentLambda3(onValueChange, host, valueState, 3), composer), composer, 28038, 0);
                }
                return unit;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                itemScope.getClass();
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same pattern as case 0, but with case 2, the greeting editor, as the
                    // content.
                    SettingsScreenKt.drawIconLabel("自定义欢迎词", BaseNode.defaultModifier(), ColorConstants.greetingColor, IconType.SquarePencil, PlateSource.rememberLambda(1531760519, new ScreenContentLambda3(onValueChange, host, valueState, 2), composer), composer, 28038, 0);
                }
                return unit;
            }
            case 2: {
                ColumnScope composeScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                composeScope.getClass();
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The field shows the current valueState. Its change handler is a FieldUpdater
                    // over valueState, remembered until valueState reports a change.
                    String str = (String) valueState.getValue();
                    Modifier inputModifier = androidx.compose.foundation.layout.d.e(baseModifier, 1.0f);
                    boolean inputChanged = composer.changed(valueState);
                    Object inputHandler = composer.rememberedValue();
                    if (inputChanged || inputHandler == emptyMarker) {
                        inputHandler = new FieldUpdater(valueState, 16);
                        composer.updateRememberedValue(inputHandler);
                    }
                    SettingsScreenKt.drawTextInput(str, (Function1) inputHandler, "请输入欢迎词", inputModifier, false, 2, 4, composer, 1772928, 16);

                    // The save handler captures all three inputs, so it is rebuilt when any of
                    // them changes. Each | runs every changed call.
                    boolean actionChanged = composer.changed(valueState) | composer.changed(onValueChange) | composer.changed(host);
                    Object buttonAction = composer.rememberedValue();
                    if (actionChanged || buttonAction == emptyMarker) {
                        buttonAction = new SettingsAction(onValueChange, host, valueState, 0);
                        composer.updateRememberedValue(buttonAction);
                    }
                    HomeSettingsHelpers.versionButton(true, true, (ContentProvider) buttonAction, androidx.compose.foundation.layout.d.e(baseModifier, 1.0f), 50.0f, 0.0f, ActionButtonContent.saveCustomGreeting, composer, 1600566, 32);
                }
                return unit;
            }
            default: {
                ColumnScope composeScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                composeScope.getClass();
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String str = (String) valueState.getValue();
                    Modifier inputModifier = androidx.compose.foundation.layout.d.e(baseModifier, 1.0f);
                    boolean inputChanged = composer.changed(valueState);
                    Object inputHandler = composer.rememberedValue();
                    if (inputChanged || inputHandler == emptyMarker) {
                        inputHandler = new FieldUpdater(valueState, 21);
                        composer.updateRememberedValue(inputHandler);
                    }
                    SettingsScreenKt.drawTextInput(str, (Function1) inputHandler, "请输入自定义车牌显示", inputModifier, true, 0, 0, composer, 28032, 96);

                    // The two buttons below sit in a row built by hand: 10.0f spacing, a row
                    // modifier, and the measure policy produced for spacedAlignedArrangement.
                    SpacedArrangement spacedAlignedArrangement = new SpacedArrangement(10.0f);
                    Modifier rowModifier = androidx.compose.foundation.layout.d.e(baseModifier, 1.0f);
                    MeasurePolicy rowContent = er2.a(spacedAlignedArrangement, PushRegistrationHelper.rowAlignment, composer, 6);
                    // The key hash and local map are read before startReusableNode opens the row
                    // node.
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ClampUtil.materializeModifier(composer, rowModifier);

                    DefaultsHolder.defaultValue.getClass();
                    ContentSlot nodeFactory = ComposeNodeFns.nodeFactory;
                    // On first insertion a new node is created from nodeFactory; on recomposition
                    // the existing node is reused. Either way, the updates below apply to that
                    // node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    BaseNode.updateNode(composer, ComposeNodeFns.setMeasurePolicy, rowContent);
                    BaseNode.updateNode(composer, ComposeNodeFns.setLocalMap, localMap);

                    CompositionKey compositionKey = ComposeNodeFns.setCompositeKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so an unchanged hash is not written again.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        StringConcat.setIndexedMark(compositeKeyHash, composer, compositeKeyHash, compositionKey);
                    }

                    BaseNode.updateNode(composer, ComposeNodeFns.setModifier, materialized);

                    // Save is SettingsAction variant 3 and restore is variant 4, with host passed
                    // first. Both buttons get weight 1.0f.
                    boolean firstChanged = composer.changed(valueState) | composer.changed(onValueChange) | composer.changed(host);
                    Object firstAction = composer.rememberedValue();
                    if (firstChanged || firstAction == emptyMarker) {
                        firstAction = new SettingsAction(onValueChange, host, valueState, 3);
                        composer.updateRememberedValue(firstAction);
                    }
                    ContentProvider firstButtonAction = (ContentProvider) firstAction;
                    ModifierWeights modifierWeights = ModifierWeights.INSTANCE;
                    HomeSettingsHelpers.versionButton(true, true, firstButtonAction, ModifierWeights.weight(modifierWeights, baseModifier, 1.0f), 50.0f, 0.0f, ActionButtonContent.saveAction, composer, 1597494, 32);

                    boolean secondChanged = composer.changed(host) | composer.changed(valueState) | composer.changed(onValueChange);
                    Object secondAction = composer.rememberedValue();
                    if (secondChanged || secondAction == emptyMarker) {
                        secondAction = new SettingsAction(host, onValueChange, valueState, 4);
                        composer.updateRememberedValue(secondAction);
                    }
                    // The restore button passes false as its first argument where save passes
                    // true; this is the only flag that differs between them.
                    HomeSettingsHelpers.versionButton(false, true, (ContentProvider) secondAction, ModifierWeights.weight(modifierWeights, baseModifier, 1.0f), 50.0f, 0.0f, ActionButtonContent.restoreOriginal, composer, 1597494, 32);
                    // endNode closes the row that startReusableNode opened, and the two buttons
                    // composed in between belong to it.
                    composer.endNode();
                }
                return unit;
            }
        }
    }
}
