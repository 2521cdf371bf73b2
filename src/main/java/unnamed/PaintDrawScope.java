/*
 * Draws shapes, paths, images and lines onto the canvas held in drawParams. It keeps two lazily
 * created paints, one for fill and one for stroke, which every draw call reconfigures. Each draw
 * method turns packed offset and size values into edge coordinates and gets its paint from
 * configureFill (a solid color) or configureBrush (a brush, or the default color when none). Both
 * reach the fill or stroke paint through obtainPaint. Each paint property is set only when it
 * differs from the wanted value, so paints keep state between calls and every property a call
 * relies on is checked in that call.
 */
package unnamed;

import android.graphics.Paint;
import kotlin.jvm.internal.Intrinsics;

public final class PaintDrawScope implements DrawSurface {
    public final DrawState drawParams;
    public final ScopeContext drawContext;
    public PaintWrapper strokePaint;
    public PaintWrapper fillPaint;

    public PaintDrawScope() {
        // Starts with default density, left-to-right layout, a NoOpCanvas and size 0. Draw calls
        // go to that canvas until drawParams holds another.
        DensitySpec density = FloatMath.defaultDensity;
        NoOpCanvas canvas = new NoOpCanvas();
        final DrawState drawParams = new DrawState();
        drawParams.density = density;
        drawParams.layoutDirection = LayoutDirectionMode.Ltr;
        drawParams.canvas = canvas;
        drawParams.size = 0L;
        this.drawParams = drawParams;
        // Built last, after drawParams is assigned, so the context is created from a fully set-up
        // scope.
        drawContext = new ScopeContext(this);
    }

    /**
     * With a brush, the brush applies itself using alpha f and the current size. Without one, the
     * shader is cleared, the color is reset to Color2.defaultColor, and the alpha is set to f.
     * After either branch, the color filter, blend mode n and filter quality n2 are matched.
     */
    public final PaintWrapper configureBrush(BrushSource brush, PaintStyle style, float f, ColorFilterSpec colorFilter, int n, int n2) {
        final PaintWrapper wrapper = this.obtainPaint(style);
        final Paint paint = wrapper.paint;
        if (brush != null) {
            brush.applyTo(f, this.getSize(), wrapper);
        }
        else {
            if (wrapper.shader != null) {
                wrapper.setShader(null);
            }
            final long b = ColorUtils.fromArgb(paint.getColor());
            final long b2 = Color2.defaultColor;
            if (!Intrinsics.areEqual(b, b2)) {
                wrapper.setColor(b2);
            }
            // Compares on a 0..1 scale: paint alpha 255 gives 1.0, so f = 1.0 skips the setter,
            // while alpha 128 gives about 0.502.
            if (paint.getAlpha() / 255.0f != f) {
                wrapper.setAlpha(f);
            }
        }
        if (!Intrinsics.areEqual(wrapper.colorFilter, colorFilter)) {
            wrapper.setColorFilter(colorFilter);
        }
        if (wrapper.blendMode != n) {
            wrapper.setBlendMode(n);
        }
        // The paint's bitmap-filter flag counts as 1 or 0, so n2 = 1 leaves a filtering paint
        // untouched and otherwise sets the quality.
        if ((paint.isFilterBitmap() ? 1 : 0) != n2) {
            wrapper.setFilterQuality(n2);
        }
        return wrapper;
    }

    /**
     * Unless n2 is 1, scales the color's alpha by n2: alpha 0.8 with n2 = 0.5 becomes 0.4. It then
     * sets the color, clears the shader and color filter, sets blend mode b, and turns bitmap
     * filtering on.
     */
    public static PaintWrapper configureFill(final PaintDrawScope paintDrawScope, final long n, final PaintStyle style, final float n2, final int b) {
        final PaintWrapper obtainPaint = paintDrawScope.obtainPaint(style);
        final Paint paint = obtainPaint.paint;
        long b2 = n;
        if (n2 != 1.0f) {
            b2 = Color2.withAlpha(Color2.alpha(n) * n2, n);
        }
        int a2 = Color2.defaultIndex;
        if (!Intrinsics.areEqual(ColorUtils.fromArgb(paint.getColor()), b2)) {
            obtainPaint.setColor(b2);
        }
        if (obtainPaint.shader != null) {
            obtainPaint.setShader(null);
        }
        if (!Intrinsics.areEqual(obtainPaint.colorFilter, null)) {
            obtainPaint.setColorFilter(null);
        }
        if (obtainPaint.blendMode != b) {
            obtainPaint.setBlendMode(b);
        }
        if (paint.isFilterBitmap() != true) {
            obtainPaint.setFilterQuality(1);
        }
        return obtainPaint;
    }

