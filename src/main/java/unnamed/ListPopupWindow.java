/*
 * Shows a ListAdapter's items in a drop-down PopupWindow anchored to a view, with its height set
 * from the measured list content. The constructor reads offsets, the background and the overlap
 * setting from styled attributes. setAdapter swaps the adapter and moves the data-set observer to
 * it. show builds the DropDownListView on first use, measures it, and then either updates an
 * already showing popup or shows it as a drop-down below anchorView. dismiss removes the content,
 * so the next show starts afresh. Hover events from the list are forwarded to callback.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListAdapter;
import android.widget.ListView;

public final class ListPopupWindow implements ShowableMenu, ItemHoverListener {
    public ListAdapter adapter;
    public final Context context;
    public MenuPopupBase itemClickListener;
    public int verticalOffset;
    public final CompatPopupWindow popup;
    /**
     * The two PopupRunnable instances differ only in their kind argument: kind 1 is the one
     * dismiss removes from the handler, and kind 0 is posted at the end of show for non-modal
     * popups.
     */
    public final PopupRunnable resizeRunnable = new PopupRunnable(this, 1);
    public final PopupTouchInterceptor touchInterceptor = new PopupTouchInterceptor(this);
    public final PopupScrollListener scrollListener = new PopupScrollListener(this);
    public final PopupRunnable showRunnable = new PopupRunnable(this, 0);
    public final Rect tempRect = new Rect();
    public int horizontalOffset;
    /**
     * Records that a nonzero vertical offset came from the style, so show does not replace it with
     * the background's top padding.
     */
    public boolean verticalOffsetSet;
    public PopupDataSetObserver observer;
    /**
     * A value of -2 measures the list up to the display width and sizes the window to the anchor's
     * width. A value of -1 measures at exactly the display width and sets the window width to -1.
     * Any other value is an exact pixel width.
     */
    public int width = -2;
    public int dropDownGravity = 0;
    public DropDownListView dropDownList;
    public View anchorView;
    public boolean overlapAnchor;
    /**
     * modal decides the list's constructor flag (the list receives !modal), whether selection is
     * hidden after showing, and whether showRunnable is posted.
     */
    public boolean modal;
    public final Handler handler;
    public boolean clipToScreen;
    public Rect epicenterBounds;
    public MenuPopupRecyclerAdapter callback;

    @Override
    public final void onItemHoverEnter(MenuBuilder menu, MenuEntry item) {
        // Hover enter and exit are forwarded only when a callback is set; otherwise they are
        // dropped.
        MenuPopupRecyclerAdapter cb = this.callback;
        if (cb != null) {
            cb.onItemHoverEnter(menu, item);
        }
    }

    @Override
    public final void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        MenuPopupRecyclerAdapter cb = this.callback;
        if (cb != null) {
            cb.onItemHoverExit(menu, item);
        }
    }

    public ListPopupWindow(Context context, int defStyleAttr) {
        int resourceId;
        this.context = context;
        this.handler = new Handler(context.getMainLooper());
        // Attribute index 0 holds the horizontal offset and index 1 the vertical offset, both in
        // pixels and both defaulting to 0.
        TypedArray a = context.obtainStyledAttributes(null, StyleableIds.listPopupWindowAttrs, defStyleAttr, 0);
        this.horizontalOffset = a.getDimensionPixelOffset(0, 0);
        int verticalOffset = a.getDimensionPixelOffset(1, 0);
        this.verticalOffset = verticalOffset;
        // A zero vertical offset counts as unset, so show may replace it with the negated top
        // padding of the background.
        if (verticalOffset != 0) {
            this.verticalOffsetSet = true;
        }
        a.recycle();
        CompatPopupWindow popupWindow = new CompatPopupWindow(context, null, defStyleAttr, 0);
        TypedArray a2 = context.obtainStyledAttributes(null, StyleableIds.popupWindowAttrs, defStyleAttr, 0);
        if (a2.hasValue(2)) {
            PopupCompat.setOverlapAnchor(popupWindow, a2.getBoolean(2, false));
        }
        // A nonzero resource id at index 0 is resolved through KeyEvents.getDrawable; otherwise
        // the drawable is read directly from the attribute.
        Drawable background = (!a2.hasValue(0) || (resourceId = a2.getResourceId(0, 0)) == 0) ? a2.getDrawable(0) : KeyEvents.getDrawable(context, resourceId);
        popupWindow.setBackgroundDrawable(background);
        a2.recycle();
        this.popup = popupWindow;
        // Input method mode 1 is PopupWindow.INPUT_METHOD_NEEDED.
        popupWindow.setInputMethodMode(1);
    }

    public final void setAdapter(ListAdapter adapter) {
        PopupDataSetObserver popupDataSetObserver = this.observer;
        // The observer is created once and then reused; on later calls it is first unregistered
        // from the old adapter, so it watches only one adapter at a time.
        if (popupDataSetObserver == null) {
            this.observer = new PopupDataSetObserver(this);
        } else {
            Adapter adapter2 = this.adapter;
            if (adapter2 != null) {
                adapter2.unregisterDataSetObserver(popupDataSetObserver);
            }
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(this.observer);
        }
        DropDownListView listView = this.dropDownList;
        // A list that already exists is pointed at the new adapter right away; otherwise show
        // attaches the adapter when it builds the list.
        if (listView != null) {
            listView.setAdapter(this.adapter);
        }
    }

    @Override
    public final boolean isShowing() {
        return this.popup.isShowing();
    }

    @Override
    public final void dismiss() {
        CompatPopupWindow popupWindow = this.popup;
        popupWindow.dismiss();
        // Clearing the content view and dropDownList makes the next show build a new list.
        popupWindow.setContentView(null);
        this.dropDownList = null;
        // A pending resizeRunnable is removed so that it cannot run after dismissal.
        this.handler.removeCallbacks(this.resizeRunnable);
    }

    @Override
    public final void show() {
        DropDownListView listView = this.dropDownList;
        Context context = this.context;
        CompatPopupWindow popup = this.popup;
        // The list is built on the first show after construction or after dismiss.
        if (listView == null) {
            boolean z = !this.modal;
            DropDownListView newList = new DropDownListView(context, z);
            newList.setHoverListener(this);
            this.dropDownList = newList;
            newList.setAdapter(this.adapter);
            this.dropDownList.setOnItemClickListener(this.itemClickListener);
            this.dropDownList.setFocusable(true);
            this.dropDownList.setFocusableInTouchMode(true);
            this.dropDownList.setOnItemSelectedListener(new PopupItemSelectedListener(this));
            this.dropDownList.setOnScrollListener(this.scrollListener);
            popup.setContentView(this.dropDownList);
        } else {
            ViewGroup contentView = (ViewGroup) popup.getContentView();
        }
        Drawable background = popup.getBackground();
        Rect rect = this.tempRect;
        int padding = 0;
        int backgroundPadding;
        if (background != null) {
            // getPadding fills tempRect: top plus bottom padding is added to the height later, and
            // left plus right padding is subtracted from the width spec.
            background.getPadding(rect);
            int top = rect.top;
            backgroundPadding = rect.bottom + top;
            if (!this.verticalOffsetSet) {
                // Without a styled vertical offset, the popup moves up by the background's top
                // padding; for example, top padding 8 gives offset -8.
                this.verticalOffset = -top;
            }
        } else {
            rect.setEmpty();
            backgroundPadding = 0;
        }
        // The flag passed on is whether the mode is 2, INPUT_METHOD_NOT_NEEDED.
        boolean z2 = popup.getInputMethodMode() == 2;
        int maxHeight = PopupHeights.getMaxAvailableHeight(popup, this.anchorView, this.verticalOffset, z2);
        int width = this.width;
        // 1073741824 is MeasureSpec.EXACTLY and Integer.MIN_VALUE is MeasureSpec.AT_MOST. For
        // example, width -2 on a 1080-pixel display with 8 pixels of left and right padding gives
        // AT_MOST 1064.
        int widthSpec = width != -2
                ? width != -1
                        ? View.MeasureSpec.makeMeasureSpec(width, 1073741824)
                        : View.MeasureSpec.makeMeasureSpec(
                                context.getResources().getDisplayMetrics().widthPixels - (rect.left + rect.right),
                                1073741824)
                : View.MeasureSpec.makeMeasureSpec(
                        context.getResources().getDisplayMetrics().widthPixels - (rect.left + rect.right),
                        Integer.MIN_VALUE);
        int listContent = this.dropDownList.measureContentHeight(widthSpec, maxHeight);
        // Padding is added only when the list has content, so an empty list gives height 0 rather
        // than height equal to the padding alone.
        if (listContent > 0) {
            padding = this.dropDownList.getPaddingBottom() + this.dropDownList.getPaddingTop() + backgroundPadding;
        }
        int height = listContent + padding;
        popup.getInputMethodMode();
        // 1002 is WindowManager.LayoutParams.TYPE_APPLICATION_SUBPANEL.
        PopupCompat.setWindowLayoutType(popup, 1002);
        if (popup.isShowing()) {
            // A popup that is already showing is only updated in place, and it is not updated at
            // all if the anchor is no longer attached to a window.
            if (!this.anchorView.isAttachedToWindow()) {
                return;
            }
            int popupWidth = this.width;
            if (popupWidth == -1) {
                popupWidth = -1;
            } else if (popupWidth == -2) {
                popupWidth = this.anchorView.getWidth();
            }
            popup.setOutsideTouchable(true);
            // A negative width or height is passed as -1, which PopupWindow.update treats as
            // keeping that dimension unchanged.
            popup.update(this.anchorView, this.horizontalOffset, this.verticalOffset, popupWidth < 0 ? -1 : popupWidth, height < 0 ? -1 : height);
            return;
        }
        int popupWidth = this.width;
        if (popupWidth == -1) {
            popupWidth = -1;
        } else if (popupWidth == -2) {
            popupWidth = this.anchorView.getWidth();
        }
        popup.setWidth(popupWidth);
        popup.setHeight(height);
        PopupWindowHelper.setClippedToScreen(popup, true);
        popup.setOutsideTouchable(true);
        popup.setTouchInterceptor(this.touchInterceptor);
        // The overlap value read from styles in the constructor stays in effect unless
        // clipToScreen is set, in which case overlapAnchor replaces it.
        if (this.clipToScreen) {
            PopupCompat.setOverlapAnchor(popup, this.overlapAnchor);
        }
        PopupWindowHelper.setEpicenterBounds(popup, this.epicenterBounds);
        popup.showAsDropDown(this.anchorView, this.horizontalOffset, this.verticalOffset, this.dropDownGravity);
        // Selection -1 clears any selected row.
        this.dropDownList.setSelection(-1);
        // Selection is hidden for non-modal popups or in touch mode, and requestLayout makes that
        // change take effect.
        if (!this.modal || this.dropDownList.isInTouchMode()) {
            DropDownListView shownList = this.dropDownList;
            if (shownList != null) {
                shownList.setListSelectionHidden(true);
                shownList.requestLayout();
            }
        }
        // Non-modal popups post showRunnable to the main-looper handler, so it runs after this
        // call returns.
        if (!this.modal) {
            this.handler.post(this.showRunnable);
        }
    }

    @Override
    public final ListView getListView() {
        return this.dropDownList;
    }
}
