package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Two modes chosen by switchId. Mode 0 emits the settings column directly. Mode 1 forwards the
 * same fields to featureToggleGroup.
 */
public final class SettingsContent implements mx0 {
    public final Function1 onShortcut;
    public final Function1 onDashboard;
    public final ContentProvider onManual;
    public final double price;
    public final Function1 onConfirm;
    public final boolean showDashboard;
    public final boolean showConfirm;
    public final ContentProvider onDetailClick;
    public final boolean showShortcut;
    public final boolean forceLandscape;
    public final int switchId;

    public SettingsContent(double price, ContentProvider onDetailClick, boolean showConfirm, Function1 onConfirm, boolean showShortcut, Function1 onShortcut, boolean showDashboard, Function1 onDashboard, boolean forceLandscape, ContentProvider onManual) {
        this.switchId = 0;
        this.price = price;
        this.onDetailClick = onDetailClick;
        this.showConfirm = showConfirm;
        this.onConfirm = onConfirm;
        this.showShortcut = showShortcut;
        this.onShortcut = onShortcut;
        this.showDashboard = showDashboard;
        this.onDashboard = onDashboard;
        this.forceLandscape = forceLandscape;
        this.onManual = onManual;
    }

    public SettingsContent(boolean showConfirm, boolean showShortcut, boolean showDashboard, boolean forceLandscape, double price, ContentProvider onDetailClick, Function1 onConfirm, Function1 onShortcut, Function1 onDashboard, ContentProvider onManual, int i) {
        this.switchId = 1;
        this.showConfirm = showConfirm;
        this.showShortcut = showShortcut;
        this.showDashboard = showDashboard;
        this.forceLandscape = forceLandscape;
        this.price = price;
        this.onDetailClick = onDetailClick;
        this.onConfirm = onConfirm;
        this.onShortcut = onShortcut;
        this.onDashboard = onDashboard;
        this.onManual = onManual;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        int i = this.switchId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerObject;
                // When the low two bits of changed equal 2 and composer.E() is true, the body is
                // skipped through composer.T() and nothing is emitted.
                if ((((Integer) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Outer column with 18 padding on every side and 14 spacing between its
                    // children.
                    Modifier paddedModifier = androidx.compose.foundation.layout.a.j(Modifier2.a, 18.0f);
                    SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(14.0f);
                    Alignment.Horizontal top = PushRegistrationHelper.Start;
                    MeasurePolicy columnMeasurePolicy = uy.a(spacedAlignedArrangement, top, composer, 6);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier composed = Arrays2.s0(composer, paddedModifier);
                    DefaultsHolder.defaultValue.getClass();
                    ContentSlot setContent = ComposeNodeFns.b;
                    // Node emission order: start the node, then create it via setContent when
                    // composer.O is set or reuse it via l0 otherwise. After that, set the measure
                    // policy, the locals and the key hash, then the modifier. The node is closed
                    // by the r(true) at the end.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(setContent);
                    } else {
                        composer.useNode();
                    }
                    CompositionKey setMp = ComposeNodeFns.e;
                    BaseNode.E(composer, setMp, columnMeasurePolicy);
                    CompositionKey setCompositionLocals = ComposeNodeFns.d;
                    BaseNode.E(composer, setCompositionLocals, compositionLocalMap);
                    CompositionKey setCompositeKeyHash = ComposeNodeFns.f;
                    // The key hash is written only when inserting or when the stored value differs
                    // from the current one.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        StringConcat.setIndexedMark(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    CompositionKey setModifier = ComposeNodeFns.c;
                    BaseNode.E(composer, setModifier, composed);
                    SubscriptionComponents.iconLabelRow("偏好设置", IconButtons.l0(), IconType.SliderHorizontal3, composer, 390);
                    CloseableUtils.g(0, composer);
                    // Each divider is inset 52 at the start, so it lines up past the row icons.
                    AppHelpers.dividerLine(androidx.compose.foundation.layout.a.n(Modifier2.a, 52.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0.0f, composer, 6, 6);
                    SwitchCard.d(0, composer);
                    AppHelpers.dividerLine(androidx.compose.foundation.layout.a.n(Modifier2.a, 52.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0.0f, composer, 6, 6);
                    // The subtitle shows the per-unit price and formats this.price on every
                    // recomposition. The row id is "electricity-price".
                    SubscriptionComponents.profileActionRow(new HomeCard(Palette.f, IconType.Default, VehicleTrafficUtils.getCreditCard(), "电费设置", StringConcat.concatThree("每度电 ", SubscriptionComponents.formatAmount(this.price), "，影响行程和充电统计电费"), "electricity-price"), this.onDetailClick, composer, 0);
                    AppHelpers.dividerLine(androidx.compose.foundation.layout.a.n(Modifier2.a, 52.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0.0f, composer, 6, 6);
                    SubscriptionComponents.planItemRow("二次确认弹窗", null, BaseNode.n(), IconType.CheckmarkSeal, Palette.a, this.showConfirm, this.onConfirm, composer, 3078, 2);
                    AppHelpers.dividerLine(androidx.compose.foundation.layout.a.n(Modifier2.a, 52.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0.0f, composer, 6, 6);
                    SubscriptionComponents.planItemRow("小组件按钮直接执行", null, KeyEvents.n(), IconType.BoltCar, Palette.e, this.showShortcut, this.onShortcut, composer, 3078, 2);
                    AppHelpers.dividerLine(androidx.compose.foundation.layout.a.n(Modifier2.a, 52.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0.0f, composer, 6, 6);
                    SubscriptionComponents.planItemRow("仪表盘模式", "连接车机并横屏后进入驾驶仪表盘", Strings.K(), IconType.Speedometer, Palette.c, this.showDashboard, this.onDashboard, composer, 3126, 0);
                    // The shown branch and the hidden branch open groups under different keys, so
                    // their slot contents are never mixed. Both groups are closed by the r(false)
                    // below.
                    if (this.showDashboard) {
                        composer.startReplaceGroup(-1088054151);
                        AppHelpers.dividerLine(androidx.compose.foundation.layout.a.n(Modifier2.a, 52.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0.0f, composer, 6, 6);
                        // Full-width row with 4 vertical padding. It uses the same create-or-reuse
                        // node sequence as the outer column.
                        Modifier rowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.e(Modifier2.a, 1.0f), 0.0f, 4.0f, 1);
                        Alignment.Vertical centerHorizontally = PushRegistrationHelper.CenterVertically;
                        ColumnContent columnContentRemember = ComposeStateHolder.remember(qj.a, centerHorizontally, composer, 48);
                        int compositeKeyHash2 = composer.getCompoundKeyHash();
                        CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier composed2 = Arrays2.s0(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(setContent);
                        } else {
                            composer.useNode();
                        }
                        BaseNode.E(composer, setMp, columnContentRemember);
                        BaseNode.E(composer, setCompositionLocals, compositionLocalMap2);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                            StringConcat.setIndexedMark(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
                        }
                        BaseNode.E(composer, setModifier, composed2);
                        float weight = 1.0f;
                        // The weight is 1.0, which can never exceed Float.MAX_VALUE, so
                        // clampedWeight is always 1.0.
                        float clampedWeight = 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight;
                        MeasurePolicy weightedColumnPolicy = StringConcat.createAnimation(2.0f, top, composer, 6);
                        // The else branch can be reached only by a non-positive weight. It logs
                        // and returns null.
                        if (clampedWeight > 0.0d) {
                            int compositeKeyHash3 = composer.getCompoundKeyHash();
                            CompositionLocalMap compositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                            // The text column takes weight 1.0 in fill mode, so it absorbs the row
                            // width left over beside the button.
                            Modifier composed3 = Arrays2.s0(composer, new LayoutWeightElement(clampedWeight, true));
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(setContent);
                            } else {
                                composer.useNode();
                            }
                            BaseNode.E(composer, setMp, weightedColumnPolicy);
                            BaseNode.E(composer, setCompositionLocals, compositionLocalMap3);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
                                StringConcat.setIndexedMark(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
                            }
                            BaseNode.E(composer, setModifier, composed3);
                            // Title in size 15 text.
                            StatusText.b("手动进入仪表盘", null, 0L, CommonUtils.packIntFloat(15), kw0.g, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                            boolean z = this.forceLandscape;
                            // The hint text depends on forceLandscape. It is drawn in size 12
                            // using the color taken from ly.a.
                            StatusText.b(z ? "强制横屏进入驾驶仪表盘" : "请先连接车机并等待有效遥测快照", null, ky.getS((ColorScheme) composer.consume(ly.a)), CommonUtils.packIntFloat(12), null, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer, 3072, 3120, 120818);
                            // Closes the weighted text column node.
                            composer.endNode();
                            // Fixed 10-wide gap between the text column and the button.
                            f11.d(composer, androidx.compose.foundation.layout.d.q(Modifier2.a, 10.0f));
                            // Both leading flags follow forceLandscape, so the button state
                            // changes together with the hint text above.
                            SubscriptionComponents.glassButton(z, z, this.onManual, null, 38.0f, 14.0f, Strings.U(-1942099779, new StatusLabelContent(0, z), composer), composer, 1794048, 8);
                            // Closes the row node.
                            composer.endNode();
                        } else {
                            Logger2.s(StringConcat.k("invalid weight ", weight, "; must be greater than zero"));
                            return null;
                        }
                    } else {
                        composer.startReplaceGroup(-1128602523);
                    }
                    // Closes the conditional group opened by either composer.Z call.
                    composer.endReplaceGroup();
                    // Closes the outer column node.
                    composer.endNode();
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The changed value is ignored. The re-encoded flags are always derived from the
                // constant 1.
                SubscriptionComponents.featureToggleGroup(this.showConfirm, this.showShortcut, this.showDashboard, this.forceLandscape, this.price, this.onDetailClick, this.onConfirm, this.onShortcut, this.onDashboard, this.onManual, composer2, ComposeUtils.interleaveBits(1));
                return unit;
        }
    }
}
