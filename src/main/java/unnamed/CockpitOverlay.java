/*
 * Draws the driving cockpit as a Compose lambda over a constraints-aware box. It reads the
 * measured width and height, the safe-drawing insets and the animated mapFade and navAlpha states.
 * From these it lays out a location map or a panel, two side gauges, a tire-pressure view, a
 * warning label, navigation, trip stats, a clock and an optional reconnecting card. The derived
 * geometry is cached in the composer as a CockpitMetrics value and rebuilt only when the size, the
 * insets or the chosen edge side change. Each startReplaceGroup needs its matching
 * endReplaceGroup, and the outer node opened near the top is closed by the final endNode.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.dream.pan3car.DrivingCockpitNavigationSnapshot;
import com.dream.pan3car.DrivingCockpitSnapshot;

import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;

public final class CockpitOverlay implements Function3 {
    public final CockpitPalette palette;
    /**
     * May be null; the label then reads "--" and the location flag stays false.
     */
    public final GearPosition warning;
    /**
     * TirePressure turns the map layer off, and MapWithNavigationHud is the only value that lets
     * navigation become visible.
     */
    public final CockpitPanel cockpitMode;
    /**
     * Read as a float on every pass. One minus its value, clamped to [0,1], fades the map and the
     * gauge row, and a value above 0.01 tells the tire-pressure view that the map is showing.
     */
    public final State mapFade;
    /**
     * When true, Panel takes the place of both the location map and the gauge row.
     */
    public final boolean compactLayout;
    public final boolean fullScreen;
    public final DrivingCockpitSnapshot snapshot;
    public final SettleState mapMode;
    public final boolean nightMode;
    /**
     * Read as a float and clamped to [0,1] wherever it is used as an alpha. Its complement also
     * scales the slide values of the label, the trip stats and the navigation.
     */
    public final State navAlpha;
    public final boolean showReconnecting;

    public CockpitOverlay(CockpitPalette palette, GearPosition warning, CockpitPanel cockpitMode, State mapFade, boolean compactLayout, boolean fullScreen, DrivingCockpitSnapshot snapshot, SettleState mapMode, boolean nightMode, State navAlpha, boolean showReconnecting) {
        this.palette = palette;
        this.warning = warning;
        this.cockpitMode = cockpitMode;
        this.mapFade = mapFade;
        this.compactLayout = compactLayout;
        this.fullScreen = fullScreen;
        this.snapshot = snapshot;
        this.mapMode = mapMode;
        this.nightMode = nightMode;
        this.navAlpha = navAlpha;
        this.showReconnecting = showReconnecting;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.c BoxWithConstraints = (androidx.compose.foundation.layout.c) obj;
        Composer composer2 = (Composer) obj2;
        int intValue4 = (Integer) obj3;
        // If the caller left the values 2 and 4 unset, this adds 4 when the box scope changed and
        // 2 when it did not. The 0x13 mask then keeps only 1, 2 and 16, which drops the changed
        // value 4. Skipping needs exactly 18: the unchanged value 2 plus 16 from the caller, and
        // the composer must also be skipping.
        int dirty = ((intValue4 & 6) == 0 ? intValue4 | (composer2.changed(BoxWithConstraints) ? 4 : 2) : intValue4) & 0x13;
        Unit unit = Unit.INSTANCE;
        if (dirty == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            return unit;
        }
        // Compares the values that are later read into width and height. When width is not the
        // larger of the two, only a box filled with palette.background is drawn inside group
        // 305576109, and the method returns early.
        int compare = Float.compare(BoxWithConstraints.c(), BoxWithConstraints.b());
        CockpitPalette palette = this.palette;
        if (compare <= 0) {
            composer2.startReplaceGroup(305576109);
            BoxLayouts.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, palette.background, BasicShapes.rectangle), composer2, 0);
            composer2.endReplaceGroup();
            return unit;
        }
        composer2.startReplaceGroup(298803818);
        composer2.endReplaceGroup();
        Context2 density2 = new Context2((Density) composer2.consume(CompositionLocals.density));
        LayoutDirection layoutDirection = (LayoutDirection) composer2.consume(CompositionLocals.layoutDirection);
        WeakHashMap viewInsets = InsetsHolder.viewCache;
        // The safe-drawing insets are converted with pxToDp so they can be mixed with the dp
        // constants used below.
        InsetsSource safeDrawing = ImageBox.current(composer2).safeDrawing;
        float left = density2.pxToDp(safeDrawing.getInsets().left);
        float right = density2.pxToDp(safeDrawing.getInsets().right);
        float top = density2.pxToDp(safeDrawing.getInsets().top);
        float bottom = density2.pxToDp(safeDrawing.getInsets().bottom);
        // The edge side is cached and recomputed only when the left or right inset changes. A gap
        // of more than 1 picks the side with the larger inset: left 48 and right 0 give Leading,
        // and a gap within ±1 gives None.
        boolean changed = composer2.changed(left) | composer2.changed(right);
        Object it2 = composer2.rememberedValue();
        EdgeSide trailing = EdgeSide.Trailing;
        EdgeSide leading = EdgeSide.Leading;
        Object empty = Composer.Companion.getEmpty();
        if (changed || it2 == empty) {
            float difference = left - right;
            if (difference > 1.0F) {
                it2 = leading;
            } else if (difference < -1.0F) {
                it2 = trailing;
            } else {
                it2 = EdgeSide.None;
            }
            composer2.updateRememberedValue(it2);
        }
        EdgeSide edgeSide = (EdgeSide) it2;
        float width = BoxWithConstraints.c();
        float height = BoxWithConstraints.b();
        // CockpitMetrics is cached against the width, the height, all four insets and the edge
        // side's ordinal; a change to any of them rebuilds it, and any other recomposition reuses
        // the stored object.
        boolean changed2 = composer2.changed(width) | composer2.changed(height) | composer2.changed(left) | composer2.changed(right) | composer2.changed(top) | composer2.changed(bottom) | composer2.changed(edgeSide.ordinal());
        Object it3 = composer2.rememberedValue();
        if (changed2 || it3 == empty) {
            float layoutWidth = BoxWithConstraints.c();
            float layoutHeight = BoxWithConstraints.b();
            // Sizes below 1 are raised to 1 so every derived length stays positive, for example
            // while the box still measures 0.
            if (layoutWidth < 1.0F) {
                layoutWidth = 1.0F;
            }
            if (layoutHeight < 1.0F) {
                layoutHeight = 1.0F;
            }
            // Worked example for width 1000, height 400 and zero insets: gaugeWidth 240,
            // gaugeHeight 480, baseOffset 100, speed dial min(170, 196.8) = 170, energy dial
            // min(190, 220.8) = 190, minOffset 132.
            float gaugeWidth = layoutHeight * 0.6F;
            float gaugeHeight = gaugeWidth * 2.0F;
            float baseOffset = 0.25F * layoutHeight;
            float speedDialSize = Math.min(170.0F, 0.82F * gaugeWidth);
            float energyDialSize = Math.min(190.0F, 0.92F * gaugeWidth);
            float minOffset = 0.33F * layoutHeight;
            float leadingMax = Math.max(minOffset, speedDialSize / 2.0F + left + 8.0F);
            float trailingMax = Math.max(minOffset, energyDialSize / 2.0F + right + 8.0F);
            // Only the side chosen by edgeSide gets the inset-aware offset. With left 48 on the
            // Leading side, leadingMax = max(132, 85 + 48 + 8) = 141, while the other side keeps
            // baseOffset 100.
            float leadingOffset = edgeSide == leading ? leadingMax : baseOffset;
            float trailingOffset = edgeSide == trailing ? trailingMax : baseOffset;
            float bottomInset = Math.max(16.0F, bottom + 8.0F);
            float topInset = Math.max(10.0F, top + 6.0F);
            // The extra term grows by 0.135 for each unit of width beyond 667 and is capped at 36.
            // Width 1000 gives min(36, 44.96) = 36, so navSide = 168 + 36 = 204.
            float navSide = 0.7F * gaugeWidth + Math.min(36.0F, Math.max(0.0F, (layoutWidth - 667.0F) * 0.135F));
            float navStart = Math.max(navSide, left + 72.0F);
            float navEnd = Math.max(navSide, right + 72.0F);
            float statsStart = Math.max(22.0F, left + 14.0F);
            float statsBottom = Math.max(48.0F, bottom + 42.0F);
            float statsWidth = Math.min(190.0F, Math.max(150.0F, 0.2F * layoutWidth));
            // Each row height is clamped to a range; with gaugeHeight 480 the rows become
            // min(max(20.16, 17), 19) = 19, then 78 and 18.
            float firstRow = Math.min(Math.max(0.042F * gaugeHeight, 17.0F), 19.0F);
            float secondRow = Math.min(Math.max(0.18F * gaugeHeight, 66.0F), 78.0F);
            float thirdRow = Math.min(Math.max(0.038F * gaugeHeight, 16.0F), 18.0F);
            // Centres the three rows plus two gaps of max(4, 0.012 × gaugeHeight) vertically: (400
            // − (2 × 5.76 + 115)) / 2 = 136.74, and the next argument is 30 less than that.
            float labelBase = (layoutHeight - (Math.max(4.0F, 0.012F * gaugeHeight) * 2.0F + (firstRow + secondRow + thirdRow))) / 2.0F;
            // The last two arguments clamp 0.38 × width into [300, 360] and 0.56 × height into
            // [205, 240]; width 1000 and height 400 give 360 and 224.
            it3 = new CockpitMetrics(layoutWidth, layoutHeight, gaugeWidth, gaugeHeight, speedDialSize, energyDialSize, leadingOffset, trailingOffset, labelBase, labelBase - 18.0F - 12.0F, navStart, navEnd, topInset, bottomInset + 50.0F,
                    statsStart, statsBottom, statsWidth, bottomInset, Math.min(360.0F, Math.max(300.0F, 0.38F * layoutWidth)),
                    Math.min(240.0F, Math.max(205.0F, 0.56F * layoutHeight)));
            composer2.updateRememberedValue(it3);
        }
        CockpitMetrics layoutParams = (CockpitMetrics) it3;
        float gaugeWidth = layoutParams.gaugeWidth;
        float gaugeHeight = layoutParams.gaugeHeight;
        float leadingOffset = layoutParams.leadingOffset;
        // gaugeSpan is gaugeWidth plus 24. It is passed to both gauges, and its negation is the
        // slide distance for the label and the trip stats.
        float gaugeSpan = gaugeWidth + 24.0F;
        State mapFade = this.mapFade;
        float visibility = KtHelpers.coerceIn(1.0F - ((Number) mapFade.getValue()).floatValue(), 0.0F, 1.0F);
        CockpitPanel cockpitMode = this.cockpitMode;
        // The location flag can only be true when the map layer is on, which means the panel is
        // not TirePressure and visibility is above 0.01.
        boolean showMapLayer = cockpitMode != CockpitPanel.TirePressure && visibility > 0.01F;
        GearPosition warning = this.warning;
        boolean navigateToSettings;
        if (showMapLayer) {
            int i;
            // A null warning clears the flag. Otherwise the switch map turns the ordinal into a
            // case: 1, 2 and 3 set the flag, 4 clears it, and any other mapped value ends in
            // Throwers.noWhenBranchMatched with a null return.
            if (warning == null) {
                i = -1;
            } else {
                i = CockpitWarningMappings.$SwitchMap$unnamed$CockpitWarning[warning.ordinal()];
            }
            if (i != -1) {
                if (i == 1 || i == 2 || i == 3) {
                    navigateToSettings = true;
                } else {
                    if (i != 4) {
                        Throwers.noWhenBranchMatched();
                        return null;
                    }
                    navigateToSettings = false;
                }
            } else {
                navigateToSettings = false;
            }
        } else {
            navigateToSettings = false;
        }
        // The location status is created once for this slot, starts at Inactive and survives
        // recomposition; a remembered ValueLambda built around it is handed to LocationMap.
        Object rememberedValue = composer2.rememberedValue();
        if (rememberedValue == empty) {
            rememberedValue = SnapshotStateKt.mutableStateOf(LocationState.Inactive, SnapshotStateKt.structuralEqualityPolicy());
            composer2.updateRememberedValue(rememberedValue);
        }
        MutableState locationStatus = (MutableState) rememberedValue;
        Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
        Alignment topStart = PushRegistrationHelper.TopStart;
        MeasurePolicy measurePolicy2 = BoxLayouts.boxMeasurePolicy(topStart, false);
        int intValue6 = composer2.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
        Modifier modifierMaterialize2 = KtHelpers.materializeModifier(composer2, fillMaxSize);
        DefaultsHolder.defaultValue.getClass();
        ContentSlot function0 = ComposeNodeFns.constructor;
        // Opens the outer box node, creating it when inserting and reusing it otherwise. The
        // measure policy, local map, key hash and modifier are then applied, and the matching
        // endNode is the last call before the return.
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(function0);
        } else {
            composer2.useNode();
        }
        CompositionKey setMeasurePolicy = ComposeNodeFns.setMeasurePolicy;
        BaseNode.update(composer2, setMeasurePolicy, measurePolicy2);
        CompositionKey setLocalMap = ComposeNodeFns.setLocalMap;
        BaseNode.update(composer2, setLocalMap, currentCompositionLocalMap3);
        CompositionKey setCompositeKeyHash = ComposeNodeFns.setKeyHash;
        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), intValue6)) {
            CommonUtils2.setIndexedMark(intValue6, composer2, intValue6, setCompositeKeyHash);
        }
        CompositionKey setModifier = ComposeNodeFns.setModifier;
        BaseNode.update(composer2, setModifier, modifierMaterialize2);
        boolean compactLayout = this.compactLayout;
        State locationState;
        // Both branches open a replace group and share the endReplaceGroup after the if;
        // -1306524892 is the key this lambda uses for every empty branch.
        if (!compactLayout) {
            composer2.startReplaceGroup(-1297381380);
            Object it = composer2.rememberedValue();
            if (it == empty) {
                it = new ValueLambda(locationStatus, 5);
                composer2.updateRememberedValue(it);
            }
            Function1 function1 = (Function1) it;
            Modifier modifier = Strings.alpha(fillMaxSize, visibility);
            boolean fullScreen = this.fullScreen;
            locationState = locationStatus;
            DrivingCockpitKt.LocationMap(navigateToSettings, fullScreen, function1, modifier, composer2, 384);
        } else {
            locationState = locationStatus;
            composer2.startReplaceGroup(-1306524892);
        }
        composer2.endReplaceGroup();
        // In the compact layout Panel fills the box at full opacity; otherwise the gauge row fades
        // with the same visibility as the map.
        if (compactLayout) {
            composer2.startReplaceGroup(-1296843344);
            DrivingCockpitKt.Panel(fillMaxSize, composer2, 6);
            composer2.endReplaceGroup();
        } else {
            composer2.startReplaceGroup(-1296750561);
            DrivingCockpitKt.GaugeRow(Strings.alpha(fillMaxSize, visibility), composer2, 0);
            composer2.endReplaceGroup();
        }
        Modifier modifierCompanion = Modifier2.companion;
        androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
        // The hint appears only when the location flag is set and the remembered status is
        // NeedsLocationService, aligned with TopCenter.
        if (navigateToSettings && (LocationState) locationState.getValue() == LocationState.NeedsLocationService) {
            composer2.startReplaceGroup(-1296455100);
            DrivingCockpitKt.LocationServiceHint(androidx.compose.foundation.layout.a.n(boxScope.a(modifierCompanion, PushRegistrationHelper.TopCenter), 0.0F, 18.0F, 0.0F, 0.0F, 13), composer2, 0);
        } else {
            composer2.startReplaceGroup(-1306524892);
        }
        composer2.endReplaceGroup();
        // Worked offsets with gaugeWidth 240 and both offsets at 100: the speed gauge gets 100 −
        // 120 = −20 and the energy gauge 120 − 100 = 20, mirrored around their CenterStart and
        // CenterEnd anchors.
        float halfGauge = gaugeWidth / 2.0F;
        float speedDialSize = layoutParams.speedDialSize;
        Modifier modifier3 = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.q(boxScope.a(modifierCompanion, PushRegistrationHelper.CenterStart), gaugeWidth), gaugeHeight);
        GaugeKind speed = GaugeKind.Speed;
        DrivingCockpitSnapshot drivingCockpitSnapshot = this.snapshot;
        SettleState settleState = this.mapMode;
        boolean nightMode = this.nightMode;
        CockpitRenderer.drawGauge(speed, drivingCockpitSnapshot, settleState, nightMode, gaugeSpan, leadingOffset - halfGauge, speedDialSize, modifier3, composer2, 6);
        float f8 = halfGauge - layoutParams.trailingOffset;
        float f9 = layoutParams.energyDialSize;
        Modifier modifier5 = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.q(boxScope.a(modifierCompanion, PushRegistrationHelper.CenterEnd), gaugeWidth), gaugeHeight);
        CockpitRenderer.drawGauge(GaugeKind.Energy, drivingCockpitSnapshot, settleState, nightMode, gaugeSpan, f8, f9, modifier5, composer2, 6);
        // This is separate from visibility: the tire-pressure view is told the map shows once
        // mapFade passes 0.01, whatever cockpitMode is.
        boolean mapShown = ((Number) mapFade.getValue()).floatValue() > 0.01F;
        Alignment center = PushRegistrationHelper.Center;
        CockpitRenderer.drawTirePressure(drivingCockpitSnapshot, mapShown,
                androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.q(boxScope.a(modifierCompanion, center), layoutParams.tireWidth),
                layoutParams.tireHeight), composer2, 0);
        // The label is warning.label as stored, or "--" when warning is null, and its alpha
        // follows navAlpha rather than mapFade.
        String upperCase = warning != null ? warning.label : "--";
        long textColor = palette.textColor;
        long fontSize = CommonUtils.packIntFloat(28);
        FontWeight extraBold = TextWeight.extraBold;
        Modifier labelModifier = androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.a.g(boxScope.a(modifierCompanion, topStart), leadingOffset - 18.0F,
                layoutParams.labelOffsetY - 18.0F), 36.0F);
        float slideDistance = -gaugeSpan;
        State navAlpha = this.navAlpha;
        // The horizontal value is (1 − navAlpha) × −gaugeSpan. With gaugeWidth 240 it is 0 at
        // navAlpha 1, −132 at 0.5 and −264 at 0.
        Modifier alignWithSquareCardBottom = androidx.compose.foundation.layout.a.h(labelModifier, (1.0F - ((Number) navAlpha.getValue()).floatValue()) * slideDistance,
                0.0F, 2);
        // The ScaleBlock, variant 0 here and variant 1 for the clock, is cached per navAlpha
        // object: a new State instance rebuilds it, while changes to its value reuse it.
        boolean changedInstance2 = composer2.changed(navAlpha);
        Object it4 = composer2.rememberedValue();
        if (changedInstance2 || it4 == empty) {
            it4 = new ScaleBlock(navAlpha, 0);
            composer2.updateRememberedValue(it4);
        }
        Modifier labelAlpha = Strings.alpha(androidx.compose.ui.graphics.a.a(alignWithSquareCardBottom, (Function1) it4),
                KtHelpers.coerceIn(((Number) navAlpha.getValue()).floatValue(), 0.0F, 1.0F));
        TextAlignment style = new TextAlignment(3);
        TextKit.text(upperCase, labelAlpha, textColor, fontSize, extraBold, FontFamilies.display, 0L, style, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 130448);
        DrivingCockpitNavigationSnapshot navigation = drivingCockpitSnapshot.navigation;
        // Navigation is composed only when a navigation snapshot exists, hasContent() is true and
        // mapMode is not MapOnly.
        if (navigation != null && navigation.hasContent() && settleState != SettleState.MapOnly) {
            composer2.startReplaceGroup(-1293572100);
            // Outside MapWithNavigationHud the factor is 0, so the navigation is composed but
            // fully transparent. Inside that mode, navAlpha 0.5 and mapFade 0.2 give an alpha of
            // 0.5 × 0.8 = 0.4, and the vertical value (1 − navAlpha) × −8 is −4.
            float f12 = cockpitMode == CockpitPanel.MapWithNavigationHud ? 1.0F - ((Number) mapFade.getValue()).floatValue() : 0.0F;
            float navStart = layoutParams.navStart;
            float navEnd = layoutParams.navEnd;
            Modifier modifier6 = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.m(fillMaxSize, navStart, layoutParams.navTop,
                    navEnd, layoutParams.navBottom), 0.0F, (1.0F - ((Number) navAlpha.getValue()).floatValue()) * -8.0F, 1);
            float fA = KtHelpers.coerceIn(((Number) navAlpha.getValue()).floatValue() * f12, 0.0F, 1.0F);
            NavigationRenderer.renderSnapshot(navigation, Strings.alpha(modifier6, fA), composer2, 0);
            composer2.endReplaceGroup();
        } else {
            composer2.startReplaceGroup(-1306524892);
            composer2.endReplaceGroup();
        }
        // The trip stats reuse the label's horizontal slide value and its navAlpha alpha. They are
        // aligned BottomStart, with statsWidth, statsStart and statsBottom taken from the metrics.
        DrivingCockpitKt.TripStats(drivingCockpitSnapshot,
                Strings.alpha(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.q(boxScope.a(modifierCompanion,
                PushRegistrationHelper.BottomStart), layoutParams.statsWidth), layoutParams.statsStart, 0.0F, 0.0F, layoutParams.statsBottom, 6), (1.0F - ((Number) navAlpha.getValue()).floatValue()) * slideDistance, 0.0F,
                2), KtHelpers.coerceIn(((Number) navAlpha.getValue()).floatValue(), 0.0F, 1.0F)), composer2, 0);
        Modifier modifier7 = androidx.compose.foundation.layout.a.n(boxScope.a(modifierCompanion, PushRegistrationHelper.BottomCenter), 0.0F, 0.0F, 0.0F, layoutParams.clockBottom, 7);
        boolean changedInstance3 = composer2.changed(navAlpha);
        Object it5 = composer2.rememberedValue();
        if (changedInstance3 || it5 == empty) {
            it5 = new ScaleBlock(navAlpha, 1);
            composer2.updateRememberedValue(it5);
        }
        DrivingCockpitKt.showDateTime(Strings.alpha(androidx.compose.ui.graphics.a.a(modifier7, (Function1) it5),
                KtHelpers.coerceIn(((Number) navAlpha.getValue()).floatValue(), 0.0F, 1.0F)), composer2, 0);
        // The reconnecting card opens its own node inside the outer box, with a spacing of 10 and
        // horizontal centring. Its endNode comes before the group is closed, and it holds a
        // 22-size spinner in palette.accentColor above the status text.
        if (this.showReconnecting) {
            composer2.startReplaceGroup(-1291432015);
            Modifier modifier8 = androidx.compose.foundation.layout.a.k(CockpitRenderer.drawCardSurface(boxScope.a(modifierCompanion, center), CornerShapes.allCorners(15.0F), composer2, 0), 18.0F, 12.0F);
            MeasurePolicy measurePolicy = ComposeStateHolder.remember(new SpacedAlignedArrangement(10.0F), PushRegistrationHelper.CenterHorizontally, composer2, 54);
            int intValue7 = composer2.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap4 = composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = KtHelpers.materializeModifier(composer2, modifier8);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            BaseNode.update(composer2, setMeasurePolicy, measurePolicy);
            BaseNode.update(composer2, setLocalMap, currentCompositionLocalMap4);
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), intValue7)) {
                CommonUtils2.setIndexedMark(intValue7, composer2, intValue7, setCompositeKeyHash);
            }
            BaseNode.update(composer2, setModifier, modifierMaterialize3);
            Modifier modifier9 = androidx.compose.foundation.layout.d.m(modifierCompanion, 22.0F);
            long j = palette.accentColor;
            BookmarkIcons.spinner(modifier9, j, 2.0F, composer2, 0, 0);
            StatusText.text("正在重新连接车机", null, palette.textColor, CommonUtils.packIntFloat(16), TextWeight.bold, null, 0L, null, 0L,
                    0, false, 0, 0, null, null, composer2, 199686, 0, 131026);
            composer2.endNode();
        } else {
            composer2.startReplaceGroup(-1306524892);
        }
        composer2.endReplaceGroup();
        // Closes the outer box node opened before the map, on both the reconnecting path and the
        // plain path.
        composer2.endNode();
        return unit;
    }
}
