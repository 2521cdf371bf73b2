/*
 * Derives all four intrinsic sizes from the single abstract measure method. Each default wraps the
 * measurable in an fb0 with its own flag triple, wraps the scope and its layout direction in a
 * db1, measures, and keeps only the result's width or height.
 */
package unnamed;

public interface IntrinsicSizedMeasurer extends zb0 {
    default int maxIntrinsicWidth(eo1 scope, ys1 measurable, int i) {
        fb0 wrapped = new fb0(measurable, 2, 1, 2);
        // Width queries pass the given size as the second argument of so.c, while height queries
        // pass it as the first.
        return measure(new db1(scope, scope.getLayoutDirection()), wrapped, so.c(0, i, 7)).getWidth();
    }

    bt1 measure(ct1 measureScope, ys1 measurable, long j);

    default int maxIntrinsicHeight(eo1 scope, ys1 measurable, int i) {
        fb0 wrapped = new fb0(measurable, 2, 2, 2);
        return measure(new db1(scope, scope.getLayoutDirection()), wrapped, so.c(i, 0, 13)).getHeight();
    }

    default int minIntrinsicHeight(eo1 scope, ys1 measurable, int i) {
        fb0 wrapped = new fb0(measurable, 1, 2, 2);
        return measure(new db1(scope, scope.getLayoutDirection()), wrapped, so.c(i, 0, 13)).getHeight();
    }

    default int minIntrinsicWidth(eo1 scope, ys1 measurable, int i) {
        fb0 wrapped = new fb0(measurable, 1, 1, 2);
        return measure(new db1(scope, scope.getLayoutDirection()), wrapped, so.c(0, i, 7)).getWidth();
    }
}