    @Override
    public final void drawLine(final long n, final long n2, final long n3, final float n4, final int n5) {
        final DrawingCanvas c = this.drawParams.canvas;
        PaintWrapper strokePaint;
        if ((strokePaint = this.strokePaint) == null) {
            strokePaint = Lazies.newPaint();
            strokePaint.setStyle(1);
            this.strokePaint = strokePaint;
        }
        final Paint paint = strokePaint.paint;
        final int a2 = Color2.defaultIndex;
        if (!Intrinsics.areEqual(ColorUtils.fromArgb(paint.getColor()), n)) {
            strokePaint.setColor(n);
        }
        if (strokePaint.shader != null) {
            strokePaint.setShader(null);
        }
        if (!Intrinsics.areEqual(strokePaint.colorFilter, null)) {
            strokePaint.setColorFilter(null);
        }
        if (strokePaint.blendMode != 3) {
            strokePaint.setBlendMode(3);
        }
        if (paint.getStrokeWidth() != n4) {
            strokePaint.setStrokeWidth(n4);
        }
        if (paint.getStrokeMiter() != 4.0f) {
            // Set on the Android Paint directly instead of through the wrapper, as obtainPaint
            // does for miter too.
            paint.setStrokeMiter(4.0f);
        }
        if (strokePaint.getStrokeCap() != n5) {
            strokePaint.setStrokeCap(n5);
        }
        if (strokePaint.getStrokeJoin() != 0) {
            strokePaint.setStrokeJoin(0);
        }
        if (paint.isFilterBitmap() != true) {
            strokePaint.setFilterQuality(1);
        }
        c.drawLine(n2, n3, strokePaint);
    }

    @Override
    public final void drawCircle(final long n, final float n2, final long n3, final PaintStyle style) {
        // Solid color n with alpha factor 1 and blend mode 3, in the given style.
        this.drawParams.canvas.drawCircle(n2, n3, configureFill(this, n, style, 1.0f, 3));
    }

    @Override
    public final void drawBrushPath(final PathShape path, final BrushSource brush, final float n, final PaintStyle style, final int n2) {
        // Brush paint with alpha n, no color filter, blend mode n2, and bitmap filtering compared
        // against 1.
        this.drawParams.canvas.drawPath(path, this.configureBrush(brush, style, n, null, n2, 1));
    }

    @Override
    public final float getFontScale() {
        return this.drawParams.density.getFontScale();
    }

    @Override
    public final void drawRoundRect(final long n, final long n2, final long n3, final long n4) {
        final DrawingCanvas c = this.drawParams.canvas;
        // Edges come from offset n2 and size n3: offset (10, 20) with size 30×40 gives left 10,
        // top 20, right 40, bottom 60. Corner radii come from n4, and NoneSpec makes this always a
        // filled shape.
        final float d = ValueHolder.x(n2);
        final float e = ValueHolder.y(n2);
        final float n5 = SizeMath.width(n3) + ValueHolder.x(n2);
        final float n6 = SizeMath.height(n3);
        final float e2 = ValueHolder.y(n2);
        final float b = CornerUtils.radiusX(n4);
        final float c2 = CornerUtils.radiusY(n4);
        c.drawRoundRect(d, e, n5, n6 + e2, b, c2, configureFill(this, n, NoneSpec.INSTANCE, 1.0f, 3));
    }

    @Override
    public final void drawBrushArc(final ArcBrush brush, final float n, final long n2, final long n3, final PaintStyle style) {
        // The angle arguments are n and a fixed 252, and the flag is false, so only the start
        // varies between calls. The edges follow the same offset-plus-size rule as the other
        // shapes.
        this.drawParams.canvas.drawArc(ValueHolder.x(n2), ValueHolder.y(n2), ValueHolder.x(n2) + SizeMath.width(n3), ValueHolder.y(n2) + SizeMath.height(n3), n, 252.0f, false, this.configureBrush(brush, style, 1.0f, null, 3, 1));
    }

    @Override
    public final float getDensity() {
        return this.drawParams.density.getDensity();
    }

