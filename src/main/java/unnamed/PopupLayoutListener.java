/*
 * Keeps an open menu popup in step with its anchor on each global layout pass. Kind 0 handles a
 * CascadingMenuPopup and each of its stacked windows; any other kind handles a StandardMenuPopup
 * and its single ListPopupWindow. In both cases a missing or hidden anchor dismisses the menu, and
 * a visible anchor makes the popups show again so that they are remeasured and repositioned.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final MenuPopupBase target;

    public PopupLayoutListener(MenuPopupBase target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int kind = this.kind;
        MenuPopupBase target = this.target;
        switch (kind) {
            case 0:
                CascadingMenuPopup helper = (CascadingMenuPopup) target;
                ArrayList popupWindows = helper.showingMenus;
                // Nothing happens if the menu is closed, has no windows, or its first window is
                // modal.
                if (!helper.isShowing() || popupWindows.size() <= 0 || ((CascadingMenuInfo) popupWindows.get(0)).window.modal) {
                    return;
                }
                View anchor = helper.shownAnchorView;
                if (anchor == null || !anchor.isShown()) {
                    helper.dismiss();
                    return;
                }
                int size = popupWindows.size();
                // Calling show on a window that is already showing takes its update path, which
                // resizes and moves it in place.
                for (int i = 0; i < size; i++) {
                    ((CascadingMenuInfo) popupWindows.get(i)).window.show();
                }
                return;
            default:
                StandardMenuPopup helper2 = (StandardMenuPopup) target;
                ListPopupWindow helper3 = helper2.popupHelper;
                // Only non-modal popups are handled; a modal standard popup is left as it is.
                if (helper2.isShowing() && !helper3.modal) {
                    View anchor2 = helper2.anchorView;
                    if (anchor2 == null || !anchor2.isShown()) {
                        helper2.dismiss();
                        return;
                    } else {
                        helper3.show();
                        return;
                    }
                }
                return;
        }
    }
}
