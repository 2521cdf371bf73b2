/*
 * Paints a vector image whose alpha and color filter can be overridden, and mirrors it
 * horizontally in right-to-left layouts when the isRtlState flag is set. The intrinsic size comes
 * from the snapshot-backed sizeState, which starts at a packed value of 0. Drawing is delegated to
 * a VectorRenderer created from the given description. After each draw, the current
 * frameIndexState value is recorded in lastFrame.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.SnapshotStateKt;

public final class MirroredPainter extends BasePainter {
    public float alpha;
    public ColorFilterHolder colorFilter;
    public final VectorRenderer vectorPainter;
    public final MutableState sizeState;
    public final MutableState isRtlState;
    public final MutableIntState frameIndexState;
    public int lastFrame;

    public MirroredPainter(VectorGroup painterDescription) {
        VectorRenderer renderer;
        // Both states use structural equality, so setting an equal value does not count as a
        // change.
        this.sizeState = SnapshotStateKt.mutableStateOf(new PackedSize(0L), SnapshotStateKt.structuralEqualityPolicy());
        this.isRtlState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        renderer = new VectorRenderer(painterDescription);
        renderer.invalidateCallback = new ActionLambda4(this, 12);
        this.vectorPainter = renderer;
        this.frameIndexState = new ParcelableSnapshotMutableIntState(0);
        this.alpha = 1.0f;
        // lastFrame is -1 until the first onDraw, which replaces it with the frame index read at
        // that moment.
        this.lastFrame = -1;
    }

    @Override
    public final boolean setAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean setColorFilter(ColorFilterHolder colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return ((PackedSize) this.sizeState.getValue()).packedValue;
    }

    @Override
    public final void onDraw(PaintScope contentDrawScope) {
        boolean mirror;
        VectorRenderer renderer;
        // A filter set through setColorFilter takes precedence. When it is null, the renderer's
        // own colorFilterState value is used.
        ColorFilterHolder cf = this.colorFilter;
        if (cf == null) {
            renderer = this.vectorPainter;
            cf = (ColorFilterHolder) renderer.colorFilterState.getValue();
        } else {
            renderer = this.vectorPainter;
        }
        MutableState rtlState = this.isRtlState;
        mirror = ((Boolean) rtlState.getValue()).booleanValue();
        // Mirroring needs both the flag and an Rtl layout direction. With either missing, the
        // image is drawn unflipped.
        if (mirror && contentDrawScope.getLayoutDirection() == LayoutDirectionMode.Rtl) {
            long center = contentDrawScope.getCenter();
            NodeContext drawContext = contentDrawScope.getDrawContext();
            // The size is captured before save so the finally block can hand it to resetAndSeek,
            // undoing the flip even if draw throws.
            long previousSize = drawContext.getSize();
            drawContext.getCanvas().save();

            try {
                // Flip horizontally around the center for right-to-left layouts
                ((ShortcutMap) drawContext.transform).scale(-1.0f, 1.0f, center);
                renderer.draw(contentDrawScope, this.alpha, cf);
            } finally {
                CommonUtils2.resetAndSeek(drawContext, previousSize);
            }
        } else {
            renderer.draw(contentDrawScope, this.alpha, cf);
        }
        // The frame index is read after drawing, so lastFrame reflects the frame this draw belongs
        // to.
        this.lastFrame = this.frameIndexState.getIntValue();
    }
}
