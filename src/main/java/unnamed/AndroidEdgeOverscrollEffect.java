/*
 * Draws Android EdgeEffect overscroll effects around a draw scope's content, in one of two ways
 * chosen by the constructor that built the object. Variant 0 draws the content first and then each
 * active side effect from the EdgeEffectHolder straight onto the node's canvas, rotated and
 * shifted per side by the EdgeParams insets. Variant 1 records the side effects and then the
 * content into a cached RenderNode, enlarged along an axis whose edges have no effect, and draws
 * that node back onto the canvas. Both variants first hand the draw size to the ProximityCallback
 * and call its show when any EdgeEffect.draw returns true.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

public final class AndroidEdgeOverscrollEffect extends CommonUtils implements yj0 {

    /**
     * Gets the draw size before each frame and is shown when an effect still needs frames; in
     * variant 1 its getSize value, read through ValueHolder.x and ValueHolder.y, gives the pull
     * displacement.
     */
    public final ProximityCallback state;
    /**
     * Holds the per-side state flags and the side EdgeEffect objects; variant 1 may assign its
     * left, top, right and bottom effect fields while drawing.
     */
    public final EdgeEffectHolder edgeEffectState;
    /**
     * Set to 0 or 1 by the constructor; draw switches on it, and any value other than 0 takes the
     * RenderNode path.
     */
    public final int variant;

    // Variant 0 keeps its EdgeParams here; variant 1 lazily stores its RenderNode here.
    public Object renderNode;

    /**
     * Builds the RenderNode variant; renderNode stays null until getRenderNode first runs.
     */
    public AndroidEdgeOverscrollEffect(ProximityCallback state, EdgeEffectHolder edgeEffectState) {
        this.variant = 1;
        this.state = state;
        this.edgeEffectState = edgeEffectState;
    }

    /**
     * Builds the direct-draw variant; the EdgeParams kept in renderNode is cast back in draw, so
     * getRenderNode must never be called on this object.
     */
    public AndroidEdgeOverscrollEffect(ProximityCallback state, EdgeEffectHolder edgeEffectState, EdgeParams overscrollConfig) {
        this.variant = 0;
        this.state = state;
        this.edgeEffectState = edgeEffectState;
        this.renderNode = overscrollConfig;
    }

    /**
     * Draws one EdgeEffect rotated about the canvas origin and returns EdgeEffect.draw's result,
     * which is true while the effect needs more frames. A zero angle skips save, rotate and
     * restore; otherwise restoreToCount also pops any saves the effect left behind.
     */
    public static boolean drawEdge(float degrees, EdgeEffect edgeEffect, Canvas canvas) {
        if (degrees == 0.0f) {
            return edgeEffect.draw(canvas);
        }
        int saveCount = canvas.save();
        canvas.rotate(degrees);
        boolean drawn = edgeEffect.draw(canvas);
        canvas.restoreToCount(saveCount);
        return drawn;
    }

    /**
     * Unlike drawEdge, this always saves, and the translation comes after the rotation, so it is
     * applied in the rotated frame. At 270 degrees, shifting x by minus the height and y by the
     * inset places the effect along the left side, pushed in by the inset.
     */
    public static boolean drawEdgeTranslated(float degrees, long offset, EdgeEffect edgeEffect, Canvas canvas) {
        int saveCount = canvas.save();
        canvas.rotate(degrees);
        canvas.translate(ValueHolder.x(offset), ValueHolder.y(offset));
        boolean drawn = edgeEffect.draw(canvas);
        canvas.restoreToCount(saveCount);
        return drawn;
    }

    /**
     * Creates the node on first call and then reuses it, so beginRecording, endRecording and
     * drawRenderNode in draw all act on the same node. Only variant 1 may call this: variant 0
     * stores an EdgeParams in the same field, and the cast would throw ClassCastException.
     */
    public RenderNode getRenderNode() {
        RenderNode renderNode = (RenderNode) this.renderNode;
        if (renderNode == null) {
            renderNode = new RenderNode("AndroidEdgeEffectOverscrollEffect");
            this.renderNode = renderNode;
        }
        return renderNode;
    }

    /**
     * Draws one frame of content plus overscroll; in both branches an empty size draws only the
     * content, with no edge work.
     */
    @Override // unnamed.yj0
    public final void draw(DelegatingDrawScope delegatingDrawScope) {
        int mode = this.variant;
        ProximityCallback proximityCallback = this.state;
        EdgeEffectHolder edgeEffectHolder = this.edgeEffectState;
        switch (mode) {
            case 0: {
                EdgeParams edgeParams = (EdgeParams) this.renderNode;
                PaintDrawScope paintDrawScope = delegatingDrawScope.paintScope;
                proximityCallback.updateSize(paintDrawScope.getSize());
                if (SizeUtils.isEmpty(paintDrawScope.getSize())) {
                    delegatingDrawScope.drawContent();
                    return;
                }
                // In this variant the content goes down first, so the edge effects paint over it.
                delegatingDrawScope.drawContent();
                float zero = 0.0f;
                proximityCallback.sizeState.getValue();
                EdgeInsets edgeInsets = edgeParams.insets;
                NodeContext nodeContext = paintDrawScope.nodeContext;
                Canvas canvas = g7.unwrapCanvas(nodeContext.getCanvas());
                boolean drawn = false;
                // Each active side is obtained from its create method and drawn rotated so the
                // effect's top edge lies on that side; for an 800 px tall area the left offset is
                // built from -800 and the left inset in pixels.
                if (EdgeEffectHolder.isActive(edgeEffectHolder.leftState)) {
                    EdgeEffect leftEffect = edgeEffectHolder.createLeft();
                    float leftX = -SizeUtils.height(paintDrawScope.getSize());
                    // Left and right insets are resolved against the current layout direction,
                    // unlike top and bottom.
                    long leftOffset = f11.offset(leftX, delegatingDrawScope.toPx(edgeInsets.left(delegatingDrawScope.getLayoutDirection())));
                    drawn = drawEdgeTranslated(270.0f, leftOffset, leftEffect, canvas);
                }
                if (EdgeEffectHolder.isActive(edgeEffectHolder.topState)) {
                    EdgeEffect topEffect = edgeEffectHolder.createTop();
                    long topOffset = f11.offset(zero, delegatingDrawScope.toPx(edgeInsets.top));
                    // The draw call sits to the left of || so every active edge is drawn even
                    // after an earlier one returned true.
                    drawn = drawEdgeTranslated(zero, topOffset, topEffect, canvas) || drawn;
                }
                if (EdgeEffectHolder.isActive(edgeEffectHolder.rightState)) {
                    EdgeEffect rightEffect = edgeEffectHolder.createRight();
                    int roundedWidth = ws1.round(SizeUtils.width(paintDrawScope.getSize())) * (-1);
                    float rightInset = delegatingDrawScope.toPx(edgeInsets.right(delegatingDrawScope.getLayoutDirection()));
                    // After a 90 degree rotation, shifting the rotated y by minus the width plus
                    // the right inset puts the effect along the right side, pulled in by the
                    // inset.
                    long rightOffset = f11.offset(0.0f, roundedWidth + rightInset);
                    drawn = drawEdgeTranslated(90.0f, rightOffset, rightEffect, canvas) || drawn;
                }
                if (EdgeEffectHolder.isActive(edgeEffectHolder.bottomState)) {
                    EdgeEffect bottomEffect = edgeEffectHolder.createBottom();
                    float bottomInset = delegatingDrawScope.toPx(edgeInsets.bottom);
                    float bottomX = -SizeUtils.width(paintDrawScope.getSize());
                    // After a 180 degree rotation, the shift by minus the width and minus the
                    // height plus the bottom inset puts the effect along the bottom, raised by the
                    // inset.
                    long bottomOffset = f11.offset(bottomX, (-SizeUtils.height(paintDrawScope.getSize())) + bottomInset);
                    drawn = drawEdgeTranslated(180.0f, bottomOffset, bottomEffect, canvas) || drawn;
                }
                // show is called only when some effect reported it still needs frames.
                if (drawn) {
                    proximityCallback.show();
                }
                return;
            }
            default: {
                PaintDrawScope paintDrawScope2 = delegatingDrawScope.paintScope;
                proximityCallback.updateSize(paintDrawScope2.getSize());
                if (SizeUtils.isEmpty(paintDrawScope2.getSize())) {
                    delegatingDrawScope.drawContent();
                    return;
                }
                proximityCallback.sizeState.getValue();
                DefaultsEntry defaults = ModifierDefaults.DEFAULT;
                // Padding by which the RenderNode grows on each end of an axis with no effects; 30
                // is converted through toPx.
                float edgePadding = delegatingDrawScope.toPx(30.0f);
                Canvas canvas = g7.unwrapCanvas(paintDrawScope2.nodeContext.getCanvas());
                // An axis counts as in use when either of its sides is active or already has a
                // created EdgeEffect.
                boolean topOrBottom = EdgeEffectHolder.isActive(edgeEffectHolder.topState) || EdgeEffectHolder.isCreated(edgeEffectHolder.topEffect) || EdgeEffectHolder.isActive(edgeEffectHolder.bottomState) || EdgeEffectHolder.isCreated(edgeEffectHolder.bottomEffect);
                boolean leftOrRight = EdgeEffectHolder.isActive(edgeEffectHolder.leftState) || EdgeEffectHolder.isCreated(edgeEffectHolder.leftEffect) || EdgeEffectHolder.isActive(edgeEffectHolder.rightState) || EdgeEffectHolder.isCreated(edgeEffectHolder.rightEffect);
                // With both axes in use the node matches the canvas; with only top/bottom the
                // width grows by twice the padding; with only left/right the height grows; with
                // neither, content is drawn plainly and no RenderNode is touched.
                if (!topOrBottom || !leftOrRight) {
                    if (topOrBottom) {
                        RenderNode renderNode = getRenderNode();
                        int width = canvas.getWidth();
                        renderNode.setPosition(0, 0, ws1.round(edgePadding) * 2 + width, canvas.getHeight());
                    } else if (leftOrRight) {
                        RenderNode renderNode2 = getRenderNode();
                        int width = canvas.getWidth();
                        int height = canvas.getHeight();
                        renderNode2.setPosition(0, 0, width, ws1.round(edgePadding) * 2 + height);
                    } else {
                        delegatingDrawScope.drawContent();
                        return;
                    }
                } else {
                    getRenderNode().setPosition(0, 0, canvas.getWidth(), canvas.getHeight());
                }
                // Content is recorded into the RenderNode shifted by the padding, then drawn back in place.
                RecordingCanvas recordingCanvas = getRenderNode().beginRecording();
                // A side's already created effect is drawn once into the recording at its angle,
                // and finish then stops its animation; the field is filled through createEffect if
                // it is null.
                if (EdgeEffectHolder.isCreated(edgeEffectHolder.leftEffect)) {
                    EdgeEffect edgeEffect = edgeEffectHolder.leftEffect;
                    if (edgeEffect == null) {
                        edgeEffect = edgeEffectHolder.createEffect();
                        edgeEffectHolder.leftEffect = edgeEffect;
                    }
                    drawEdge(90.0f, edgeEffect, recordingCanvas);
                    edgeEffect.finish();
                }
                // An active side is drawn, and when isCreated holds for its state, that side's
                // stored effect is pulled by the active effect's distance.
                boolean leftActive = EdgeEffectHolder.isActive(edgeEffectHolder.leftState);
                EdgeEffectHelper edgeEffectHelper = EdgeEffectHelper.instance;
                boolean drawn;
                if (leftActive) {
                    EdgeEffect activeLeft = edgeEffectHolder.createLeft();
                    drawn = drawEdge(270.0f, activeLeft, recordingCanvas);
                    if (EdgeEffectHolder.isCreated(edgeEffectHolder.leftState)) {
                        float y = ValueHolder.y(proximityCallback.getSize());
                        EdgeEffect edgeEffect2 = edgeEffectHolder.leftEffect;
                        if (edgeEffect2 == null) {
                            edgeEffect2 = edgeEffectHolder.createEffect();
                            edgeEffectHolder.leftEffect = edgeEffect2;
                        }
                        int sdk = Build.VERSION.SDK_INT;
                        float distance;
                        // EdgeEffect.getDistance exists only from API 31, so older releases pull
                        // by a distance of 0 through EdgeEffect.onPull directly.
                        if (sdk >= 31) {
                            distance = edgeEffectHelper.getDistance(activeLeft);
                        } else {
                            distance = 0.0f;
                        }
                        // Left and bottom pull at 1 minus the position while top and right use it
                        // as is; a y of 0.25 gives 0.75 here and 0.25 for the right side.
                        float displacement = 1.0f - y;
                        if (sdk >= 31) {
                            edgeEffectHelper.onPull(edgeEffect2, distance, displacement);
                        } else {
                            edgeEffect2.onPull(distance, displacement);
                        }
                    }
                } else {
                    drawn = false;
                }
                if (EdgeEffectHolder.isCreated(edgeEffectHolder.topEffect)) {
                    EdgeEffect edgeEffect3 = edgeEffectHolder.topEffect;
                    if (edgeEffect3 == null) {
                        edgeEffect3 = edgeEffectHolder.createEffect();
                        edgeEffectHolder.topEffect = edgeEffect3;
                    }
                    drawEdge(180.0f, edgeEffect3, recordingCanvas);
                    edgeEffect3.finish();
                }
                if (EdgeEffectHolder.isActive(edgeEffectHolder.topState)) {
                    EdgeEffect activeTop = edgeEffectHolder.createTop();
                    drawn = drawEdge(0.0f, activeTop, recordingCanvas) || drawn;
                    if (EdgeEffectHolder.isCreated(edgeEffectHolder.topState)) {
                        float x = ValueHolder.x(proximityCallback.getSize());
                        EdgeEffect edgeEffect4 = edgeEffectHolder.topEffect;
                        if (edgeEffect4 == null) {
                            edgeEffect4 = edgeEffectHolder.createEffect();
                            edgeEffectHolder.topEffect = edgeEffect4;
                        }
                        int sdk = Build.VERSION.SDK_INT;
                        float distance;
                        if (sdk >= 31) {
                            distance = edgeEffectHelper.getDistance(activeTop);
                        } else {
                            distance = 0.0f;
                        }
                        if (sdk >= 31) {
                            edgeEffectHelper.onPull(edgeEffect4, distance, x);
                        } else {
                            edgeEffect4.onPull(distance, x);
                        }
                    }
                }
                if (EdgeEffectHolder.isCreated(edgeEffectHolder.rightEffect)) {
                    EdgeEffect edgeEffect5 = edgeEffectHolder.rightEffect;
                    if (edgeEffect5 == null) {
                        edgeEffect5 = edgeEffectHolder.createEffect();
                        edgeEffectHolder.rightEffect = edgeEffect5;
                    }
                    drawEdge(270.0f, edgeEffect5, recordingCanvas);
                    edgeEffect5.finish();
                }
                if (EdgeEffectHolder.isActive(edgeEffectHolder.rightState)) {
                    EdgeEffect activeRight = edgeEffectHolder.createRight();
                    drawn = drawEdge(90.0f, activeRight, recordingCanvas) || drawn;
                    if (EdgeEffectHolder.isCreated(edgeEffectHolder.rightState)) {
                        float y = ValueHolder.y(proximityCallback.getSize());
                        EdgeEffect edgeEffect6 = edgeEffectHolder.rightEffect;
                        if (edgeEffect6 == null) {
                            edgeEffect6 = edgeEffectHolder.createEffect();
                            edgeEffectHolder.rightEffect = edgeEffect6;
                        }
                        int sdk = Build.VERSION.SDK_INT;
                        float distance;
                        if (sdk >= 31) {
                            distance = edgeEffectHelper.getDistance(activeRight);
                        } else {
                            distance = 0.0f;
                        }
                        if (sdk >= 31) {
                            edgeEffectHelper.onPull(edgeEffect6, distance, y);
                        } else {
                            edgeEffect6.onPull(distance, y);
                        }
                    }
                }
                if (EdgeEffectHolder.isCreated(edgeEffectHolder.bottomEffect)) {
                    EdgeEffect edgeEffect7 = edgeEffectHolder.bottomEffect;
                    if (edgeEffect7 == null) {
                        edgeEffect7 = edgeEffectHolder.createEffect();
                        edgeEffectHolder.bottomEffect = edgeEffect7;
                    }
                    drawEdge(0.0f, edgeEffect7, recordingCanvas);
                    edgeEffect7.finish();
                }
                if (EdgeEffectHolder.isActive(edgeEffectHolder.bottomState)) {
                    EdgeEffect activeBottom = edgeEffectHolder.createBottom();
                    drawn = drawEdge(180.0f, activeBottom, recordingCanvas) || drawn;
                    if (EdgeEffectHolder.isCreated(edgeEffectHolder.bottomState)) {
                        float x = ValueHolder.x(proximityCallback.getSize());
                        EdgeEffect edgeEffect8 = edgeEffectHolder.bottomEffect;
                        if (edgeEffect8 == null) {
                            edgeEffect8 = edgeEffectHolder.createEffect();
                            edgeEffectHolder.bottomEffect = edgeEffect8;
                        }
                        int sdk = Build.VERSION.SDK_INT;
                        float distance;
                        if (sdk >= 31) {
                            distance = edgeEffectHelper.getDistance(activeBottom);
                        } else {
                            distance = 0.0f;
                        }
                        float displacement = 1.0f - x;
                        if (sdk >= 31) {
                            edgeEffectHelper.onPull(edgeEffect8, distance, displacement);
                        } else {
                            edgeEffect8.onPull(distance, displacement);
                        }
                    }
                }
                // As in variant 0, show runs only when some active effect still needs frames.
                if (drawn) {
                    proximityCallback.show();
                }
                // Content shifts by the padding only along an enlarged axis: with only top/bottom
                // in use, translateX is the padding and translateY is 0; with both axes in use,
                // nothing shifts.
                float translateX;
                if (leftOrRight) {
                    translateX = 0.0f;
                } else {
                    translateX = edgePadding;
                }
                float translateY;
                if (topOrBottom) {
                    translateY = 0.0f;
                } else {
                    translateY = edgePadding;
                }
                LayoutDirectionMode layoutDirection = delegatingDrawScope.getLayoutDirection();
                // canvas2 wraps the RecordingCanvas, so drawContent below writes into the
                // RenderNode instead of the screen canvas.
                Canvas2 canvas2 = new Canvas2();
                canvas2.canvas = recordingCanvas;
                long size = paintDrawScope2.getSize();
                NodeContext nodeContext2 = paintDrawScope2.nodeContext;
                // The node context's context, layout direction, canvas, size and layer are saved
                // so the finally block can put every one back after recording.
                qs drawParams = ((PaintDrawScope) nodeContext2.owner).params;
                Context2 previousContext = drawParams.context;
                LayoutDirectionMode previousLayoutDirection = drawParams.layoutDirection;
                DrawingCanvas previousCanvas = nodeContext2.getCanvas();
                long previousSize = paintDrawScope2.nodeContext.getSize();
                NodeContext nodeContext3 = paintDrawScope2.nodeContext;
                Layer layer = (Layer) nodeContext3.layer;
                // For the recording, the scope, direction, canvas and size are swapped in and the
                // layer is cleared.
                nodeContext3.setContext(delegatingDrawScope);
                nodeContext3.setLayoutDirection(layoutDirection);
                nodeContext3.setCanvas(canvas2);
                nodeContext3.setSize(size);
                nodeContext3.layer = null;
                canvas2.save();
                float restoreX;
                float restoreY;
                try {
                    ((ShortcutMap) paintDrawScope2.nodeContext.transform).translate(translateX, translateY);
                    // If drawContent throws, the transform shift is undone before rethrowing, and
                    // the finally block still restores the saved context.
                    try {
                        delegatingDrawScope.drawContent();
                    } catch (Throwable th) {
                        ((ShortcutMap) paintDrawScope2.nodeContext.transform).translate(-translateX, -translateY);
                        throw th;
                    }
                    ShortcutMap transform = (ShortcutMap) paintDrawScope2.nodeContext.transform;
                    // restoreX and restoreY are assigned only on the normal path; the code after
                    // the try runs only when no exception escaped, so they are always set there.
                    restoreX = -translateX;
                    restoreY = -translateY;
                    transform.translate(restoreX, restoreY);
                } finally {
                    canvas2.restore();
                    NodeContext restoredContext = paintDrawScope2.nodeContext;
                    restoredContext.setContext(previousContext);
                    restoredContext.setLayoutDirection(previousLayoutDirection);
                    restoredContext.setCanvas(previousCanvas);
                    restoredContext.setSize(previousSize);
                    restoredContext.layer = layer;
                }
                // Recording must end before the node is drawn; the node is then drawn shifted
                // back, so with 60 px of padding, content recorded at x 60 lands at x 0.
                getRenderNode().endRecording();
                int saveCount = canvas.save();
                canvas.translate(restoreX, restoreY);
                canvas.drawRenderNode(getRenderNode());
                canvas.restoreToCount(saveCount);
                return;
            }
        }
    }
}