    @Override
    public final void drawBrushCircle(final CircleBrush brush, final float n, final long n2) {
        // Always uses the fill paint, full alpha and blend mode 3.
        this.drawParams.canvas.drawCircle(n, n2, this.configureBrush(brush, NoneSpec.INSTANCE, 1.0f, null, 3, 1));
    }

    @Override
    public final ScopeContext getDrawContext() {
        return this.drawContext;
    }

    /**
     * NoneSpec selects the fill paint (style 0). A StrokeStyle selects the stroke paint and copies
     * its width, cap, miter and join. Any other style reaches the no-branch failure.
     */
    public final PaintWrapper obtainPaint(final PaintStyle style) {
        if (Intrinsics.areEqual(style, NoneSpec.INSTANCE)) {
            PaintWrapper fillPaint;
            if ((fillPaint = this.fillPaint) == null) {
                fillPaint = Lazies.newPaint();
                fillPaint.setStyle(0);
                this.fillPaint = fillPaint;
            }
            return fillPaint;
        }
        if (style instanceof StrokeStyle) {
            PaintWrapper strokePaint;
            if ((strokePaint = this.strokePaint) == null) {
                strokePaint = Lazies.newPaint();
                strokePaint.setStyle(1);
                this.strokePaint = strokePaint;
            }
            final Paint paint = strokePaint.paint;
            if (paint.getStrokeWidth() != ((StrokeStyle)style).width) {
                strokePaint.setStrokeWidth(((StrokeStyle)style).width);
            }
            if (strokePaint.getStrokeCap() != ((StrokeStyle)style).cap) {
                strokePaint.setStrokeCap(((StrokeStyle)style).cap);
            }
            if (paint.getStrokeMiter() != ((StrokeStyle)style).miter) {
                paint.setStrokeMiter(((StrokeStyle)style).miter);
            }
            if (strokePaint.getStrokeJoin() != ((StrokeStyle)style).join) {
                strokePaint.setStrokeJoin(((StrokeStyle)style).join);
            }
            return strokePaint;
        }
        Failures.noBranchMatched();
        return null;
    }

    @Override
    public final LayoutDirectionMode getLayoutDirection() {
        return this.drawParams.layoutDirection;
    }

    @Override
    public final void drawImage(final BitmapImage image, final long n, final long n2, final long n3, final float n4, final ColorFilterSpec colorFilter, final int n5) {
        // No brush, so the default color is used, with alpha n4, filter colorFilter, blend mode 3
        // and filter quality n5.
        this.drawParams.canvas.drawImageRect(image, n, n2, n3, this.configureBrush(null, NoneSpec.INSTANCE, n4, colorFilter, 3, n5));
    }

    @Override
    public final void drawPath(final PathShape path, final long n, final float n2, final PaintStyle style) {
        // n2 scales the color's alpha; blend mode is fixed at 3.
        this.drawParams.canvas.drawPath(path, configureFill(this, n, style, n2, 3));
    }

    @Override
    public final void drawBrushRect(final BrushSource brush, final long n, final long n2, final float n3, final PaintStyle style) {
        // Rectangle edges are offset n plus size n2; brush alpha is n3 and blend mode is 3.
        this.drawParams.canvas.drawRect(ValueHolder.x(n), ValueHolder.y(n), ValueHolder.x(n) + SizeMath.width(n2), ValueHolder.y(n) + SizeMath.height(n2), this.configureBrush(brush, style, n3, null, 3, 1));
    }

    @Override
    public final void drawArc(final long n, final float n2, final float n3, final boolean b, final long n4, final long n5, final float n6, final PaintStyle style) {
        // n2, n3 and b are passed to the canvas with edges built from n4 and n5; n6 scales the
        // color's alpha.
        this.drawParams.canvas.drawArc(ValueHolder.x(n4), ValueHolder.y(n4), ValueHolder.x(n4) + SizeMath.width(n5), ValueHolder.y(n4) + SizeMath.height(n5), n2, n3, b, configureFill(this, n, style, n6, 3));
    }

    @Override
    public final void drawRect(final long n, final long n2, final long n3, final float n4, final int n5) {
        // Always filled, since the style is NoneSpec. n4 scales the alpha and n5 is the blend
        // mode.
        this.drawParams.canvas.drawRect(ValueHolder.x(n2), ValueHolder.y(n2), ValueHolder.x(n2) + SizeMath.width(n3), ValueHolder.y(n2) + SizeMath.height(n3), configureFill(this, n, NoneSpec.INSTANCE, n4, n5));
    }
}
