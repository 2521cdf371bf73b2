/*
 * Keeps a popup in step with its adapter data: a change calls e() only while popup.v shows, and
 * invalidation dismisses it.
 */
package unnamed;

import android.database.DataSetObserver;

public final class PopupDataSetObserver extends DataSetObserver {
   public final ut1 mPopup;

   public PopupDataSetObserver(ut1 popup) {
      this.mPopup = popup;
   }

   @Override
   public final void onChanged() {
      ut1 popup = this.mPopup;
      if (popup.v.isShowing()) {
         popup.e();
      }

   }

   @Override
   public final void onInvalidated() {
      this.mPopup.dismiss();
   }
}
