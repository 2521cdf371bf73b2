/*
 * Copies this node's stroke width and rounded flag onto the incoming LineStyle and returns it; any
 * other input, including null, gets a new LineStyle instead.
 */
package unnamed;

public final class LineStyleConverter extends BaseNode2 implements Transformer {

    public float strokeWidth;
    public boolean rounded;

    @Override
    public final Object transform(Context2 context, Object obj) {
        LineStyle lineStyle;
        if (obj instanceof LineStyle) {
            lineStyle = (LineStyle) obj;
        } else {
            lineStyle = null;
        }
        if (lineStyle == null) {
            lineStyle = new LineStyle();
        }
        lineStyle.strokeWidth = this.strokeWidth;
        lineStyle.rounded = this.rounded;
        return lineStyle;
    }
}
