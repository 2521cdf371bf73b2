/*
 * Shared base for popup menus that declares the positioning and listener setters subclasses
 * supply, and answers the submenu callbacks with no-ops. Item clicks go back to the menu model
 * through the list's adapter. A static helper measures the widest item view up to a cap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase implements PopupListMenu, MenuPresenterCallbacks, AdapterView.OnItemClickListener {
    public Rect bounds;

    public abstract void setAnchorView(View view);

    public abstract void setDropDownGravity(int i);

    public abstract void setForceShowIcon(boolean z);

    public abstract void setHorizontalOffset(int i);

    public abstract void setMenu(PopupMenuModel menu);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setOverlapAnchor(boolean z);

    public abstract void setVerticalOffset(int i);

    /**
     * Returns false, so submenu selection is not handled at this level.
     */
    @Override
    public final boolean onSubMenuSelected(MenuItemData item) {
        return false;
    }

    @Override
    public final void initMenu(Context context, PopupMenuModel menu) {
    }

    @Override
    public final boolean onCloseSubMenu(MenuItemData item) {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
        // Unwraps a HeaderViewListAdapter to reach the MenuAdapter2 behind it. The item itself is
        // still fetched from the outer adapter at the clicked position.
        MenuAdapter2 menuAdapter = listAdapter instanceof HeaderViewListAdapter ? (MenuAdapter2) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter() : (MenuAdapter2) listAdapter;
        // Cascading popups pass flag 4 and all others pass 0.
        menuAdapter.menu.performItemAction((MenuItem) listAdapter.getItem(position), this, this instanceof CascadingPopup ? 4 : 0);
    }

    /**
     * Measures each item unconstrained and returns the widest width, stopping early with maxWidth
     * once an item reaches it. Widths 80, 120 and 90 give 120 with maxWidth 200 and give 100 with
     * maxWidth 100. An empty adapter yields 0.
     */
    public static int measureContentWidth(ListAdapter listAdapter, Context context, int maxWidth) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = listAdapter.getCount();
        int maxMeasured = 0;
        FrameLayout frameLayout = null;
        View view = null;
        int viewType = 0;
        for (int position = 0; position < count; position++) {
            int itemViewType = listAdapter.getItemViewType(position);
            // A view is recycled only while consecutive items share a view type. A new type drops
            // it, so getView builds a fresh view.
            if (itemViewType != viewType) {
                view = null;
                viewType = itemViewType;
            }
            // One FrameLayout is created lazily and serves as the parent for every getView call.
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            view = listAdapter.getView(position, view, frameLayout);
            view.measure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = view.getMeasuredWidth();
            if (measuredWidth >= maxWidth) {
                return maxWidth;
            }
            if (measuredWidth > maxMeasured) {
                maxMeasured = measuredWidth;
            }
        }
        return maxMeasured;
    }
}
