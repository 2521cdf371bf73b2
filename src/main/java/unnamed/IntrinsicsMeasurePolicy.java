/*
 * Measurement policy whose intrinsic-size queries are unsupported, as inherited from its parent,
 * so only `measure` is implemented. With type 0 it measures every child using the incoming
 * constraints. It sizes itself to the largest child width and height, clamped to the constraints,
 * and hands the placeables to a placement block. Any other type fails on measure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 未提供固有尺寸实现时使用的测量策略。
 * <p>
 * 类型 0 按约束测量全部子项并叠放，尺寸取子项中的最大宽高；其他类型直接抛出异常。
 */

public final class IntrinsicsMeasurePolicy extends UnsupportedIntrinsicPolicy {

    /**
     * Shared type-0 instance; the message is what the parent reports when intrinsics are queried.
     */
    public static final IntrinsicsMeasurePolicy DEFAULT =
            new IntrinsicsMeasurePolicy("Undefined intrinsics block and it is required", 0);

    /** 测量行为的类型 */
    public final int type;

    /**
     * @param message 固有尺寸查询不受支持时的错误说明
     * @param type    测量行为的类型
     */
    public IntrinsicsMeasurePolicy(String message, int type) {
        super(message);
        this.type = type;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        // Type 0 is the only behaviour; every other value reaches the exception at the end.
        int i = this.type;
        if (i == 0) {
            boolean empty = measurables.isEmpty();
            zo0 noAlignmentLines = zo0.a;
            MeasureResult result;

            if (empty) {
                // 没有子项时取约束的最小宽高
                result = measureScope.X(Constraints.j(constraints), Constraints.i(constraints), noAlignmentLines,
                        EmptyPlacements.NONE);
            } else if (measurables.size() == 1) {
                // 单个子项：尺寸取其受约束的宽高
                Measurable firstMeasurable = (Measurable) measurables.get(0);
                // The child gets the parent's constraints unchanged, so its size already lies
                // within them, and clamping again is only a guard.
                Placeable placeable = firstMeasurable.t(constraints);

                result = measureScope.X(ImageBox.constrainWidth(placeable.a, constraints),
                        ImageBox.constrainHeight(placeable.b, constraints), noAlignmentLines,
                        new PlacementBlock(placeable, 9));
            } else {
                // 先测量全部子项
                ArrayList placeables = new ArrayList<>(measurables.size());
                int size = measurables.size();

                // All children are measured before any size is compared, because the placement
                // block needs every placeable.
                for (int index = 0; index < size; ++index) {
                    Measurable item = (Measurable) measurables.get(index);
                    placeables.add(item.t(constraints));
                }

                // 再取最大宽高
                int maxWidth = 0;
                int maxHeight = 0;

                int count = placeables.size();

                // Example: children measuring 100x40 and 60x80 give 100x80, which is then clamped
                // to the constraints.
                for (int index = 0; index < count; ++index) {
                    Placeable placeable = (Placeable) placeables.get(index);
                    maxWidth = Math.max(placeable.a, maxWidth);
                    maxHeight = Math.max(placeable.b, maxHeight);
                }

                result = measureScope.X(ImageBox.constrainWidth(maxWidth, constraints),
                        ImageBox.constrainHeight(maxHeight, constraints), noAlignmentLines,
                        new ListPlacementBlock(4, placeables));
            }

            return result;
        } else {
            // Thrown for every non-zero type, so such instances can only be used where measure is
            // never called.
            throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
