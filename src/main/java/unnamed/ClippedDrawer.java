/*
 * Draws the wrapped content first and then a rounded rectangle with the stored brush on top of it.
 * One of three paths is chosen: fill the whole bounds, draw clipped to a rectangle inset from the
 * edges, or draw at the stored offsets with a reduced radius and the stored stroke style. The
 * choice between the last two compares the x part of the corner radius with strokeWidth. The
 * canvas is saved before the clipped draw and reset afterwards, so the clip does not reach later
 * drawing.
 */
package unnamed;

import kotlin.Unit;

public final class ClippedDrawer extends TaggedSerializable implements kx0 {
    public final boolean fillsBounds;
    public final DrawableOperation brush;
    public final long radius;
    public final float strokeWidth;
    public final float inset;
    public final long offsetX;
    public final long offsetY;
    public final StrokeStyle colorFilter;

    public ClippedDrawer(boolean fillsBounds, DrawableOperation brush, long radius, float strokeWidth, float inset, long offsetX, long offsetY, StrokeStyle colorFilter) {
        super(1);
        this.fillsBounds = fillsBounds;
        this.brush = brush;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.inset = inset;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.colorFilter = colorFilter;
    }

    @Override
    public final Object f(Object obj) {
        DelegatingDrawScope contentDrawScope = (DelegatingDrawScope) obj;
        // Content is drawn before the rectangle, so the rectangle always paints over it.
        contentDrawScope.drawContent();
        PaintDrawScope delegate = contentDrawScope.delegate;
        if (this.fillsBounds) {
            PaintScope.drawRoundRect(contentDrawScope, this.brush, 0L, 0L, this.radius, null, 246);
        } else {
            float radiusX = RoundCorner.radiusX(this.radius);
            float f2 = this.strokeWidth;
            // The test is strict. With radiusX 2 and strokeWidth 4 the clipped path runs, but with
            // radiusX 4 and strokeWidth 4 the offset path runs.
            if (radiusX < f2) {
                float left = this.inset;
                // The inset is taken from every side, and inset is also used as the top. A 100x60
                // size with inset 2 clips from (2,2) to (98,58).
                float right = PackedSize.width(delegate.getSize()) - this.inset;
                float bottom = PackedSize.height(delegate.getSize()) - this.inset;
                DrawableOperation drawableOperation = this.brush;
                long radius = this.radius;
                NodeContext drawContext = delegate.drawContext;
                long previousSize = drawContext.getSize();
                // Saving here pairs with the finally block, which hands the saved size to
                // resetAndSeek even if drawing throws. Without it, the clip would stay on the
                // canvas.
                drawContext.getCanvas().save();

                try {
                    // Clip to the inset bounds before drawing
                    ((NodeContext) ((ShortcutMap) drawContext.transform).drawContext).getCanvas().clipRect(left, left, right, bottom, 0);
                    PaintScope.drawRoundRect(contentDrawScope, drawableOperation, 0L, 0L, radius, null, 246);
                } finally {
                    CommonUtils2.resetAndSeek(drawContext, previousSize);
                }
            } else {
                // The radius is shrunk by strokeWidth before drawing, and this path alone passes
                // the offsets and the stroke style.
                long l = FloatMath.shrinkRadius(f2, this.radius);
                long offsetX = this.offsetX;
                long offsetY = this.offsetY;
                StrokeStyle colorFilter = this.colorFilter;
                PaintScope.drawRoundRect(contentDrawScope, this.brush, offsetX, offsetY, l, colorFilter, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
