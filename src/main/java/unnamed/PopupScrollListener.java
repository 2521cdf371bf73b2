/*
 * Reacts when a list inside a drop-down popup starts a touch scroll by running the popup's pending
 * resize task at once.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final DropDownPopup popup;

    public PopupScrollListener(DropDownPopup listPopupWindow) {
        this.popup = listPopupWindow;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        DropDownPopup listPopupWindow = this.popup;
        ResizePopupRunnable dropDownListView = listPopupWindow.resizeRunnable;
        PopupWindow popupWindow = listPopupWindow.popup;
        // State 1 is SCROLL_STATE_TOUCH_SCROLL, and input method mode 2, INPUT_METHOD_NOT_NEEDED,
        // skips the work. Otherwise, if a content view is present, the queued resizeRunnable is
        // removed from the handler and run immediately, so it runs once rather than twice.
        if (scrollState == 1) {
            if (popupWindow.getInputMethodMode() == 2) {
                return;
            }
            if (popupWindow.getContentView() != null) {
                listPopupWindow.handler.removeCallbacks(dropDownListView);
                dropDownListView.run();
            }
        }
    }
}
