/*
 * Provides all four intrinsic size queries on top of a single measure method. Each query wraps the
 * measurable in an fb0 tagged with a min-or-max code and a width-or-height code, builds
 * constraints from the given dimension, and runs measure in a db1 scope that carries the caller's
 * layout direction. It then reads back the width or the height.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends hv1 {
   default int minIntrinsicWidth(eo1 scope, ys1 measurable, int height) {
      fb0 intrinsic = new fb0(measurable, 1, 1, 1);
      // Width queries pass the height as the second ImageBox.c argument with 7; height queries
      // pass the width first with 13.
      long constraints = ImageBox.c(0, height, 7);
      return this.measure(new db1(scope, scope.getLayoutDirection()), intrinsic, constraints).getWidth();
   }

   default int maxIntrinsicHeight(eo1 scope, ys1 measurable, int width) {
      fb0 intrinsic = new fb0(measurable, 2, 2, 1);
      long constraints = ImageBox.c(width, 0, 13);
      return this.measure(new db1(scope, scope.getLayoutDirection()), intrinsic, constraints).getHeight();
   }

   default int minIntrinsicHeight(eo1 scope, ys1 measurable, int width) {
      // The third fb0 argument is 2 for both height queries; only the second argument separates
      // min from max.
      fb0 intrinsic = new fb0(measurable, 1, 2, 1);
      long constraints = ImageBox.c(width, 0, 13);
      return this.measure(new db1(scope, scope.getLayoutDirection()), intrinsic, constraints).getHeight();
   }

   default int maxIntrinsicWidth(eo1 scope, ys1 measurable, int height) {
      // Min and max width share the same constraints. They differ only in the second fb0 argument:
      // 1 for min, 2 for max.
      fb0 intrinsic = new fb0(measurable, 2, 1, 1);
      long constraints = ImageBox.c(0, height, 7);
      return this.measure(new db1(scope, scope.getLayoutDirection()), intrinsic, constraints).getWidth();
   }

   bt1 measure(ct1 scope, ys1 measurable, long constraints);
}
