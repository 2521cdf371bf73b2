/*
 * Builds a transform from a view's local coordinates to its root view's window coordinates and
 * passes it, with the points array, to GeometryUtils.setFromAndroidMatrix. The matrix and location
 * fields are reused on each call, so calls on one instance must not overlap.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewPointMapper {
   public final Matrix matrix = new Matrix();
   public final int[] location = new int[2];

   public void mapPointsToScreen(View view, float[] points) {
      Matrix matrix = this.matrix;
      matrix.reset();
      view.transformMatrixToGlobal(matrix);
      ViewParent parent;
      // Climbs parents while they are Views, leaving view as the topmost View.
      for(parent = view.getParent(); parent instanceof View; parent = view.getParent()) {
         view = (View)parent;
      }

      // shift from screen coordinates to the root view's window coordinates
      int[] location = this.location;
      view.getLocationOnScreen(location);
      int screenX = location[0];
      int screenY = location[1];
      view.getLocationInWindow(location);
      // E.g. a root at screen (0, 63) and window (0, 0) shifts by (0, -63).
      matrix.postTranslate((float)(location[0] - screenX), (float)(location[1] - screenY));
      GeometryUtils.setFromAndroidMatrix(matrix, points);
   }
}
