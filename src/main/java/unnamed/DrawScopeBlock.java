/*
 * A draw callback that works in one of two modes, picked by which constructor built it. kind 0
 * holds an image: it draws the image and then a thin line in color along the top edge. kind 1
 * holds a float state and draws a progress ring: a faint full-circle track, a gradient arc whose
 * angle follows the state plus 28.8, and a small tinted disc. content holds the image or the
 * state, matching kind.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawScopeBlock implements Function1 {
    public final int kind;
    public final long color;
    public final Object content;

    public DrawScopeBlock(long j, ProgressSource progressSource) {
        this.kind = 1;
        this.color = j;
        this.content = progressSource;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.content;
        switch (i) {
            case 0: {
                ImageSource painter = (ImageSource) obj2;
                CanvasScope drawScope = (CanvasScope) obj;
                drawScope.getClass();
                CanvasScope.drawImageDefault(drawScope, painter, 0L, 0L, 0.0f, null, 126);
                // The line runs from the origin to (width, 0), across the top edge, with a stroke
                // of 0.5 converted by toPx.
                long lineEnd = LayoutHelpers.packPoint(SizeUtil.getWidth(drawScope.getSize()), 0.0f);
                float strokeWidth = drawScope.toPx(0.5f);
                CanvasScope.drawLineDefault(drawScope, this.color, 0L, lineEnd, strokeWidth, 0, 496);
                return unit;
            }
            default: {
                State progressState = (State) obj2;
                CanvasScope drawScope2 = (CanvasScope) obj;
                drawScope2.getClass();
                // The ring is inset by half the stroke and shrunk by the full stroke, so the
                // stroke stays inside the canvas. For example, on a 100×100 px canvas with a 6 px
                // stroke the arc's top-left is (3,3), its size is 94×94 and the track radius is
                // (100−6)/2 = 47.
                float pxStroke = drawScope2.toPx(3.0f);
                float f = pxStroke / 2.0f;
                long jPackOffset = FocusUtils.packOffset(SizeUtil.getWidth(drawScope2.getSize()) - pxStroke, SizeUtil.getHeight(drawScope2.getSize()) - pxStroke);
                kotlin.Pair[] doorStatusArr = new kotlin.Pair[3];
                long baseColor = Color2.DEFAULT;
                CanvasScope.drawCircleDefault(drawScope2, Color2.withAlpha(0.28f, baseColor), (SizeUtil.getMinDimension(drawScope2.getSize()) - pxStroke) / 2.0f, 0L, new StrokeStyle(pxStroke, 0.0f, 0, 0, 30), 108);
                // Gradient stops at 0, 0.45 and 1 carry the base color at alpha 0.35, full and
                // 0.72.
                doorStatusArr[0] = new kotlin.Pair(Float.valueOf(0.0f), new Color2(Color2.withAlpha(0.35f, baseColor)));
                doorStatusArr[1] = new kotlin.Pair(Float.valueOf(0.45f), new Color2(baseColor));
                doorStatusArr[2] = new kotlin.Pair(Float.valueOf(1.0f), new Color2(Color2.withAlpha(0.72f, baseColor)));
                // The pairs are split into a color list and a stop list whose indexes match, as
                // GradientBrush takes them apart.
                ArrayList arrayList = new ArrayList(3);
                for (int i3 = 0; i3 < 3; i3++) {
                    arrayList.add((Color2) doorStatusArr[i3].getSecond());
                }
                ArrayList arrayList2 = new ArrayList(3);
                for (int i4 = 0; i4 < 3; i4++) {
                    arrayList2.add(Float.valueOf(((Number) doorStatusArr[i4].getFirst()).floatValue()));
                }
                drawScope2.drawArc(new GradientBrush(arrayList, arrayList2), ((Number) progressState.getValue()).floatValue() + 28.8f, LayoutHelpers.packPoint(f, f), jPackOffset, new StrokeStyle(drawScope2.toPx(3.2f), 0.0f, 1, 0, 26));
                // The inner disc uses this.color at alpha 0.24 and a radius of 11 converted to px.
                CanvasScope.drawCircleDefault(drawScope2, Color2.withAlpha(0.24f, this.color), drawScope2.toPx(11.0f), 0L, null, 124);
                return unit;
            }
        }
    }

    public DrawScopeBlock(ImageSource imageSource, long j) {
        this.kind = 0;
        this.content = imageSource;
        this.color = j;
    }
}
