/*
 * Sets a CursorAnchorInfo builder's editor bounds and handwriting bounds to one rectangle
 * converted from the same TextRange.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorInfoHelper {
   public static final CursorAnchorInfo.Builder setEditorBounds2(CursorAnchorInfo.Builder builder, TextRange value) {
      return builder.setEditorBoundsInfo(EditorBoundsBuilders.create().setEditorBounds(FocusUtils.toAndroidRectF(value)).setHandwritingBounds(FocusUtils.toAndroidRectF(value)).build());
   }
}
