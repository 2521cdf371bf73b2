/*
 * DrawingCanvas on which every operation throws UnsupportedOperationException without reading its
 * arguments. It satisfies the interface type but cannot draw, transform, clip or save state, and
 * any code that calls into it fails at the first call.
 */
package unnamed;

public final class UnsupportedCanvasStub implements DrawingCanvas
{

    /**
     * Arguments are not read, so a null image or paint still yields UnsupportedOperationException
     * rather than a NullPointerException.
     */
    @Override
    public final void drawPath(ImageBitmapWrapper image, Paint paint)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Transform calls such as translate, rotate and scale throw as well, so no transform state
     * exists to track.
     */
    @Override
    public final void translate(float dx, float dy)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(float degrees)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float radius, long color, Paint paint)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(ImageBitmapWrapper image, long srcOffset, long srcSize, long dstSize, Paint paint)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, Paint paint)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawTextRun(TextLayout textRun, Paint paint)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint paint)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long start, long end, Paint paint)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * restore throws just as save does, so a save and restore pair fails at save.
     */
    @Override
    public final void restore()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawOval(float left, float top, float right, float bottom, Paint paint)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawText(TextLayout textRun)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * The matrix array is neither read nor checked for length.
     */
    @Override
    public final void concatMatrix(float[] matrix)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * clipOp is not checked, so any int gets the same exception.
     */
    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float sx, float sy)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRectF(TextRange range, Paint paint)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * flush throws too, so even a caller that only flushes cannot use this canvas.
     */
    @Override
    public final void flush()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void save()
    {
        throw new UnsupportedOperationException();
    }

}
