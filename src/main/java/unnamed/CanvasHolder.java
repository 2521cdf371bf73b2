/*
 * Holds a shared empty Canvas and unwraps the platform Canvas inside a DrawingCanvas.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasHolder {
    public static final Canvas EMPTY_CANVAS = new Canvas();
    public static final Canvas unwrapCanvas(DrawingCanvas drawingCanvas) {
        drawingCanvas.getClass();
        return ((Canvas2) drawingCanvas).canvas;
    }
}
