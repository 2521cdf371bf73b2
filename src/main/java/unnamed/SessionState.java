/*
 * Mutable per-session record: start time, retry count, a reusable draw buffer, entry and result.
 */
package unnamed;

public final class SessionState {
    public long startTime = 0L;
    public int retryCount = 0;
    
    public final PaintDrawScope buffer = new PaintDrawScope();
    public ImageBitmapWrapper entry;
    public Canvas2 result;

}
