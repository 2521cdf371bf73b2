/*
 * Compose functions that draw the driving cockpit: an animated speed or range gauge, its text
 * readouts, a tire-pressure card and one tire's readings, plus card and panel surface modifiers
 * and a point-on-circle helper. drawGauge picks a value for its gauge kind, eases it through
 * remembered Animatables driven by effect blocks, and draws a GaugeFill. It then calls
 * drawSpeedReadout or drawRangePowerPanel with the animated values, a missing flag and some of its
 * own changed bits. Each composable opens a restart group, skips its body when no input changed,
 * emits layout nodes, and registers an action that reruns it with the same arguments. A reading
 * that is absent after settling is shown as "--".
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SnapSpec;
import androidx.compose.animation.AnimationSpecs;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;

import com.dream.pan3car.DrivingCockpitSnapshot;

import java.util.Arrays;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.ranges.RangesKt;

public abstract class CockpitRenderer {
    public static final EasingCurve EASE_IN_OUT = new EasingCurve(0.42F, 0.0F, 0.58F, 1.0F);

    // Remaining range, battery percentage and current power draw.
    public static final void drawRangePowerPanel(DrivingCockpitSnapshot snapshot, float range, float batteryPercent,
            boolean rangeMissing, boolean batteryMissing, float contentOffset, float contentSize, Composer composer,
            int changedFlags) {
        // This restart group is closed after the if/else. If endRestartGroup returns a scope, the
        // RangePowerAction registered with it reruns this method with the same arguments and
        // changedFlags, so every path must reach that call.
        composer.startRestartGroup(1595014810);
        // The changed mask decides whether the whole group can be skipped.
        int dirty;
        // A slot in changedFlags that is already nonzero was filled by the caller and is kept.
        // Empty slots are filled here with the higher code when composer.changed reports a new
        // value: 4 or 2 for snapshot, 32 or 16 for range, and so on for each parameter.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(snapshot) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(range) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(batteryPercent) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(rangeMissing) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(batteryMissing) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changed(contentOffset) ? 131072 : 65536;
        }
        // contentSize's slot is filled inline. The combined mask is then tested against the single
        // pattern in which no slot reports a change. The body is skipped, leaving the nodes
        // emitted earlier in place, only when that pattern matches and composer.getSkipping() is
        // true.
        if ((((0x180000 & changedFlags) == 0 ? dirty | (composer.changed(contentSize) ? 1048576 : 524288) : dirty)
                & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // One theme lookup supplies the colors for every text line in the column.
            ThemeColors colors = ThemeHolder.currentColors(composer);
            Modifier modifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.d.q(Modifier2.Companion, contentSize), 2.0F, 0.0F, 2),
                    contentOffset, 0.0F, 2);
            // The column policy uses a spacing of 5.0F and Alignments.readoutAlignment. The same
            // values are used in drawSpeedReadout, so the two readouts line up when swapped.
            MeasurePolicy columnPolicy = CommonUtils2.columnMeasurePolicy(5.0F, Alignments.readoutAlignment,
                    composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Arrays2.materializeModifier(composer, modifier);
            NodeFactory nodeFactory = ComposeNodeFns.constructor;
            // Emits one column node. A new node is created only while the composer is inserting;
            // otherwise the existing node is reused. Its measure policy, local map and modifier
            // are then set, and the text calls below attach to it as children until endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeFns.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, ComposeNodeFns.setCompositionLocalMap, localMap);
            NodeSetter setCompositeKeyHash = ComposeNodeFns.setCompositeKeyHash;
            // The compound key hash is written only on first insertion or when the remembered
            // value differs, so an unchanged node is not updated on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils2.setIndexedMark(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, ComposeNodeFns.setModifier, materialized);
            long textColor = colors.textColor;
            long mutedBase = colors.textColor;
            long labelColor = ColorUtils.withAlpha(0.78F, textColor);
            long labelSize = TextUnits.sp(18);
            FontWeight semiBold = TextWeight.SEMI_BOLD;
            // Label line at 78% of the text color and 18 sp, with added letter spacing.
            TextKit.text("剩余里程", null, labelColor, labelSize, semiBold, null, TextUnits.spFromDouble(1.2), null, 0L, 0,
                    false, 0, 0, null, null, composer, 12782598, 0, 130898);
            // Stays "--" unless snapshot.powerKw is non-null and finite.
            String powerText = "--";
            // rangeMissing forces "--" even while range is still animating. Otherwise the value is
            // rounded, for example 312.6 gives "313", and drawn in the 70 sp readout font.
            String rangeText = rangeMissing ? "--" : String.valueOf(UiUtils.roundToInt(range));
            long valueColor = colors.textColor;
            long valueSize = TextUnits.sp(70);
            FontWeight extraBold = TextWeight.EXTRA_BOLD;
            long valueLineHeight = TextUnits.sp(72);
            TextAlignment alignment = new TextAlignment(3);
            FontFamily readoutFamily = FontFamilies.readout;
            TextKit.text(rangeText, null, valueColor, valueSize, extraBold, readoutFamily, 0L, alignment,
                    valueLineHeight, 0, false, 1, 0, null, null, composer, 199680, 3078, 121234);
            // Battery is rounded and then clamped to 0..100, so 104.6 becomes 105 and then "100",
            // and the line ends in "100%". When batteryMissing is true the number is "--" instead.
            TextKit.text(CommonUtils2.concatThree("km · 电量 ", batteryMissing ? "--"
                    : String.valueOf(RangesKt.coerceIn(UiUtils.roundToInt(batteryPercent), 0, 100)), "%"), null,
                    ColorUtils.withAlpha(0.78F, mutedBase), TextUnits.sp(17), TextWeight.BOLD, readoutFamily, 0L, null,
                    0L, 0, false, 1, 0, null, null, composer, 199680, 3072, 122770);
            Number power = snapshot.powerKw;
            if (power != null) {
                // abs(x) <= Double.MAX_VALUE is false for NaN and both infinities, so only a
                // finite reading is formatted.
                if (!(Math.abs(power.doubleValue()) <= Double.MAX_VALUE)) {
                    power = null;
                }
                if (power != null) {
                    Object[] args = new Object[1];
                    double powerValue = power.doubleValue();
                    Locale locale = Locale.US;
                    args[0] = powerValue;
                    // Locale.US fixes the decimal point and two places are always printed: 7.5
                    // gives "7.50" and -12 gives "-12.00". A negative reading keeps its sign in
                    // the "kW" line.
                    powerText = String.format(locale, "%.2f", Arrays.copyOf(args, 1));
                }
            }
            TextKit.text(CommonUtils2.concatThree("⚡️ ", powerText, "kW"), null, ColorUtils.withAlpha(0.78F, mutedBase),
                    TextUnits.sp(17), semiBold, readoutFamily, 0L, null, 0L, 0, false, 1, 0, null, null, composer,
                    199680, 3072, 122770);
            // Closes the column node opened by startReusableNode above. The three text children
            // must be emitted before this call.
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // A null scope means there is nothing to register, so no restart action is created.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RangePowerAction(snapshot, range, batteryPercent, rangeMissing, batteryMissing,
                    contentOffset, contentSize, changedFlags));
        }
    }

    // Speed or range gauge that animates its value and slides in while the cockpit settles.
    public static final void drawGauge(GaugeKind gaugeKind, DrivingCockpitSnapshot snapshot, SettleState settleState,
            boolean reduceMotion, float entranceOffset, float contentOffset, float contentSize, Modifier modifier,
            Composer composer, int changedFlags) {
        // Range and state of charge are read once and used both for the animation targets and for
        // the missing flags passed to the panel.
        Integer rangeKm = snapshot.estimatedRangeKm;
        Integer stateOfChargePercent = snapshot.stateOfChargePercent;
        composer.startRestartGroup(1537089713);
        // Every slot except gaugeKind's is computed from composer.changed and ORed over
        // changedFlags. The individual slots are tested further down: settleState's is compared
        // with 256 and reduceMotion's with 2048.
        int dirty = changedFlags | (composer.changed(snapshot) ? 32 : 16)
                | (composer.changed(settleState.ordinal()) ? 256 : 128) | (composer.changed(reduceMotion) ? 2048 : 1024)
                | (composer.changed(entranceOffset) ? 16384 : 8192) | (composer.changed(contentOffset) ? 131072 : 65536)
                | (composer.changed(contentSize) ? 1048576 : 524288) | (composer.changed(modifier) ? 8388608 : 4194304);
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GaugeKind speedKind = GaugeKind.Speed;
            float maxValue;
            // The gauge scale tops out at 200 for Speed and at 100 for every other kind, which
            // matches a percentage for the charge gauge.
            if (gaugeKind == speedKind) {
                maxValue = 200.0F;
            } else {
                maxValue = 100.0F;
            }
            int ordinal = gaugeKind.ordinal();
            Double effectiveValue;
            // Ordinal 0 reads snapshot.speedKph and ordinal 1 reads the integer state of charge as
            // a double. Any other ordinal goes to WhenErrors.noBranchMatched.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    WhenErrors.noBranchMatched();
                    return;
                }
                if (stateOfChargePercent != null) {
                    effectiveValue = (double) stateOfChargePercent.intValue();
                } else {
                    effectiveValue = null;
                }
            } else {
                effectiveValue = snapshot.speedKph;
            }
            float progressTarget;
            // A null or non-finite value gives a target of 0. A finite value is clamped to [0,
            // maxValue], so speed 230 gives 200 and -5 gives 0.
            if (effectiveValue != null) {
                Double finiteOrNull;
                if (Math.abs(effectiveValue.doubleValue()) <= Double.MAX_VALUE) {
                    finiteOrNull = effectiveValue;
                } else {
                    finiteOrNull = null;
                }
                if (finiteOrNull != null) {
                    progressTarget = (float) RangesKt.coerceIn(finiteOrNull, 0.0, maxValue);
                } else {
                    progressTarget = 0.0F;
                }
            } else {
                progressTarget = 0.0F;
            }
            // hasValue is 1 only for a non-null, finite value. It is used later to decide whether
            // a settled speed gauge shows "--".
            int hasValue = effectiveValue != null && Math.abs(effectiveValue.doubleValue()) <= Double.MAX_VALUE ? 1 : 0;
            // rememberUpdatedState gives the effect blocks a State that carries the latest target
            // on each composition, so a new target reaches a running effect through the State.
            State progressTargetState = SnapshotStateKt.rememberUpdatedState(progressTarget, composer, 0);
            // Remembered slots are read in a fixed order: progress Animatable, range Animatable,
            // progress effect, range effect, then the draw block. The sequence of rememberedValue
            // calls must stay the same on every pass. On first composition each Animatable is
            // created at 0.
            Object rememberedProgress = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedProgress == empty) {
                rememberedProgress = ComposeBasics.animatableOf(0.0F);
                composer.updateRememberedValue(rememberedProgress);
            }
            Animatable progressMotion = (Animatable) rememberedProgress;
            float rangeTarget;
            if (rangeKm != null) {
                int rangeValue = rangeKm;
                // A negative range is clamped to 0. Unlike the progress target, the range target
                // has no upper bound.
                rangeTarget = rangeValue < 0 ? 0 : rangeValue;
            } else {
                rangeTarget = 0.0F;
            }
            State rangeTargetState = SnapshotStateKt.rememberUpdatedState(rangeTarget, composer, 0);
            Object rememberedRange = composer.rememberedValue();
            if (rememberedRange == empty) {
                rememberedRange = ComposeBasics.animatableOf(0.0F);
                composer.updateRememberedValue(rememberedRange);
            }
            Animatable rangeMotion = (Animatable) rememberedRange;
            Boolean reduceMotionKey = reduceMotion;
            int settleBits = dirty & 0x380;
            // settleBits == 256 and reduceMotionBits == 2048 mean that the check above saw a new
            // settleState ordinal or a new reduceMotion. Either of these, or a new Animatable,
            // target State or maxValue, rebuilds ProgressAnimationEffect.
            boolean progressMotionChanged = settleBits == 256 | composer.changedInstance(progressMotion);
            int reduceMotionBits = dirty & 0x1c00;
            boolean progressEffectInvalid = progressMotionChanged | reduceMotionBits == 2048
                    | composer.changed(progressTargetState) | composer.changed(maxValue);
            Object progressEffect = composer.rememberedValue();
            if (progressEffectInvalid || progressEffect == empty) {
                progressEffect = new ProgressAnimationEffect(settleState, progressMotion, reduceMotion,
                        progressTargetState, maxValue, null);
                composer.updateRememberedValue(progressEffect);
            }
            // The block goes to Effects.rememberEffectTwoKeys with settleState and reduceMotion as
            // its two keys.
            Effects.rememberEffectTwoKeys(settleState, reduceMotionKey, (Function2) progressEffect, composer);
            Boolean rangeReduceMotionKey = reduceMotion;
            boolean rangeEffectInvalid = settleBits == 256 | composer.changedInstance(rangeMotion)
                    | reduceMotionBits == 2048 | composer.changed(rangeTargetState);
            Object rangeEffect = composer.rememberedValue();
            if (rangeEffectInvalid || rangeEffect == empty) {
                // The range effect also takes gaugeKind. It is registered below with gaugeKind,
                // settleState and reduceMotion as its three keys.
                RangeAnimationEffect effect = new RangeAnimationEffect(gaugeKind, settleState, rangeMotion, reduceMotion,
                        rangeTargetState, null);
                composer.updateRememberedValue(effect);
                rangeEffect = effect;
            }
            Function2 rangeBlock = (Function2) rangeEffect;
            // This shifts snapshot's slot (32 or 16) down to bits 1–3, where drawRangePowerPanel
            // keeps its own snapshot slot (4 or 2).
            int shiftedFlags = dirty >> 3;
            Effects.rememberEffectThreeKeys(gaugeKind, settleState, rangeReduceMotionKey, rangeBlock, composer);
            // The current animated value is turned into a 0..1 fraction. For example, speed 50
            // over 200 gives 0.25, and any value outside [0, maxValue] still lands in range.
            float progressFraction = RangesKt.coerceIn(((Number) progressMotion.getValue()).floatValue() / maxValue, 0.0F,
                    1.0F);
            // The entrance target is 1 for every settle state except MapOnly, which fades the
            // gauge back out.
            float entranceTarget = settleState != SettleState.MapOnly ? 1.0F : 0.0F;
            // With reduceMotion, SnapSpec jumps straight to the target. Otherwise a spring with
            // parameters 0.88 and 80 is used. The animation label is built from the kind name, so
            // Speed gives "cockpit-speed-entrance".
            AnimationSpec entranceSpec = reduceMotion ? new SnapSpec() : AnimationSpecs.spring(0.88F, 80.0F, null, 4);
            String kindName = gaugeKind.name().toLowerCase(Locale.ROOT);
            float entrance = RangesKt.coerceIn(((Number) AnimationDefaults.animateFloat(entranceTarget, entranceSpec,
                    "cockpit-" + kindName + "-entrance", composer, 0, 20).getValue()).floatValue(), 0.0F, 1.0F);
            long gaugeColor;
            // Each branch gets its own replace group with a distinct key, so the slots read in one
            // branch never line up with those of the other. Speed uses the accent color; other
            // kinds use the warning color.
            if (gaugeKind == speedKind) {
                composer.startReplaceGroup(-1496085410);
                gaugeColor = ThemeHolder.currentColors(composer).accentColor;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1496028928);
                gaugeColor = ThemeHolder.currentColors(composer).warningColor;
                composer.endReplaceGroup();
            }
            ThemeColors colors = ThemeHolder.currentColors(composer);
            // The shift passed with the modifier is (1 - entrance) times the signed
            // entranceOffset, so it reaches 0 when entrance is 1. For example, with entranceOffset
            // 40 and entrance 0.25, Speed gets -30 and the other kind +30. ComposeUtils.alpha
            // takes entrance directly.
            Modifier boxModifier = ComposeUtils.alpha(androidx.compose.foundation.layout.a.h(modifier,
                    (1.0F - entrance) * ((gaugeKind == speedKind ? -1.0F : 1.0F) * entranceOffset), 0.0F, 2), entrance);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.gaugeBoxAlignment, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Arrays2.materializeModifier(composer, boxModifier);
            NodeFactory nodeFactory = ComposeNodeFns.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeFns.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, ComposeNodeFns.setCompositionLocalMap, localMap);
            NodeSetter setCompositeKeyHash = ComposeNodeFns.setCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils2.setIndexedMark(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, ComposeNodeFns.setModifier, materialized);
            Modifier fillSize = androidx.compose.foundation.layout.d.c;
            // GaugeFill is rebuilt only when colors, progressFraction or gaugeColor changes.
            // Otherwise the remembered block is handed to applyDrawing again.
            boolean drawInvalid = composer.changed(colors) | composer.changed(progressFraction)
                    | composer.changed(gaugeColor);
            Object drawBlock = composer.rememberedValue();
            if (drawInvalid || drawBlock == empty) {
                GaugeFill gaugeFill = new GaugeFill(gaugeKind, colors, progressFraction, gaugeColor);
                composer.updateRememberedValue(gaugeFill);
                drawBlock = gaugeFill;
            }
            Arrays2.applyDrawing(fillSize, (Function1) drawBlock, composer, 6);
            SettleState settled = SettleState.Settled;
            if (gaugeKind == speedKind) {
                composer.startReplaceGroup(-870254913);
                float speedValue = ((Number) progressMotion.getValue()).floatValue();
                boolean speedMissing;
                // A missing speed is shown as "--" only once the state is Settled. Before that,
                // the animated value is drawn even when there is no reading.
                if (settleState == settled && hasValue == 0) {
                    speedMissing = true;
                } else {
                    speedMissing = false;
                }
                // Shifting dirty right by 9 moves the contentOffset and contentSize slots into
                // drawSpeedReadout's own bits 7–12, so the callee can reuse these change results.
                // The other slots are left 0 for the callee to fill.
                drawSpeedReadout(speedValue, speedMissing, contentOffset, contentSize, composer, dirty >> 9 & 0x1f80);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-869931738);
                // For the range kind, progressMotion holds the state-of-charge value, so it is
                // passed as batteryPercent. contentOffset's and contentSize's slots already sit at
                // the same bit positions in the panel, so they are passed unshifted.
                drawRangePowerPanel(snapshot, ((Number) rangeMotion.getValue()).floatValue(),
                        ((Number) progressMotion.getValue()).floatValue(), settleState == settled && rangeKm == null,
                        settleState == settled && stateOfChargePercent == null, contentOffset, contentSize, composer,
                        shiftedFlags & 0xe | dirty & 0x70000 | dirty & 0x380000);
                composer.endReplaceGroup();
            }
            // Closes the box node that holds both the fill and the readout.
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The registered action reruns drawGauge with the same arguments and the original
            // changedFlags.
            endRestartGroup.updateScope(new CockpitSurfaceAction(gaugeKind, snapshot, settleState, reduceMotion, entranceOffset,
                    contentOffset, contentSize, modifier, changedFlags));
        }
    }

    // Speed label, rounded speed value and unit.
    public static final void drawSpeedReadout(float speed, boolean speedMissing, float contentOffset,
            float contentSize, Composer composer, int changedFlags) {
        // Follows the same skip and emit pattern as drawRangePowerPanel, with four slots: speed,
        // speedMissing, contentOffset and contentSize.
        composer.startRestartGroup(-37235001);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(speed) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(speedMissing) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(contentOffset) ? 256 : 128;
        }
        if ((((changedFlags & 0xc00) == 0 ? dirty | (composer.changed(contentSize) ? 2048 : 1024) : dirty)
                & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemeColors colors = ThemeHolder.currentColors(composer);
            Modifier modifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.d.q(Modifier2.Companion, contentSize), 2.0F, 0.0F, 2),
                    contentOffset, 0.0F, 2);
            MeasurePolicy columnPolicy = CommonUtils2.columnMeasurePolicy(5.0F, Alignments.readoutAlignment,
                    composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Arrays2.materializeModifier(composer, modifier);
            NodeFactory nodeFactory = ComposeNodeFns.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeFns.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, ComposeNodeFns.setCompositionLocalMap, localMap);
            NodeSetter setCompositeKeyHash = ComposeNodeFns.setCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils2.setIndexedMark(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, ComposeNodeFns.setModifier, materialized);
            TextKit.text("车速", null, ColorUtils.withAlpha(0.78F, colors.textColor), TextUnits.sp(18),
                    TextWeight.SEMI_BOLD, null, TextUnits.spFromDouble(1.4), null, 0L, 0, false, 0, 0, null, null,
                    composer, 12782598, 0, 130898);
            // The speed is rounded for display, so 87.6 gives "88". speedMissing overrides the
            // value with "--".
            String speedText = speedMissing ? "--" : String.valueOf(UiUtils.roundToInt(speed));
            long valueColor = colors.textColor;
            long valueSize = TextUnits.sp(76);
            FontWeight extraBold = TextWeight.EXTRA_BOLD;
            long valueLineHeight = TextUnits.sp(78);
            TextAlignment alignment = new TextAlignment(3);
            FontFamily readoutFamily = FontFamilies.readout;
            TextKit.text(speedText, null, valueColor, valueSize, extraBold, readoutFamily, 0L, alignment,
                    valueLineHeight, 0, false, 1, 0, null, null, composer, 199680, 3078, 121234);
            // Unit line at 78% of the text color and 17 sp in the readout font.
            TextKit.text("km/h", null, ColorUtils.withAlpha(0.78F, colors.textColor), TextUnits.sp(17), TextWeight.BOLD,
                    readoutFamily, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 199686, 3072, 122770);
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SpeedAction(speed, speedMissing, contentOffset, contentSize, changedFlags));
        }
    }

    // Tire pressure card; its opacity follows the visibility flag.
    public static final void drawTirePressure(DrivingCockpitSnapshot snapshot, boolean visible, Modifier modifier,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(55425724);
        // All three slots are filled from composer.changed and ORed over changedFlags before the
        // skip test.
        if (((changedFlags | (composer.changed(snapshot) ? 4 : 2) | (composer.changed(visible) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemeColors colors = ThemeHolder.currentColors(composer);
            Shape shape = CornerShapes.rounded(22.0F);
            // Visibility maps only to alpha 1 or 0 here. drawPanelSurface gets defaults 0, so the
            // card has no shadow.
            Modifier panelModifier = drawPanelSurface(ComposeUtils.alpha(modifier, visible ? 1.0F : 0.0F), shape,
                    composer, 0);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.cardBoxAlignment, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Arrays2.materializeModifier(composer, panelModifier);
            NodeFactory nodeFactory = ComposeNodeFns.constructor;
            // Emits an outer box node and then a nested column node that share the same node
            // factory and setters. The two endNode calls at the end close them in reverse order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFns.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setCompositionLocalMap = ComposeNodeFns.setCompositionLocalMap;
            NodeUpdater.set(composer, setCompositionLocalMap, localMap);
            NodeSetter setCompositeKeyHash = ComposeNodeFns.setCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils2.setIndexedMark(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFns.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            Modifier companion = Modifier2.Companion;
            Modifier columnModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.c(
                    androidx.compose.foundation.layout.d.e(companion, 1.0F), 1.0F), 14.0F, 12.0F);
            // The column spaces its children by 8.0F using Alignments.listAlignment.
            MeasurePolicy columnPolicy = ColumnMeasurePolicy.create(new SpacedArrangement(8.0F),
                    Alignments.listAlignment, composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = Arrays2.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setCompositionLocalMap, columnLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CommonUtils2.setIndexedMark(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            TextKit.text("胎压状态", null, colors.textColor, TextUnits.sp(20), TextWeight.BOLD, null,
                    TextUnits.spFromDouble(0.4), null, 0L, 0, false, 0, 0, null, null, composer, 12782598, 0, 130898);
            // The box is given the content-area modifier and hosts a remembered ComposeCaseLambda
            // built from colors and snapshot, keyed 1448904206.
            ComposeBasics.box(ContentModifiers.contentArea(androidx.compose.foundation.layout.d.e(companion, 1.0F)),
                    null, false, ComposeUtils.rememberComposableLambda(1448904206,
                            new ComposeCaseLambda(2, colors, snapshot), composer), composer, 3072, 6);
            // The first endNode closes the column and the second closes the outer box.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionLambda2(snapshot, visible, modifier, changedFlags, 2));
        }
    }

    // One tire: label, pressure in kPa and temperature.
    public static final void drawPressureTemperature(String label, TireStatus readings, float contentWidth,
            Alignment.Horizontal contentAlignment, Composer composer, int changedFlags) {
        composer.startRestartGroup(-624840533);
        // Only readings and contentWidth are tested with composer.changed; the label and
        // contentAlignment slots come from changedFlags alone.
        if (((changedFlags | (composer.changed(readings) ? 32 : 16) | (composer.changed(contentWidth) ? 256 : 128))
                & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemeColors colors = ThemeHolder.currentColors(composer);
            Modifier companion = Modifier2.Companion;
            Modifier modifier = androidx.compose.foundation.layout.d.q(companion, contentWidth);
            // The column spacing is 2.0F and it is aligned by the caller's contentAlignment.
            MeasurePolicy columnPolicy = CommonUtils2.columnMeasurePolicy(2.0F, contentAlignment, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Arrays2.materializeModifier(composer, modifier);
            NodeFactory nodeFactory = ComposeNodeFns.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFns.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setCompositionLocalMap = ComposeNodeFns.setCompositionLocalMap;
            NodeUpdater.set(composer, setCompositionLocalMap, localMap);
            NodeSetter setCompositeKeyHash = ComposeNodeFns.setCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils2.setIndexedMark(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFns.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            long labelBase = colors.textColor;
            long mutedBase = colors.textColor;
            long labelColor = ColorUtils.withAlpha(0.78F, labelBase);
            long labelSize = TextUnits.sp(14);
            FontWeight semiBold = TextWeight.SEMI_BOLD;
            TextKit.text(label, null, labelColor, labelSize, semiBold, null, 0L, null, TextUnits.sp(16), 0, false, 1, 0,
                    null, null, composer, 199686, 3078, 121810);
            Alignment.Vertical rowAlignment = Alignments.rowVerticalAlignment;
            // When contentAlignment equals Alignments.alternateAlignment the row uses
            // Arrangements.alternate; every other alignment gets Arrangements.standard.
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(
                    contentAlignment.equals(Alignments.alternateAlignment) ? Arrangements.alternate
                            : Arrangements.standard,
                    rowAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = Arrays2.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setCompositionLocalMap, rowLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CommonUtils2.setIndexedMark(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            Number pressure = readings.pressureKpa;
            String pressureText;
            if (pressure != null) {
                Object[] args = new Object[1];
                double pressureValue = pressure.doubleValue();
                Locale locale = Locale.US;
                args[0] = pressureValue;
                // The pressure is printed with no decimals in Locale.US, so 231.6 gives "232". A
                // null pressure gives "--".
                pressureText = String.format(locale, "%.0f", Arrays.copyOf(args, 1));
            } else {
                pressureText = "--";
            }
            long valueColor = colors.textColor;
            long valueSize = TextUnits.sp(22);
            FontWeight extraBold = TextWeight.EXTRA_BOLD;
            long valueLineHeight = TextUnits.sp(24);
            FontFamily readoutFamily = FontFamilies.readout;
            TextKit.text(pressureText, null, valueColor, valueSize, extraBold, readoutFamily, 0L, null, valueLineHeight,
                    0, false, 1, 0, null, null, composer, 199680, 3078, 121746);
            long unitColor = ColorUtils.withAlpha(0.78F, mutedBase);
            long unitSize = TextUnits.sp(11);
            long unitLineHeight = TextUnits.sp(12);
            TextKit.text("kPa", androidx.compose.foundation.layout.a.n(companion, 4.0F, 0.0F, 0.0F, 2.0F, 6), unitColor,
                    unitSize, extraBold, readoutFamily, 0L, null, unitLineHeight, 0, false, 0, 0, null, null, composer,
                    199734, 6, 129936);
            // Closing the row here places the temperature on its own line in the column, below the
            // pressure and "kPa" row.
            composer.endNode();
            Number temperature = readings.temperatureCelsius;
            String temperatureText;
            if (temperature != null) {
                Object[] args = new Object[1];
                double temperatureValue = temperature.doubleValue();
                Locale locale = Locale.US;
                args[0] = temperatureValue;
                // 28.4 gives "28°C". A null temperature gives "--°C", so the unit always shows.
                temperatureText = String.format(locale, "%.0f°C", Arrays.copyOf(args, 1));
            } else {
                temperatureText = "--°C";
            }
            TextKit.text(temperatureText, null, ColorUtils.withAlpha(0.78F, mutedBase), TextUnits.sp(14), semiBold,
                    readoutFamily, 0L, null, TextUnits.sp(16), 0, false, 1, 0, null, null, composer, 199680, 3078,
                    121746);
            // Closes the column opened at the start of the body.
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PressureAction(label, readings, contentWidth, contentAlignment, changedFlags));
        }
    }

    // Shadowed, clipped card background with a thin border; bit 1 of defaults selects a 50-unit rounded shape.
    public static final Modifier drawCardSurface(Modifier modifier, Shape shape, Composer composer,
            int defaults) {
        // defaults 1 ignores the given shape and uses a 50-unit rounded corner; defaults 0 uses
        // the shape passed in.
        Shape cardShape = (defaults & 1) != 0 ? CornerShapes.rounded(50.0F) : shape;
        ThemeColors colors = ThemeHolder.currentColors(composer);
        // The chain applies an 8-unit shadow, then a clip to cardShape, then the surface color at
        // 78% alpha, then a 1-unit border at 14% of the text color. Shadow, clip and border all
        // use cardShape.
        return UiUtils.border(androidx.compose.foundation.a.b(ComposeBasics.clip(ShadowModifiers.shadow(modifier, 8.0F,
                cardShape, 0L, 0L, 24), cardShape), ColorUtils.withAlpha(0.78F, colors.surfaceColor),
                DefaultShapes.rectangle), 1.0F, ColorUtils.withAlpha(0.14F, colors.textColor), cardShape);
    }

    // Translucent panel background with a thin border; bit 2 of defaults adds a shadow.
    public static final Modifier drawPanelSurface(Modifier modifier, Shape shape, Composer composer,
            int defaults) {
        // Only bit 2 matters here: defaults 2 adds an 18-unit shadow, and 0 appends the empty
        // companion modifier instead.
        int withShadow = (defaults & 2) != 0 ? 1 : 0;
        ThemeColors colors = ThemeHolder.currentColors(composer);
        Modifier companion = Modifier2.Companion;
        // The surface color is used at 72% alpha, slightly more see-through than the card's 78%.
        // The same shape is used for the background and the 1-unit border.
        return UiUtils.border(androidx.compose.foundation.a.b(modifier.then(withShadow != 0
                ? ShadowModifiers.shadow(companion, 18.0F, shape, 0L, 0L, 24) : companion),
                ColorUtils.withAlpha(0.72F, colors.surfaceColor), shape), 1.0F,
                ColorUtils.withAlpha(0.14F, colors.textColor), shape);
    }

    // Point at the given radius and angle (in radians) from the packed center offset.
    public static final long offsetPoint(long center, float radius, double angle) {
        // The point is center + radius·(cos, sin). For example, center (100, 100) with radius 50
        // gives (150, 100) at angle 0 and (100, 150) at angle π/2, where y grows with sin.
        float centerX = Offsets.getX(center);
        double cos = Math.cos(angle);
        double radiusValue = radius;
        return OffsetFactory.packOffset(centerX + (float) (cos * radiusValue),
                Offsets.getY(center) + (float) (Math.sin(angle) * radiusValue));
    }
}
