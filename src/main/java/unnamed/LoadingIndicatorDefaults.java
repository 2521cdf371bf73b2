/*
 * Draws animated loading indicators in Compose that take no progress value. CircularIndicator and
 * LinearIndicator each create a transition and drive several keyframed values from it. Each
 * remembers a draw lambda holding those values and the colors, then passes it with a sized
 * modifier to Arrays2.E. drawArc paints a stroked arc inset by half the stroke width. drawTrack
 * paints a horizontal segment between two fractions of the width and mirrors it for right-to-left
 * layouts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class LoadingIndicatorDefaults {
    /**
     * Applied only by LinearIndicator, chained after the caller's modifier.
     */
    public static final jv1 defaultModifier;
    /**
     * CircularIndicator passes containerSizeDp when sizing its modifier. LinearIndicator passes
     * sizeDp and strokeDp.
     */
    public static final float containerSizeDp;
    public static final float strokeDp;
    public static final float sizeDp;
    /**
     * easeOutSlow drives both of CircularIndicator's 0-to-290 values. Each of the other four
     * curves drives one LinearIndicator value.
     */
    public static final n70 easeIn;
    public static final n70 easeInOut;
    public static final n70 easeInSlow;
    public static final n70 easeOut;
    public static final n70 easeOutSlow;

    /**
     * strokeWidth is converted through the Context2 read from c20.f before the stroke is built,
     * but the draw lambda also receives the unconverted strokeWidth. When the defaults run,
     * trackColor becomes Color2.f and strokeCap becomes 1.
     */
    public static void CircularIndicator(float strokeWidth, int strokeCap, int changed, long color, long trackColor, Composer composer, jv1 modifier) {
        Float endValue = 290.0f;
        Float startValue = 0.0f;
        composer.startRestartGroup(-115871647);
        // color's change state is folded in as 32 when it changed and 16 otherwise, and 0x6400 is
        // OR'd into the other slots. The group is skipped only when the masked bits equal 0x2492
        // and the composer allows skipping.
        int dirty = changed | (composer.changed(color) ? 32 : 16) | 0x6400;
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int dirtyFlags;
            // With bit 0 of changed set and defaults still valid, the caller's trackColor and
            // strokeCap are kept. Otherwise they are replaced by the defaults.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyFlags = dirty & ~0x1c00;
            } else {
                trackColor = Color2.f;
                dirtyFlags = dirty & ~0x1c00;
                strokeCap = 1;
            }
            composer.endDefaults();
            float strokeWidthPx = ((Context2) composer.consume(c20.f)).a0(strokeWidth);
            v43 stroke = new v43(strokeWidthPx, 0.0f, strokeCap, 0, 26);
            b91 transition = KeyEvents.J(null, composer, 1);
            Integer numValueOf = 0;
            Integer numValueOf2 = 5;
            tg3 targetEasing = il3.b;
            Logger2 logger2 = MotionDefaults.defaultCache;
            // This integer value steps from 0 to 5 over 6660, which is 5 × 1332, five times the
            // span that each of the other three values uses.
            sg3 keyframesSpec = ImageBox.c0(6660, 0, logger2, 2);
            z81 keyframesSpecD = KeyEvents.f(transition, numValueOf, numValueOf2, targetEasing, new y81(keyframesSpec), null, composer, 33208, 16);
            sg3 keyframesSpec2 = ImageBox.c0(1332, 0, logger2, 2);
            z81 keyframesSpecD2 = KeyEvents.e(transition, 286.0f, new y81(keyframesSpec2), null, composer, 4536, 8);
            LogSink keyframesBuilder = new LogSink(3, (byte) 0);
            keyframesBuilder.b = 1332;
            // First arc value: 0 at time 0 with easeOutSlow, reaching 290 at 666, which is half of
            // 1332. No later keyframe is added.
            n70 easing = (n70) (keyframesBuilder.b(startValue, 0).b = easeOutSlow);
            keyframesBuilder.b(endValue, 666);
            IntSetCopier keyframesSpec3 = new IntSetCopier(keyframesBuilder);
            z81 keyframesSpecD3 = KeyEvents.e(transition, 290.0f, new y81(keyframesSpec3), null, composer, 4536, 8);
            LogSink keyframesBuilder2 = new LogSink(3, (byte) 0);
            keyframesBuilder2.b = 1332;
            keyframesBuilder2.b(startValue, 666).b = easing;
            keyframesBuilder2.b(endValue, keyframesBuilder2.b);
            IntSetCopier keyframesSpec4 = new IntSetCopier(keyframesBuilder2);
            z81 keyframesSpecD4 = KeyEvents.e(transition, 290.0f, new y81(keyframesSpec4), null, composer, 4536, 8);
            jv1 canvasModifier = androidx.compose.foundation.layout.d.m(rv2.a(modifier, true, UiEventKind.DrawAction27), containerSizeDp);
            // The lambda must be rebuilt when trackColor, the stroke or any of the four animated
            // values changed. color is decided from its 0x70 slot: a slot of exactly 32 forces a
            // rebuild, and some other slot values fall back to composer.changed(color).
            boolean invalid = composer.changed(trackColor) | composer.changedInstance(stroke) | composer.changed(keyframesSpecD) | composer.changed(keyframesSpecD3) | composer.changed(keyframesSpecD4) | composer.changed(keyframesSpecD2)
                    | ((dirtyFlags & 0x70 ^ 0x30) > 32 && composer.changed(color) || (dirtyFlags & 0x30) == 32);
            Object cached = composer.rememberedValue();
            // Builds a new draw lambda only when an input changed or nothing has been remembered
            // yet. Otherwise the remembered lambda is passed again.
            if (invalid || cached == Composer.Companion.getEmpty()) {
                dg2 drawLambda = new dg2(trackColor, stroke, keyframesSpecD, keyframesSpecD3, keyframesSpecD4, keyframesSpecD2, strokeWidth, color);
                composer.updateRememberedValue(drawLambda);
                cached = drawLambda;
            }
            Arrays2.E(canvasModifier, (Function1) cached, composer, 0);
        }
        // When the composer returns a restart scope, it is given a lambda holding this call's
        // arguments, with trackColor and strokeCap as resolved above, so this function can be
        // recomposed alone.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new GaugeDrawLambda(modifier, color, strokeWidth, trackColor, strokeCap, changed));
        }
    }

    /**
     * When the defaults run, color and trackColor come from ly.c with 26 and 32, strokeWidth
     * becomes 4 and strokeCap becomes 1.
     */
    public static void LinearIndicator(float strokeWidth, int strokeCap, int changed, long color, long trackColor, Composer composer, jv1 modifier) {
        Float endValue = 1.0f;
        Float startValue = 0.0f;
        composer.startRestartGroup(567589233);
        if (((changed | 0x6c90) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                color = ly.c(26, composer);
                trackColor = ly.c(32, composer);
                strokeWidth = 4.0f;
                strokeCap = 1;
            }
            composer.endDefaults();
            b91 transition = KeyEvents.J(null, composer, 1);
            LogSink keyframesBuilder = new LogSink(3, (byte) 0);
            keyframesBuilder.b = 1800;
            // There are four staggered 0-to-1 values in an 1800 span: 0–750 (easeInOut), 333–1183
            // (easeIn), 1000–1567 (easeOut) and 1267–1800 (easeInSlow). For example, at 1000 the
            // first has finished, the second is partway and the third is just starting.
            keyframesBuilder.b(startValue, 0).b = easeInOut;
            keyframesBuilder.b(endValue, 750);
            IntSetCopier keyframesSpec = new IntSetCopier(keyframesBuilder);
            z81 keyframesSpecD = KeyEvents.e(transition, 1.0f, new y81(keyframesSpec), null, composer, 4536, 8);
            LogSink keyframesBuilder2 = new LogSink(3, (byte) 0);
            keyframesBuilder2.b = 1800;
            keyframesBuilder2.b(startValue, 333).b = easeIn;
            keyframesBuilder2.b(endValue, 1183);
            IntSetCopier keyframesSpec2 = new IntSetCopier(keyframesBuilder2);
            z81 keyframesSpecD2 = KeyEvents.e(transition, 1.0f, new y81(keyframesSpec2), null, composer, 4536, 8);
            LogSink keyframesBuilder3 = new LogSink(3, (byte) 0);
            keyframesBuilder3.b = 1800;
            keyframesBuilder3.b(startValue, 1000).b = easeOut;
            keyframesBuilder3.b(endValue, 1567);
            IntSetCopier keyframesSpec3 = new IntSetCopier(keyframesBuilder3);
            z81 keyframesSpecD3 = KeyEvents.e(transition, 1.0f, new y81(keyframesSpec3), null, composer, 4536, 8);
            LogSink keyframesBuilder4 = new LogSink(3, (byte) 0);
            keyframesBuilder4.b = 1800;
            keyframesBuilder4.b(startValue, 1267).b = easeInSlow;
            keyframesBuilder4.b(endValue, 1800);
            IntSetCopier keyframesSpec4 = new IntSetCopier(keyframesBuilder4);
            z81 keyframesSpecD4 = KeyEvents.e(transition, 1.0f, new y81(keyframesSpec4), null, composer, 4536, 8);
            // Chains defaultModifier after the caller's modifier, then passes sizeDp and strokeDp
            // (240 and 4).
            jv1 canvasModifier = androidx.compose.foundation.layout.d.n(rv2.a(modifier.g(defaultModifier), true, UiEventKind.DrawAction27), sizeDp, strokeDp);
            boolean invalid = composer.changed(keyframesSpecD) | composer.changed(trackColor) | composer.changed(keyframesSpecD2) | composer.changed(color) | composer.changed(keyframesSpecD3) | composer.changed(keyframesSpecD4);
            Object cached = composer.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
                fg2 drawLambda = new fg2(strokeCap, strokeWidth, keyframesSpecD, trackColor, keyframesSpecD2, color, keyframesSpecD3, keyframesSpecD4);
                composer.updateRememberedValue(drawLambda);
                cached = drawLambda;
            }
            Arrays2.E(canvasModifier, (Function1) cached, composer, 0);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new GaugeDrawLambda(modifier, color, trackColor, strokeCap, strokeWidth, changed));
        }
    }

    /**
     * Insets by half the stroke width so the whole stroke fits the square. For example, with a
     * width of 40 and a stroke of 4, the inset is 2, the top-left corner is (2,2) and the diameter
     * is 36. The height is not used.
     */
    public static void drawArc(ak0 scope, float startAngle, float sweepAngle, long color, v43 stroke) {
        float inset = stroke.a / 2.0f;
        float diameter = oy2.d(scope.g()) - (2.0f * inset);
        ak0.l(scope, color, startAngle, sweepAngle, false, f11.c(inset, inset), FocusUtils.d(diameter, diameter), 0.0f, stroke, 832);
    }

    public static void drawTrack(ak0 scope, float startFraction, float endFraction, long color, float strokeWidth, int strokeCap) {
        int ltr;
        float width = oy2.d(scope.g());
        float height = oy2.b(scope.g());
        float centerY = height / 2.0f;
        if (scope.getLayoutDirection() == kg1.Ltr) {
            ltr = 1;
        } else {
            ltr = 0;
        }
        // In right-to-left layouts the fractions are mirrored. For example, with a width of 200,
        // start 0.2 and end 0.5, startX is 0.5 × 200 = 100 and endX is 0.8 × 200 = 160.
        float startX = (ltr != 0 ? startFraction : 1.0f - endFraction) * width;
        float endX = (ltr != 0 ? endFraction : 1.0f - startFraction) * width;
        // With cap 0, or a track taller than it is wide, the line is drawn from the raw x values
        // with cap 0 and no clamping.
        if (strokeCap == 0 || height > width) {
            ak0.h0(scope, color, f11.c(startX, centerY), f11.c(endX, centerY), strokeWidth, 0, 496);
            return;
        }
        // keep the rounded caps inside the track bounds
        float halfStroke = strokeWidth / 2.0f;
        // For example, with a width of 200 and a stroke of 4 the range is [2, 198], so a startX of
        // 0 is drawn at 2.
        ix range = new ix(halfStroke, width - halfStroke);
        float clampedStart = ((Number) RangesKt.coerceIn(startX, range)).floatValue();
        float clampedEnd = ((Number) RangesKt.coerceIn(endX, range)).floatValue();
        // When both fractions are equal, nothing is drawn on the capped path.
        if (Math.abs(endFraction - startFraction) > 0.0f) {
            ak0.h0(scope, color, f11.c(clampedStart, centerY), f11.c(clampedEnd, centerY), strokeWidth, strokeCap, 480);
        }
    }

    static {
        defaultModifier = androidx.compose.foundation.layout.a.l(rv2.a(androidx.compose.ui.layout.a.b(ModifierFactory.a, y1.e), true, UiEventKind.PassPvAction26), 0.0f, 10.0f, 1);
        sizeDp = 240.0f;
        strokeDp = 4.0f;
        containerSizeDp = 40.0f;
        easeInOut = new n70(0.2f, 0.0f, 0.8f, 1.0f);
        easeIn = new n70(0.4f, 0.0f, 1.0f, 1.0f);
        easeOut = new n70(0.0f, 0.0f, 0.65f, 1.0f);
        easeInSlow = new n70(0.1f, 0.0f, 0.45f, 1.0f);
        easeOutSlow = new n70(0.4f, 0.0f, 0.2f, 1.0f);
    }
}
