/*
 * Draws a driving cockpit's navigation widgets with Jetpack Compose: a snapshot card, an
 * electronic-eye distance badge, a row of lane arrows, a status line, a speed limit sign and
 * traffic light countdowns. Every method is a restartable composable written directly against the
 * Composer. It opens a group with a fixed key, builds change bits for its arguments, skips the
 * body when nothing changed, and at the end registers a lambda that calls it again with the same
 * arguments. Layouts are emitted by hand as reusable nodes that receive a measure policy, the
 * composition locals, the compound key hash and a modifier before their children. Colors come from
 * ColorSchemeProvider.current, and one static font family is shared by the traffic light counts.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.dream.pan3car.DrivingCockpitNavigationElectronicEye;
import com.dream.pan3car.DrivingCockpitNavigationAssets;
import com.dream.pan3car.DrivingCockpitNavigationLane;
import com.dream.pan3car.DrivingCockpitNavigationSnapshot;
import com.dream.pan3car.DrivingCockpitNavigationTrafficLight;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.ranges.RangesKt;

public abstract class NavigationRenderer {
    /**
     * Font family built once at class load from a single entry of Regular weight with default
     * EntrySettings. renderTrafficLights uses it for numeric countdowns and passes null for
     * caution labels.
     */
    public static final FontFamily warningColorFilter;

    static {
        WeightedEntry[] entries = new WeightedEntry[1];
        FontWeight regular = TextWeight.Regular;
        entries[0] = new WeightedEntry(regular, new EntrySettings());
        warningColorFilter = ProvidedValues.family(Objects.requireNonNull(Arrays.asList(entries)));
    }

    public static final void renderSnapshot(DrivingCockpitNavigationSnapshot snapshot, Modifier modifier, Composer composer, int i) {
        // Dereferences snapshot, so a null argument throws NullPointerException before the restart
        // group opens.
        snapshot.getClass();
        composer.startRestartGroup(404574497);
        // Each argument gets a three-bit slot: 4 when Compose reports it changed and 2 when
        // unchanged. Slots shift by three bits per parameter, so the modifier contributes 32 or
        // 16, and bits from the caller's i are merged in.
        int dirty = (composer.changed(snapshot) ? 4 : 2) | i | (composer.changed(modifier) ? 32 : 16);
        // Skip when none of the inputs changed.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty >> 3 & 14 moves the modifier's change bits into the first-argument slot,
            // because the modifier is the first argument of SwitchCard.render. The snapshot
            // reaches the card only through the SnapshotContentLambda content.
            SwitchCard.render(modifier, null, false,
                    ComposableLambdas.composableLambda(-443972853, new SnapshotContentLambda(snapshot, 1), composer),
                    composer, dirty >> 3 & 14 | 3072, 6);
        }
        // endRestartGroup returns a scope only when Compose may need to recompose this call on its
        // own. The lambda stored there calls back with the captured snapshot, modifier and flags.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new UiContentLambda(i, 3, snapshot, modifier));
        }
    }

    public static final void renderDistance(DrivingCockpitNavigationElectronicEye distanceInfo, Composer composer, int i) {
        composer.startRestartGroup(-422040188);
        // With one argument the mask is 3, so the body is skipped only when the eye is unchanged,
        // the lowest bit is clear and the composer allows skipping.
        if (((i | (composer.changed(distanceInfo) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CockpitColors colorScheme = ColorSchemeProvider.current(composer);
            Modifier modifier2 = Modifier2.companion;
            Modifier modifier = androidx.compose.foundation.layout.a.m(CockpitRenderer.drawCardSurface(modifier2, null, composer, 1), 7.0F, 5.0F, 10.0F, 5.0F);
            // Measure policy for the badge, built from a 6.0F value and horizontal centering; it
            // lays out both the icon and the distance text.
            MeasurePolicy anon = CommonUtils2.floatTransitionSpec(6.0F, PushRegistrationHelper.CenterHorizontally, composer, 54);
            // The key hash and composition locals are read before startReusableNode so they
            // reflect this call's position and scope, then stored on the node below.
            int groupKey = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = Arrays2.materialize(composer, modifier);
            DefaultsHolder.defaultValue.getClass();
            NodeFactory fn = ComposeNodeFns.createNode;
            // startReusableNode must be balanced by the endNode at the end of this branch. A new
            // node is created only while the composer is inserting; otherwise the existing one is
            // reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(fn);
            } else {
                composer.useNode();
            }
            BaseNode.set(composer, ComposeNodeFns.setMeasurePolicy, anon);
            BaseNode.set(composer, ComposeNodeFns.setCompositionContext, currentCompositionLocalMap);
            IndexedSetter composable2 = ComposeNodeFns.setIndex;
            // The key hash setter runs only for a new node or when the remembered hash differs, so
            // an unchanged node is not rewritten on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), groupKey)) {
                CommonUtils2.setIndexedMark(groupKey, composer, groupKey, composable2);
            }
            BaseNode.set(composer, ComposeNodeFns.setModifier, composedModifier);
            // The icon is chosen by the camera type through DrivingCockpitNavigationAssets.
            ImageBox.Image(ComparisonUtils.rememberPainter(DrivingCockpitNavigationAssets.INSTANCE.electronicEye(distanceInfo.cameraType), composer), null,
                    androidx.compose.foundation.layout.d.m(modifier2, 31.0F), null, null, 0.0F, null, composer, 432, 120);
            // Distances under 1000 go through formatWithUnit with "m". From 1000 up they are
            // divided by 1000 and printed with one decimal, so 1540 becomes "1.5km"; Locale.US
            // keeps the decimal point a dot under every device locale.
            int distancePx = distanceInfo.distanceMeters;
            String valueText;
            if (distancePx < 1000) {
                valueText = HashAndBuildHelper.formatWithUnit(distancePx, "m");
            } else {
                valueText = String.format(Locale.US, "%.1fkm", Arrays.copyOf(new Object[]{Double.valueOf(distancePx / 1000.0)}, 1));
            }
            // Bold text of size 17 in the scheme's onSurface color, emitted inside the same node
            // as the icon, which endNode then closes.
            StatusText.show(valueText, null, colorScheme.onSurface, CommonUtils.packIntFloat(17), TextWeight.Bold, FontFamily.Companion.getDefault(), 0L, null, 0L, 0, false, 1, 0, null, null, composer, 199680, 3072, 122770);
            composer.endNode();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ScreenLambda2(distanceInfo, i, 3));
        }
    }

    public static final void renderLanes(List<DrivingCockpitNavigationLane> list, float f, Composer composer, int i) {
        composer.startRestartGroup(1399388287);
        // changedInstance compares the list by reference, so a new list holding the same lanes
        // still counts as changed; f is compared by value in the second slot.
        if ((((composer.changedInstance(list) ? 4 : 2) | i | (composer.changed(f) ? 32 : 16)) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float coerceAtMost;
            // A 2.0F gap is used only between two or more lanes; a single lane or an empty list
            // gets no gap.
            if (list.size() > 1) {
                coerceAtMost = 2.0F;
            } else {
                coerceAtMost = 0.0F;
            }
            // Share the available width between the lanes, kept within 20..34.
            float f2 = (f - 18.0F - Math.max(list.size() - 1, 0) * coerceAtMost) / Math.max(list.size(), 1);
            // With f = 150 and four lanes, (150 - 18 - 3 * 2) / 4 = 31.5, which is inside the
            // range. Five lanes in f = 100 give 74 / 5 = 14.8, raised to 20. An empty list divides
            // by 1 instead of 0, giving a clamped width that goes unused because no lane is drawn.
            float laneWidth = ((DpValue) RangesKt.coerceIn(new DpValue(f2), new DpValue(20.0F), new DpValue(34.0F))).value;
            Modifier modifier2 = Modifier2.companion;
            Modifier modifier = androidx.compose.foundation.layout.a.l(CockpitRenderer.drawPanelSurface(androidx.compose.foundation.layout.d.f(modifier2, 39.0F),
                    CornerShapes.allCorners(15.0F), composer, 2), 9.0F, 0.0F, 2);
            // The same gap value that was subtracted in the width calculation is passed to the
            // row's measure policy, together with vertical centering.
            MeasurePolicy anon = CommonUtils2.floatTransitionSpec(coerceAtMost, PushRegistrationHelper.CenterVertically, composer, 48);
            int groupKey = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = Arrays2.materialize(composer, modifier);
            DefaultsHolder.defaultValue.getClass();
            NodeFactory fn = ComposeNodeFns.createNode;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(fn);
            } else {
                composer.useNode();
            }
            BaseNode.set(composer, ComposeNodeFns.setMeasurePolicy, anon);
            BaseNode.set(composer, ComposeNodeFns.setCompositionContext, currentCompositionLocalMap);
            IndexedSetter composable2 = ComposeNodeFns.setIndex;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), groupKey)) {
                CommonUtils2.setIndexedMark(groupKey, composer, groupKey, composable2);
            }
            BaseNode.set(composer, ComposeNodeFns.setModifier, composedModifier);
            // The replace group brackets the variable-length loop, so adding or removing lanes
            // changes children only inside this group. It must close before endNode.
            composer.startReplaceGroup(725828874);
            for (DrivingCockpitNavigationLane lane : list) {
                // Each lane's code selects its image, and every image gets the same computed
                // laneWidth.
                Painter painter = ComparisonUtils.rememberPainter(DrivingCockpitNavigationAssets.INSTANCE.lane(lane.code), composer);
                ImageBox.Image(painter, null, androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.q(modifier2, laneWidth), 31.0F),
                        null, null, 0.0F, null, composer, 48, 120);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Calls renderLanes again with the captured list, width and flags.
            updateScope.updateScope(new ContentDrawer(i, f, list));
        }
    }

    public static final void renderStatusText(String str, float f, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(-1032086305);
        // Three arguments give slots of 4/2, 32/16 and 256/128. The mask 147 checks the unchanged
        // bits of all three plus the lowest bit, and it equals 146 only when none of them changed.
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(f) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long onSurface = ColorSchemeProvider.current(composer).onSurface;
            long fontSize = CommonUtils.packIntFloat(18);
            FontWeight fontWeight = TextWeight.ExtraBold;
            // The caller's modifier is extended with f and a card surface, and 16.0F and 8.0F are
            // passed after it. The result becomes the text's own modifier, so no separate layout
            // node is emitted.
            Modifier paddingModifier = androidx.compose.foundation.layout.a.k(CockpitRenderer.drawCardSurface(androidx.compose.foundation.layout.d.s(modifier, 0.0F, f, 1),
                    null, composer, 1), 16.0F, 8.0F);
            // i2 & 14 forwards only the string's change bits. The font family is null here, unlike
            // the default family used by the other texts.
            StatusText.show(str, paddingModifier, onSurface, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer,
                    i2 & 14 | 199680, 3072, 122832);
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new StatusTextLambda(str, f, modifier, i));
        }
    }

    public static final void renderSpeedLimitSign(int speedLimitKph, Composer composer, int i) {
        composer.startRestartGroup(-1534294703);
        // The integer argument is compared by value, so the sign is skipped only when the same
        // limit is passed again.
        if (((i | (composer.changed(speedLimitKph) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CockpitColors colorScheme = ColorSchemeProvider.current(composer);
            Modifier modifier2 = Modifier2.companion;
            // Card surface shaped with 25.0F corners on every side and given the same 50.0F value
            // that the sign image uses.
            Modifier modifier = CockpitRenderer.drawCardSurface(androidx.compose.foundation.layout.d.m(modifier2, 50.0F), CornerShapes.allCorners(25.0F), composer, 0);
            // Centered box policy: the sign image and the number are both its children, so the
            // number is placed at the centre over the image.
            MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(PushRegistrationHelper.Center, false);
            int groupKey = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = Arrays2.materialize(composer, modifier);
            DefaultsHolder.defaultValue.getClass();
            NodeFactory fn = ComposeNodeFns.createNode;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(fn);
            } else {
                composer.useNode();
            }
            BaseNode.set(composer, ComposeNodeFns.setMeasurePolicy, measurePolicy);
            BaseNode.set(composer, ComposeNodeFns.setCompositionContext, currentCompositionLocalMap);
            IndexedSetter composable2 = ComposeNodeFns.setIndex;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), groupKey)) {
                CommonUtils2.setIndexedMark(groupKey, composer, groupKey, composable2);
            }
            BaseNode.set(composer, ComposeNodeFns.setModifier, composedModifier);
            ImageBox.Image(ComparisonUtils.rememberPainter(DrivingCockpitNavigationAssets.INSTANCE.getSpeedLimitSign(), composer), null,
                    androidx.compose.foundation.layout.d.m(modifier2, 50.0F), null, null, 0.0F, null, composer, 432, 120);
            // The limit is printed as a plain integer, 120 becoming "120", with no unit and no
            // range check.
            String speedText = String.valueOf(speedLimitKph);
            long onPrimary = colorScheme.onPrimary;
            long fontSize = CommonUtils.packIntFloat(18);
            FontWeight fontWeight = TextWeight.Black;
            // Black weight, size 18, in onPrimary, with 8.0F handed to a modifier on the text.
            StatusText.show(speedText, androidx.compose.foundation.layout.a.j(modifier2, 8.0F), onPrimary, fontSize, fontWeight, FontFamily.Companion.getDefault(), 0L, null, 0L, 0, false, 1, 0,
                    null, null, composer, 199728, 3072, 122768);
            composer.endNode();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new SpeedLimitLambda(speedLimitKph, i));
        }
    }

    public static final void renderTrafficLights(List<DrivingCockpitNavigationTrafficLight> list, boolean z, Composer composer, int i) {
        // Read once and shared by the outer policy and each light's inner policy.
        Alignment.Horizontal centerHorizontally = PushRegistrationHelper.CenterHorizontally;
        composer.startRestartGroup(2001583493);
        // The list is compared by reference and z by value.
        if (((i | (composer.changedInstance(list) ? 4 : 2) | (composer.changed(z) ? 32 : 16)) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CockpitColors colorScheme = ColorSchemeProvider.current(composer);
            Shape shape = CornerShapes.allCorners(15.0F);
            Modifier modifier2 = Modifier2.companion;
            // z selects the compact value throughout: 8/4 instead of 11/6 here, gap 5 instead of
            // 9, inner gap 2 instead of 4, icon 29 instead of 36, and count 25 instead of 30.
            Modifier modifier = androidx.compose.foundation.layout.a.k(CockpitRenderer.drawPanelSurface(modifier2, shape, composer, 2), z ? 8.0F : 11.0F, z ? 4.0F : 6.0F);
            MeasurePolicy anon = CommonUtils2.floatTransitionSpec(z ? 5.0F : 9.0F, centerHorizontally, composer, 48);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = Arrays2.materialize(composer, modifier);
            DefaultsHolder.defaultValue.getClass();
            NodeFactory factory = ComposeNodeFns.createNode;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BaseNode.set(composer, ComposeNodeFns.setMeasurePolicy, anon);
            BaseNode.set(composer, ComposeNodeFns.setCompositionContext, currentCompositionLocalMap);
            IndexedSetter setIndex = ComposeNodeFns.setIndex;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                CommonUtils2.setIndexedMark(currentCompositeKeyHash, composer, currentCompositeKeyHash, setIndex);
            }
            BaseNode.set(composer, ComposeNodeFns.setModifier, outerModifier);
            // Replace group around the per-light loop, closed before the outer endNode.
            composer.startReplaceGroup(-1191993307);
            for (DrivingCockpitNavigationTrafficLight light : list) {
                DrivingCockpitNavigationAssets assets = DrivingCockpitNavigationAssets.INSTANCE;
                TurnDirection direction = light.direction;
                boolean isCaution = light.isCaution;
                TrafficLight color = light.color;
                // The icon is resolved from both direction and color, and it carries the resource
                // id and whether the image must be mirrored.
                CockpitNavImage icon = assets.trafficLight(direction, color);
                // Each light gets its own nested node holding its icon and label, built with the
                // same create-or-reuse sequence as the outer node.
                MeasurePolicy anon2 = CommonUtils2.floatTransitionSpec(z ? 2.0F : 4.0F, centerHorizontally, composer, 48);
                int currentCompositeKeyHash2 = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Modifier outerModifier2 = Arrays2.materialize(composer, modifier2);
                DefaultsHolder.defaultValue.getClass();
                NodeFactory factory2 = ComposeNodeFns.createNode;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory2);
                } else {
                    composer.useNode();
                }
                BaseNode.set(composer, ComposeNodeFns.setMeasurePolicy, anon2);
                BaseNode.set(composer, ComposeNodeFns.setCompositionContext, currentCompositionLocalMap2);
                IndexedSetter setIndex2 = ComposeNodeFns.setIndex;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash2)) {
                    CommonUtils2.setIndexedMark(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setIndex2);
                }
                BaseNode.set(composer, ComposeNodeFns.setModifier, outerModifier2);
                Painter painterResource = ComparisonUtils.rememberPainter(icon.resourceId, composer);
                Modifier imageModifier = androidx.compose.foundation.layout.d.m(modifier2, z ? 29.0F : 36.0F);
                float scaleX;
                if (icon.mirrorsHorizontally) {
                    scaleX = -1.0F;
                } else {
                    scaleX = 1.0F;
                }
                // Flip the icon horizontally for mirrored directions.
                if (scaleX != 1.0F) {
                    imageModifier = androidx.compose.ui.graphics.a.b(imageModifier, scaleX, 0.0F, 0.0F, 0.0F, null, false, 131068);
                }
                ImageBox.Image(painterResource, null, imageModifier, null, null, 0.0F, null, composer, 48, 120);
                String countLabel;
                // A caution light shows a fixed text label in place of a number. Otherwise the
                // remaining seconds are shown, and a null count is shown as "0".
                if (isCaution) {
                    countLabel = "\u6ce8\u610f";
                } else {
                    Integer remainingSeconds = light.remainingSeconds;
                    countLabel = String.valueOf(remainingSeconds != null ? remainingSeconds.intValue() : 0);
                }
                // Text color follows the declaration order of TrafficLight: ordinals 0 and 1 use
                // fixed ARGB values, 2 uses the scheme's warning color and 3 its muted color.
                // Reordering that enum therefore changes the colors, and any other ordinal goes to
                // WhenErrors.noBranch.
                int ordinal = color.ordinal();
                long textColor;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                WhenErrors.noBranch();
                                return;
                            }
                            textColor = colorScheme.muted;
                        } else {
                            textColor = colorScheme.warning;
                        }
                    } else {
                        textColor = ColorUtils.fromArgb(4278237257L);
                    }
                } else {
                    textColor = ColorUtils.fromArgb(4294389037L);
                }
                // Numbers use the shared Regular-weight family, while caution labels pass null.
                FontFamily providers = isCaution ? null : warningColorFilter;
                // Size choice: a caution label gets 16 when compact and 18 otherwise; a number
                // gets 25 when compact and 30 otherwise.
                StatusText.show(countLabel, null, textColor,
                        isCaution ? z ? CommonUtils.packIntFloat(16) : CommonUtils.packIntFloat(18) : CommonUtils.packIntFloat(z ? 25 : 30),
                        TextWeight.ExtraBold, providers, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 196608, 3072, 122770);
                // Closes this light's node; the outer node stays open until the loop ends.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Calls renderTrafficLights again with the captured list, compact flag and flags.
            updateScope.updateScope(new TrafficLightsLambda(list, z, i, 1));
        }
    }
}
