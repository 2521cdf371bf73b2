package unnamed;

import android.content.Context;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.VoiceBalanceDTO;

import java.util.List;

/**
 * DigitalKeyPageContent's bodies 1 (the lock-command callback) and 2 (the voice balance card), which no line
 * constructs: their constructors and cases, moved out of DigitalKeyPageContent line for line. Not built.
 */
final class DigitalKeyPageContentUnreached {
    /**
     * Builds body 1. Invoking it clears loadingState and hands enabledState and messageState to
     * the lock-command coroutine.
     */
    public DigitalKeyPageContent(TaskScope taskScope, WritableState loadingState, Context context, com.dream.pan3car.Pan3Repository pan3Repository, Pan3ApiClient pan3ApiClient, WritableState enabledState, WritableState messageState) {
        this.stateIndex = 1;
        this.scope = taskScope;

        this.loadingState = loadingState;

        this.context = context;
        this.sessionManager = pan3Repository;
        this.client = pan3ApiClient;
        this.enabledState = enabledState;
        this.messageState = messageState;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (stateIndex) {
            case 1: {
                TaskScope taskScope = (TaskScope) this.scope;
                Context context = (Context) this.context;
                com.dream.pan3car.Pan3Repository pan3Repository = (com.dream.pan3car.Pan3Repository) this.sessionManager;
                Pan3ApiClient pan3ApiClient = (Pan3ApiClient) this.client;
                boolean booleanValue = (Boolean) obj;
                Listener2 listener2 = (Listener2) obj2;
                // Loading is cleared before the coroutine starts, so the UI leaves the loading
                // state without waiting for the command to finish. The flag from obj is passed on
                // as the command argument.
                this.loadingState.setValue(Boolean.FALSE);

                Icon2.launch(taskScope, null, null, new LockCommandCoroutine(context, pan3Repository, pan3ApiClient, booleanValue, this.enabledState, this.messageState, null), 3);
                return VoidResult.INSTANCE;
            }
            default: {
                Context context = (Context) this.scope;
                String text = (String) this.context;
                UnaryFunction firstAction = (UnaryFunction) this.sessionManager;
                UnaryFunction secondAction = (UnaryFunction) this.client;
                TrackedState trackedState = (TrackedState) this.messageState;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                VerticalBias top = PushRegistrationHelper.TOP;
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return VoidResult.INSTANCE;
                }
                EmptyModifier modifierBase = EmptyModifier.INSTANCE;
                // 18 units of padding around the whole card.
                UiModifier paddedModifier = androidx.compose.foundation.layout.a.j(modifierBase, 18.0F);
                MeasurePolicy2 columnPolicy = ColumnPolicies.measurePolicy(new SpacedLayout(14.0F), PushRegistrationHelper.START, composer, 6);
                int columnKeyHash = composer.compoundKeyHash;
                LocalValueMap columnLocals = composer.currentLocalMap();
                UiModifier columnModifier = Arrays2.materializeModifier(composer, paddedModifier);
                NodeFactory nodeFactory = ComposeNodeFns.CONSTRUCTOR;
                composer.startReusableNode();
                ReadableState balanceState = this.loadingState;
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                CompositionKey compositionKey = ComposeNodeFns.SET_MEASURE_POLICY;
                BaseNode.set(composer, compositionKey, columnPolicy);
                CompositionKey compositionKey2 = ComposeNodeFns.SET_LOCAL_MAP;
                BaseNode.set(composer, compositionKey2, columnLocals);
                CompositionKey compositionKey3 = ComposeNodeFns.SET_KEY_HASH;
                if (composer.inserting || !ObjectsUtil.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    CommonUtils2.setIndexedMark(columnKeyHash, composer, columnKeyHash, compositionKey3);
                }
                CompositionKey compositionKey4 = ComposeNodeFns.SET_MODIFIER;
                BaseNode.set(composer, compositionKey4, columnModifier);
                VerticalBias centerVertically = PushRegistrationHelper.CENTER_VERTICALLY;
                HorizontalSpacing start = LocalStrings.START;
                RowPolicy headerPolicy = RowPolicies.measurePolicy(start, centerVertically, composer, 48);
                int headerKeyHash = composer.compoundKeyHash;
                LocalValueMap headerLocals = composer.currentLocalMap();
                UiModifier headerModifier = Arrays2.materializeModifier(composer, modifierBase);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                BaseNode.set(composer, compositionKey, headerPolicy);
                BaseNode.set(composer, compositionKey2, headerLocals);
                if (composer.inserting || !ObjectsUtil.areEqual(composer.rememberedValue(), headerKeyHash)) {
                    CommonUtils2.setIndexedMark(headerKeyHash, composer, headerKeyHash, compositionKey3);
                }
                BaseNode.set(composer, compositionKey4, headerModifier);
                // The equalizer icon is built once and cached.
                VectorIcon icon = Icon2.graphicEq;
                if (icon == null) {


                    // The vector has a 24 by 24 viewport; the path below draws five closed
                    // subpaths in those coordinates.
                    VectorBuilder vectorBuilder = new VectorBuilder("Rounded.GraphicEq", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = Defaults2.DEFAULT_VALUE;
                    SolidBrush solidBrush = new SolidBrush(Color2.Black);
                    VectorPathBuilder path = CommonUtils2.pathAt(8.0F, 18.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.lineTo(9.0F, 7.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                    path.verticalLineToRelative(10.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.close();
                    path.moveTo(12.0F, 22.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.lineTo(13.0F, 3.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                    path.verticalLineToRelative(18.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.close();
                    path.moveTo(4.0F, 14.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                    path.verticalLineToRelative(2.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.close();
                    path.moveTo(16.0F, 18.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.lineTo(17.0F, 7.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                    path.verticalLineToRelative(10.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.close();
                    path.moveTo(19.0F, 11.0F);
                    path.verticalLineToRelative(2.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                    path.close();
                    VectorBuilder.addPath(vectorBuilder, path.nodes, 0, solidBrush);
                    icon = vectorBuilder.build();
                    Icon2.graphicEq = icon;
                }
                SubscriptionComponents.header("\u8bed\u97f3\u52a9\u624b", icon, SfSymbolIcon.Wave3Right, composer, 390);
                ModifierWeights modifierWeights = ModifierWeights.INSTANCE;
                // The weighted spacer takes the free width, which pushes the caption and arrow to
                // the end of the header row.
                Icon2.spacer(composer, ModifierWeights.weight(modifierWeights, modifierBase, 1.0F));
                long white = ColorConstants.WHITE;
                long detailSize = CommonUtils.sp(12);
                FontWeights semiBold = FontWeights.SEMI_BOLD;
                TextComponent.text("\u4f7f\u7528\u660e\u7ec6", null, white, detailSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);

                IconButtons.icon(3504, 0, white, composer, KeyEvents.arrowIcon(), androidx.compose.foundation.layout.d.m(modifierBase, 18.0F), null);





                composer.end(true);
                // Bottom alignment puts the smaller currency sign and caption on the same bottom
                // edge as the 34 sp balance. The extra bottom padding on each lifts them slightly.
                RowPolicy balancePolicy = RowPolicies.measurePolicy(start, PushRegistrationHelper.BOTTOM, composer, 48);
                int balanceKeyHash = composer.compoundKeyHash;
                LocalValueMap balanceLocals = composer.currentLocalMap();
                UiModifier balanceModifier = Arrays2.materializeModifier(composer, modifierBase);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                BaseNode.set(composer, compositionKey, balancePolicy);
                BaseNode.set(composer, compositionKey2, balanceLocals);
                if (composer.inserting || !ObjectsUtil.areEqual(composer.rememberedValue(), balanceKeyHash)) {
                    CommonUtils2.setIndexedMark(balanceKeyHash, composer, balanceKeyHash, compositionKey3);
                }
                BaseNode.set(composer, compositionKey4, balanceModifier);
                long currencySize = CommonUtils.sp(20);
                TextComponent.text("\u00a5", androidx.compose.foundation.layout.a.n(modifierBase, 0.0F, 0.0F, 0.0F, 5.0F, 7), white, currencySize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024);
                VoiceBalanceDTO balance = (VoiceBalanceDTO) balanceState.getValue();
                String balanceYuan;
                String balanceText;
                // Shows "--" when there is no balance object or its yuan value is null; otherwise
                // the value goes through AmountFormat.
                if (balance != null && (balanceYuan = balance.getBalanceYuan()) != null) {
                    balanceText = AmountFormat.format(balanceYuan);
                } else {
                    balanceText = "--";
                }
                TextComponent.text(balanceText, null, 0L, CommonUtils.sp(34), FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                Icon2.spacer(composer, androidx.compose.foundation.layout.d.q(modifierBase, 8.0F));
                long secondaryColor = ((TextStyleValue) composer.consume(LocalPalette.KEY)).secondaryColor;
                long captionSize = CommonUtils.sp(12);
                TextComponent.text("\u5f53\u524d\u4f59\u989d", androidx.compose.foundation.layout.a.n(modifierBase, 0.0F, 0.0F, 0.0F, 7.0F, 7), secondaryColor, captionSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                composer.end(true);
                SpacedLayout barSpacing = new SpacedLayout(5.0F);
                UiModifier barsModifier = androidx.compose.foundation.layout.d.e(modifierBase, 1.0F);
                RowPolicy barsPolicy = RowPolicies.measurePolicy(barSpacing, top, composer, 6);
                int barsKeyHash = composer.compoundKeyHash;
                LocalValueMap barsLocals = composer.currentLocalMap();
                UiModifier barsMaterialized = Arrays2.materializeModifier(composer, barsModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                BaseNode.set(composer, compositionKey, barsPolicy);
                BaseNode.set(composer, compositionKey2, barsLocals);
                if (composer.inserting || !ObjectsUtil.areEqual(composer.rememberedValue(), barsKeyHash)) {
                    CommonUtils2.setIndexedMark(barsKeyHash, composer, barsKeyHash, compositionKey3);
                }
                BaseNode.set(composer, compositionKey4, barsMaterialized);
                composer.startReplaceGroup(-1437029359);
                // Decorative equalizer bars; each factor sets a bar's height and opacity.
                for (Number number : (List<Number>) CollectionUtils.listOf(new Float[]{0.45F, 0.75F, 1.0F, 0.62F, 0.9F, 0.5F, 0.78F})) {
                    float floatValue = number.floatValue();
                    // Every bar has weight 1, so all bars share the row width equally, with 5
                    // units between them. Height is f * 9 + 5 and alpha is f * 0.35 + 0.18. For
                    // example, 0.45 gives 9.05 and 0.3375, and 1.0 gives 14 and 0.53.
                    BoxComponent.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.f(ModifierWeights.weight(modifierWeights, modifierBase, 1.0F), floatValue * 9.0F + 5.0F), Color2.withAlpha(floatValue * 0.35F + 0.18F, white), Shapes.ROUNDED), composer, 0);
                }
                composer.end(false);
                composer.end(true);
                RowPolicy buttonsPolicy = RowPolicies.measurePolicy(new SpacedLayout(10.0F), top, composer, 6);
                int buttonsKeyHash = composer.compoundKeyHash;
                LocalValueMap buttonsLocals = composer.currentLocalMap();
                UiModifier buttonsModifier = Arrays2.materializeModifier(composer, modifierBase);
                NodeFactory buttonsFactory = ComposeNodeFns.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(buttonsFactory);
                } else {
                    composer.useNode();
                }
                BaseNode.set(composer, ComposeNodeFns.SET_MEASURE_POLICY, buttonsPolicy);
                BaseNode.set(composer, ComposeNodeFns.SET_LOCAL_MAP, buttonsLocals);
                CompositionKey buttonsKeySetter = ComposeNodeFns.SET_KEY_HASH;
                if (composer.inserting || !ObjectsUtil.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                    CommonUtils2.setIndexedMark(buttonsKeyHash, composer, buttonsKeyHash, buttonsKeySetter);
                }
                BaseNode.set(composer, ComposeNodeFns.SET_MODIFIER, buttonsModifier);
                // Both buttons are disabled while enabledState is true.
                boolean firstEnabled = !(Boolean) this.enabledState.getValue();
                // The first handler is rebuilt when the context instance, the text or either
                // action changes.
                boolean firstChanged = composer.changedInstance(context) | composer.changed(text) | composer.changed(firstAction) | composer.changed(secondAction);
                Object firstHandler = composer.rememberedValue();
                if (firstChanged || firstHandler == empty) {
                    firstHandler = new ContextAction(context, text, firstAction, secondAction, 7);
                    composer.updateRememberedValue(firstHandler);
                }
                SubscriptionComponents.actionButton(true, firstEnabled, (ValueProvider) firstHandler, ModifierWeights.weight(modifierWeights, modifierBase, 1.0F), 0.0F, 0.0F, GlassDefaults.INSTANCE, composer, 1572870, 48);
                boolean secondEnabled = !(Boolean) this.enabledState.getValue();
                Object secondHandler = composer.rememberedValue();
                // The second handler is built once and keeps the trackedState captured on first
                // composition.
                if (secondHandler == empty) {
                    secondHandler = new CountdownTicker(trackedState, 4);
                    composer.updateRememberedValue(secondHandler);
                }
                SubscriptionComponents.actionButton(false, secondEnabled, (ValueProvider) secondHandler, ModifierWeights.weight(modifierWeights, modifierBase, 1.0F), 0.0F, 0.0F, Strings.rememberLambda(1286183073, new String6(this.enabledState, 2), composer), composer, 1573254, 48);
                // The first end closes the buttons row and the second closes the card column.
                composer.end(true);
                composer.end(true);
                return VoidResult.INSTANCE;
            }
        }
    }

    /**
     * Builds body 2. The balance state goes into loadingState and the tracked state into
     * messageState, so it is read back as a TrackedState in invoke.
     */
    public DigitalKeyPageContent(WritableState balanceState, Context context, String text, UnaryFunction firstAction, UnaryFunction secondAction, WritableState enabledState, TrackedState trackedState) {
        this.stateIndex = 2;
        this.loadingState = balanceState;
        this.scope = context;
        this.context = text;
        this.sessionManager = firstAction;
        this.client = secondAction;
        this.enabledState = enabledState;
        this.messageState = trackedState;
    }
}
