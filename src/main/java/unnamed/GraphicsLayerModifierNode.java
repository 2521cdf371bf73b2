/*
 * Mutable holder for graphics layer properties that records which properties changed in the
 * changedFlags bit mask. Each setter compares the new value with the stored one, and only when
 * they differ does it OR in its own bit and store the value, so setting the same value twice
 * leaves the mask untouched. Font scale and screen density are forwarded to the delegate Context2.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerModifierNode implements Context2 {

    public long ambientShadowColor;
    public LayerRenderEffect renderEffect;
    /**
     * Bits set by the setters: width 1, height 2, depth 4, rotation 8, translationX 16,
     * translationY 32, ambient shadow 64, spot shadow 128, shadow elevation 1024, transform origin
     * 0x1000, shape 0x2000, clip 16384, render effect 0x20000. No method here clears them.
     */
    public int changedFlags;
    public boolean clip;
    public LayoutDirectionMode layoutDirection;
    public LayerState density;
    /**
     * Must be assigned before getFontScale or getScreenDensity is called, since both dereference
     * it.
     */
    public Context2 delegate;
    public float translationY;
    public float rotation;
    public float translationX;
    public float depth;
    public float cameraDistance;
    public float height;
    public float width;
    public long transformOrigin;
    public LayerShape shape;
    public float shadowElevation;
    public long layerId;
    public long spotShadowColor;

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final float getScreenDensity() {
        return this.delegate.getScreenDensity();
    }

    public final void setAmbientShadowColor(long ambientShadowColor) {
        long key = this.ambientShadowColor;
        int hashKey = item.h;
        // Colors are compared through LongEquality.a rather than ==. When it reports them equal,
        // the flags stay unchanged.
        if (LongEquality.a(key, ambientShadowColor)) {
            return;
        }

        this.changedFlags |= 64;
        this.ambientShadowColor = ambientShadowColor;
    }

    public final void setClip(boolean clip) {
        if (this.clip == clip) {
            return;
        }

        this.changedFlags |= 16384;
        this.clip = clip;
    }

    public final void setRenderEffect(fo renderEffect) {
        // Intrinsics.areEqual is null-aware and uses fo.equals, so null over null, or a blur with
        // equal radii and edge treatment, counts as unchanged.
        boolean hasEffect = Intrinsics.areEqual(this.renderEffect, renderEffect);
        if (!hasEffect) {
            this.changedFlags |= 0x20000;
            this.renderEffect = renderEffect;
        }

    }

    public final void setShadowElevation(float shadowElevation) {
        // Float == treats 0.0 and -0.0 as the same value, but NaN never equals itself, so setting
        // NaN again sets bit 1024 each time.
        if (this.shadowElevation == shadowElevation) {
            return;
        }
        this.changedFlags |= 1024;
        this.shadowElevation = shadowElevation;

    }

    public final void setSpotShadowColor(long spotShadowColor) {
        long key = this.spotShadowColor;
        int hashKey = item.h;
        if (LongEquality.a(key, spotShadowColor)) {
            return;
        }

        this.changedFlags |= 128;
        this.spotShadowColor = spotShadowColor;
    }

    public final void setDepth(float depth) {
        if (this.depth == depth) {
            return;
        }
        this.changedFlags |= 4;
        this.depth = depth;

    }

    public final void setHeight(float height) {
        if (this.height == height) {
            return;
        }
        this.changedFlags |= 2;
        this.height = height;

    }

    public final void setWidth(float width) {
        // Example: setWidth(2f) on width 1f changes changedFlags from 0 to 1; a second
        // setWidth(2f) returns early.
        if (this.width == width) {
            return;
        }
        this.changedFlags |= 1;
        this.width = width;

    }

    public final void setShape(LayerShape shape) {
        boolean hasShape = Intrinsics.areEqual(this.shape, shape);
        if (!hasShape) {
            this.changedFlags |= 0x2000;
            this.shape = shape;
        }

    }

    public final void setTranslationX(float translationX) {
        if (this.translationX == translationX) {
            return;
        }
        this.changedFlags |= 16;
        this.translationX = translationX;

    }

    public final void setTranslationY(float translationY) {
        if (this.translationY == translationY) {
            return;
        }
        this.changedFlags |= 32;
        this.translationY = translationY;

    }

    public final void setTransformOrigin(long transformOrigin) {
        // Origins are compared through OriginEquality.a, not raw ==.
        boolean hasOrigin = OriginEquality.a(this.transformOrigin, transformOrigin);
        if (!hasOrigin) {
            this.changedFlags |= 0x1000;
            this.transformOrigin = transformOrigin;
        }

    }

    public final void setRotation(float rotation) {
        if (this.rotation == rotation) {
            return;
        }
        this.changedFlags |= 8;
        this.rotation = rotation;

    }
}
