/*
 * A Placeable with a fixed measured size that chooses its drawing routine by kind: 0 goes to
 * drawStart, 1 to drawCenter, and any other value to drawEnd.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ShapeLayer extends Placeable {
    public final int kind;

    public ShapeLayer(int width, int height, int kind) {
        super();
        this.kind = kind;
        // WhitePoints.packSize packs width and height into a single long before it is recorded as
        // the measured size.
        setMeasuredSize(WhitePoints.packSize(width, height));
    }

    @Override
    public final void draw(final long position, final float zIndex, final Function1 layerBlock) {
        int kind1 = this.kind;
        Function1 event = layerBlock;
        // Any kind other than 0 or 1, including negative values, falls through to drawEnd.
        switch (kind1){
            case 0:{
                this.drawStart(position, zIndex, event);
                break;
            }
            case 1:{
                this.drawCenter(position, zIndex, event);
                break;
            }
            default:{
                this.drawEnd(position, zIndex, event);
                break;
            }
        }

    }

    private void drawStart(long position, float zIndex, Function1 layerBlock) {
    }

    private void drawEnd(long position, float zIndex, Function1 layerBlock) {
    }

    private void drawCenter(long position, float zIndex, Function1 layerBlock) {
    }

}
