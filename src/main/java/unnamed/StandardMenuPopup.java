/*
 * Shows a menu as a modal drop-down list anchored to a view, and serves as that menu's presenter.
 * show wires the list window to the anchor, measures the content width once per menu change, and
 * registers layout and attach listeners on the anchor. onDismiss removes those listeners, closes
 * the menu and notifies the dismiss listener. Submenus open in a separate SubMenuPopup that
 * inherits the callback, the icon setting and the dismiss listener. Gravity and anchor are read
 * when show runs, so set them before showing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dream.pan3car.R;

public final class StandardMenuPopup extends MenuPopupBase implements PopupWindow.OnDismissListener, View.OnKeyListener {
    /**
     * Row layout that the adapter inflates for each menu item.
     */
    private static final int ITEM_LAYOUT = R.layout.abc_popup_menu_item_layout;
    /**
     * Added to the anchor's ViewTreeObserver in show and removed in onDismiss; the attach listener
     * below follows the same pairing with the anchor view.
     */
    public final PopupLayoutListener globalLayoutListener = new PopupLayoutListener(this, 1);
    public final Context context;
    public final AttachStateListener attachStateListener = new AttachStateListener(this, 2);

    /**
     * anchor is the view supplied by the caller. anchorView is the copy taken when show runs, and
     * teardown uses that copy, so changing anchor while shown does not affect cleanup.
     */
    public View anchor;
    public final MenuAdapter adapter;
    public final int popupStyleAttr;
    public final int popupContentWidth;
    public final boolean overflowOnly;
    public final ListPopupWindow popupHelper;
    public final MenuBuilder menu;

    public boolean showTitle;
    public MenuPresenterCallback callback;

    public View anchorView;
    public ViewTreeObserver viewTreeObserver;
    public PopupWindow.OnDismissListener dismissListener;
    /**
     * Once true it never resets: show refuses to reopen and isShowing reports false, so each
     * showing needs a new popup.
     */
    public boolean dismissed;
    /**
     * True when contentWidth holds a measurement for the current adapter contents; updateMenuView
     * clears it so the next show measures again.
     */
    public boolean adapterStale;
    public int gravity = 0;
    public int contentWidth;

    @Override
    public final boolean isAnchored() {
        return false;
    }

    public StandardMenuPopup(Context context, MenuBuilder menu, View anchorView, int popupStyleAttr, boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.overflowOnly = overflowOnly;
        this.adapter = new MenuAdapter(this.menu, LayoutInflater.from(context), this.overflowOnly, ITEM_LAYOUT);
        this.popupStyleAttr = popupStyleAttr;
        Resources res = context.getResources();
        // Measuring limit is the larger of half the screen width and the configured dialog width.
        // Example: a 1080 px screen and a 320 px dimension give 540.
        this.popupContentWidth = Math.max(res.getDisplayMetrics().widthPixels / 2, res.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));
        this.anchor = anchorView;
        popupHelper = new ListPopupWindow(context, this.popupStyleAttr);
        menu.addMenuPresenter(this, context);
    }

    @Override
    public final void onDismiss() {
        // Set before the menu closes, so any dismiss call that reaches back through onCloseMenu
        // sees isShowing false and does nothing.
        dismissed = true;
        menu.close(true);

        ViewTreeObserver treeObserver = viewTreeObserver;
        if (treeObserver != null) {
            // A dead observer cannot remove listeners, so a fresh one is fetched from anchorView
            // before removal.
            if (!treeObserver.isAlive()) {
                viewTreeObserver = anchorView.getViewTreeObserver();
            }
            viewTreeObserver.removeGlobalOnLayoutListener(globalLayoutListener);
            viewTreeObserver = null;
        }
        // Assumes show already ran, since only show sets anchorView.
        anchorView.removeOnAttachStateChangeListener(attachStateListener);
        PopupWindow.OnDismissListener dismissListener = this.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Only this popup's own menu triggers dismissal and forwarding to the callback.
        if (menu != this.menu) {
            return;
        }

        dismiss();
        MenuPresenterCallback callback = this.callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final boolean showSubMenu(SubMenuBuilder subMenu) {
        // A submenu with no visible items is not shown, and false is returned.
        if (subMenu.hasVisibleItems()) {
            SubMenuPopup subPopup = new SubMenuPopup(context, subMenu, anchorView, overflowOnly, popupStyleAttr, 0);
            MenuPresenterCallback callback = this.callback;
            subPopup.callback = callback;
            MenuPopup menuPopup = subPopup.mPopup;
            if (menuPopup != null) {
                menuPopup.setCallback(callback);
            }

            boolean forceShowIcon = false;
            // Example: one visible item with an icon among text-only items forces icons on for the
            // whole submenu.
            for (int i = 0, count = subMenu.items.size(); i < count; i++) {
                MenuItem item = subMenu.getItem(i);
                if (item.isVisible() && item.getIcon() != null) {
                    forceShowIcon = true;
                    break;
                }
            }
            subPopup.forceShowIcon = forceShowIcon;

            MenuPopupBase menuPopupBase = subPopup.mPopup;
            if (menuPopupBase != null) {
                menuPopupBase.setForceShowIcon(forceShowIcon);
            }

            // The listener moves to the submenu popup before this menu closes. If that close
            // dismisses this popup, the caller is not notified here; the submenu popup carries the
            // listener instead.
            subPopup.onDismissListener = dismissListener;
            dismissListener = null;
            menu.close(false);

            ListPopupWindow popupHelper = this.popupHelper;
            int horizontalOffset = popupHelper.horizontalOffset;
            // The vertical offset applies only after setVerticalOffset has been called; otherwise
            // it is 0.
            int verticalOffset = !popupHelper.verticalOffsetSet ? 0 : popupHelper.verticalOffset;
            // Right-aligned popups open the submenu past the anchor's width
            if ((Gravity.getAbsoluteGravity(gravity, anchor.getLayoutDirection()) & 7) == 5) {
                // Example: with a 200 px wide anchor and a horizontal offset of 10, the submenu
                // opens at 210.
                horizontalOffset += anchor.getWidth();
            }

            if (!subPopup.isShowing()) {
                // A submenu popup without an anchor cannot be shown, so false is returned and the
                // callback is not told.
                if (subPopup.anchorView == null) {
                    return false;
                }
                subPopup.showAt(horizontalOffset, verticalOffset, true, true);
            }

            MenuPresenterCallback menuPresenterCallback = this.callback;
            if (menuPresenterCallback != null) {
                menuPresenterCallback.onOpenSubMenu(subMenu);
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean isShowing() {
        // dismissed takes precedence: after onDismiss this returns false even if the window still
        // reports showing.
        return !dismissed && popupHelper.popup.isShowing();
    }

    @Override
    public final void dismiss() {
        if (isShowing()) {
            popupHelper.dismiss();
        }
    }

    @Override
    public final void show() {
        if (!isShowing()) {
            // Showing after a dismissal or without an anchor calls fail; if fail returns, show
            // does nothing.
            if (dismissed || anchor == null) {
                IllegalStateHelper.fail("StandardMenuPopup cannot be used without an anchor");
                return;
            }
            anchorView = anchor;
            ListPopupWindow popupHelper = this.popupHelper;
            PopupWindow popup = popupHelper.popup;
            PopupWindow helperPopupWindow = popupHelper.popup;
            popup.setOnDismissListener(this);
            popupHelper.itemClickListener = this;
            popupHelper.modal = true;
            // Focusable lets the list receive key events, which onKey handles.
            helperPopupWindow.setFocusable(true);
            View anchorView = this.anchorView;
            // The layout listener is added only when no observer is held, so it is not registered
            // twice.
            boolean addGlobalListener = viewTreeObserver == null;
            ViewTreeObserver observer = anchorView.getViewTreeObserver();
            viewTreeObserver = observer;
            if (addGlobalListener) {
                observer.addOnGlobalLayoutListener(globalLayoutListener);
            }
            anchorView.addOnAttachStateChangeListener(attachStateListener);
            popupHelper.anchorView = anchorView;
            popupHelper.dropDownGravity = (gravity);

            // The width is measured once per content change: the flag is set after measuring and
            // cleared by updateMenuView.
            if (!adapterStale) {
                contentWidth = MenuPopupBase.measureContentWidth(adapter, context, popupContentWidth);
                adapterStale = true;
            }

            int contentWidth = this.contentWidth;
            Rect rect = popupHelper.tempRect;
            Drawable background = helperPopupWindow.getBackground();
            // Background padding widens the window so the content keeps its measured width.
            // Example: 8 px left and 8 px right around 300 px of content gives a width of 316.
            if (background != null) {
                background.getPadding(rect);
                popupHelper.width = rect.left + rect.right + contentWidth;
            } else {
                popupHelper.width = contentWidth;
            }

            helperPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);

            Rect epicenter = this.anchorBounds;
            // Copied, so later changes to anchorBounds do not move the epicenter of the shown
            // popup.
            popupHelper.epicenterBounds = epicenter != null ? new Rect(epicenter) : null;
            popupHelper.show();

            DropDownListView listView = popupHelper.dropDownList;
            listView.setOnKeyListener(this);
            // Optional disabled header row showing the menu title
            if (showTitle) {
                MenuBuilder menuBuilder = this.menu;
                // No header row is added when the menu has no header title, even with showTitle
                // on.
                if (menuBuilder.headerTitle != null) {
                    FrameLayout titleItemView = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.abc_popup_menu_header_item_layout, listView, false);
                    TextView titleView = titleItemView.findViewById(android.R.id.title);

                    if (titleView != null) {
                        titleView.setText(menuBuilder.headerTitle);
                    }
                    // The header is disabled and added as non-selectable, so it cannot be picked
                    // as a menu item.
                    titleItemView.setEnabled(false);
                    listView.addHeaderView(titleItemView, null, false);
                }
            }
            popupHelper.setAdapter(adapter);

            popupHelper.show();
        }
    }

    @Override
    public final void setCallback(MenuPresenterCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void setMenu(MenuBuilder menu) {
    }

    @Override
    public final void updateMenuView() {
        // Forces the next show to measure the width again for the changed items.
        adapterStale = false;
        MenuAdapter adapter = this.adapter;
        if (this.adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final ListView getListView() {
        return popupHelper.dropDownList;
    }

    @Override
    public final void setAnchorView(View anchor) {
        this.anchor = anchor;
    }

    @Override
    public final void setForceShowIcon(boolean forceShow) {
        adapter.forceShowIcon = forceShow;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the release of the menu key closes the popup. The press and every other key return
        // false and pass on.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_MENU) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public final void setHorizontalOffset(int x) {
        popupHelper.horizontalOffset = x;
    }

    @Override
    public final void setVerticalOffset(int y) {
        popupHelper.verticalOffset = y;
        // Marks the offset as set so that showSubMenu uses it instead of 0.
        popupHelper.verticalOffsetSet = true;
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public final void setOverlapAnchor(boolean overlapAnchor) {
        // The value is stored as showTitle, which show reads to decide whether to add the header
        // title row.
        showTitle = overlapAnchor;
    }

    @Override
    public final void setDropDownGravity(int gravity) {
        this.gravity = gravity;
    }
}
