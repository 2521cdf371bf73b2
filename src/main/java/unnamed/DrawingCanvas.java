/*
 * Declares a drawing surface with clipping, matrix and transform calls, save and restore, and draw
 * calls for shapes, images, paths and text. Most draw calls take a CanvasPaint. Several positions
 * and sizes arrive as single long values rather than separate floats.
 */
package unnamed;

public interface DrawingCanvas {
    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void concatMatrix(float[] matrix);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, CanvasPaint paint);

    void drawCircle(float radius, long center, CanvasPaint paint);

    void drawImage(ImageBitmapWrapper image, long topLeftOffset, long bottomRightOffset, long intSize, CanvasPaint paint);

    void drawLine(long p1, long p2, CanvasPaint paint);

    void drawOval(float left, float top, float right, float bottom, CanvasPaint paint);

    void drawPath(ImageBitmapWrapper path, CanvasPaint paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, CanvasPaint paint);

    void drawText(CanvasText text);

    void drawTextRun(CanvasText text, CanvasPaint paint);

    void flush();

    void restore();

    void rotate(float degrees);

    void save();

    void scale(float sx, float sy);

    void translate(float dx, float dy);

    /**
     * Despite its name, this only clips to the rectangle's left, top, right and bottom edges with
     * clip op 1. It draws nothing.
     */
    static void drawRect(DrawingCanvas drawingCanvas, TextRange rect) {
        drawingCanvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    /**
     * Unlike the static drawRect, this takes a CanvasPaint along with the TextRange.
     */
    void drawRectF(TextRange rect, CanvasPaint paint);

    void reset();
}
