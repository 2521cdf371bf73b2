/*
 * Hosts a Compose view inside a platform dialog window. The constructor picks a theme from the SDK
 * level and decorFitsSystemWindows, makes the window background transparent, and wraps the content
 * in a DialogLayout. That layout carries the host view's lifecycle, view-model-store and
 * saved-state owners as tags. The constructor then calls applyParameters, which can be called
 * again later to update the dismiss callback, secure flag, layout direction, width mode and soft
 * input mode. Touches that the base dialog reports as handled call onDismissRequest when
 * dismissOnClickOutside is set.
 */
package unnamed;

import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dream.pan3car.R;

import java.util.UUID;
import kotlin.jvm.functions.Function0;

public final class ComposeDialog extends d00 {
    public final View composeHostView;
    public final DialogLayout dialogLayout;
    public final int softInputMode;
    public Function0 onDismissRequest;
    public DialogParams params;

    public ComposeDialog(Function0 onDismissRequest, DialogParams params, View composeView, LayoutDirectionMode layoutDirection, Context2 density, UUID dialogId) {
        // SDK 31 or above, or decorFitsSystemWindows, selects DialogWindowTheme; for example SDK
        // 30 with decorFitsSystemWindows false gets FloatingDialogWindowTheme.
        super(new ContextThemeWrapper(composeView.getContext(), (Build.VERSION.SDK_INT >= 31 || params.decorFitsSystemWindows) ? R.style.DialogWindowTheme : R.style.FloatingDialogWindowTheme));
        this.onDismissRequest = onDismissRequest;
        this.params = params;
        this.composeHostView = composeView;
        android.view.Window window = getWindow();
        if (window == null) {
            Logger2.fail("Dialog has no window");
            throw null;
        }
        // Keeps only the bits of the window's starting soft input mode under mask 240 (0xF0).
        // applyParameters restores them below SDK 31 when decorFitsSystemWindows is set.
        this.softInputMode = window.getAttributes().softInputMode & 240;
        // Window features must be requested before setContentView adds content, so this call comes
        // before the content setup below.
        window.requestFeature(1);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        ViewUtils.applyDecorFitsSystemWindows(window, this.params.decorFitsSystemWindows);
        DialogLayout layout = new DialogLayout(this.getContext(), window);
        // The dialogId in the tag gives each dialog's layout its own saveable-state key.
        layout.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + dialogId);
        layout.setClipChildren(false);
        // density.toPx converts 8 into pixels for the layout's elevation.
        layout.setElevation(density.toPx(8.0f));
        layout.setOutlineProvider(new DialogOutlineProvider(0));
        this.dialogLayout = layout;
        android.view.View decorView = window.getDecorView();
        android.view.ViewGroup decorGroup = decorView instanceof ViewGroup ? (ViewGroup)decorView : null;
        // Clipping is turned off along the decor view tree down to DialogLayout, so content drawn
        // past its bounds is not cut by parent views.
        if(decorGroup != null) {
            ComposeDialog.disableClipRecursively(decorGroup);
        }
        this.setContentView(((View)this.dialogLayout));
        // The dialog window is a separate view tree, so these tags let code inside it find the
        // host view's owners.
        this.dialogLayout.setTag(R.id.view_tree_lifecycle_owner, ky3.z(composeView));
        this.dialogLayout.setTag(R.id.view_tree_view_model_store_owner, ScopeKt.getViewModelStoreOwner(composeView));
        this.dialogLayout.setTag(R.id.view_tree_saved_state_registry_owner, oy3.I(composeView));
        // Applies the initial parameters through the same path that later updates use.
        this.applyParameters(this.onDismissRequest, this.params, layoutDirection);
        CommonUtils.registerBackCallback(c, this, new DismissCallback(this, 1));
    }

    /**
     * Calls to cancel() do nothing in this class; closing is left to the onDismissRequest
     * callback.
     */
    @Override
    public final void cancel() {
    }

    /**
     * Stops descending at a DialogLayout after turning off its own clipping, so views inside the
     * dialog content keep their own settings.
     */
    public static final void disableClipRecursively(ViewGroup viewGroup) {
        viewGroup.setClipChildren(false);
        if (viewGroup instanceof DialogLayout) {
            return;
        }
        for(int index=0; index<viewGroup.getChildCount();++index) {
            View child = viewGroup.getChildAt(index);
            ViewGroup childViewGroup = child instanceof ViewGroup ? (ViewGroup)child : null;
            if(childViewGroup != null) {
                ComposeDialog.disableClipRecursively(childViewGroup);
            }
        }
    }

    public final void applyParameters(Function0 onDismissRequest, DialogParams properties, LayoutDirectionMode layout) {
        this.onDismissRequest = onDismissRequest;
        this.params = properties;
        int securePolicy = properties.securePolicy;
        boolean usePlatformDefaultWidth = properties.usePlatformDefaultWidth;
        // Starts from the host view's secure flag, which the policy may override.
        boolean secure = ViewHelper.isFlagSecureEnabled(this.composeHostView);
        // The value returned for securePolicy selects the branch: 0 keeps the host's flag, 1
        // forces secure on and 2 forces it off.
        switch(CommonUtils2.decrementOrThrow(securePolicy)) {
            case 0: {
                break;
            }
            case 1: {
                secure = true;
                break;
            }
            case 2: {
                secure = false;
                break;
            }
            default: {
                Logger2.noWhenBranchMatched();
                return;
            }
        }
        android.view.Window window = this.getWindow();
        window.getClass();
        // setFlags changes only the bits inside the 0x2000 mask; -8193 is ~0x2000, so that bit is
        // cleared when secure is false and set when it is true.
        window.setFlags((secure ? 0x2000 : -8193), 0x2000);
        int direction = 0;
        // Ordinal 0 maps to view direction 0 and ordinal 1 maps to 1, the platform's left-to-right
        // and right-to-left values.
        switch(layout.ordinal()) {
            case 0: {
                break;
            }
            case 1: {
                direction = 1;
                break;
            }
            default: {
                Logger2.noWhenBranchMatched();
                return;
            }
        }
        DialogLayout dialogLayout = this.dialogLayout;
        dialogLayout.setLayoutDirection(direction);
        // Only a change from false to true resets the window to wrap content (-2) in both
        // dimensions. Turning the flag off does not resize the window here.
        if(usePlatformDefaultWidth && !dialogLayout.usePlatformDefaultWidth) {
            Window window1 = this.getWindow();
            if(window1 != null) {
                window1.setLayout(-2, -2);
            }
        }
        dialogLayout.usePlatformDefaultWidth = usePlatformDefaultWidth;
        // Below SDK 31 (0x1F) the soft input mode is set here: the saved bits from construction
        // when decor fits system windows, otherwise mode 16.
        if(Build.VERSION.SDK_INT < 0x1F) {
            if(properties.decorFitsSystemWindows) {
                Window window2 = this.getWindow();
                if(window2 != null) {
                    window2.setSoftInputMode(this.softInputMode);
                }
            }
            else {
                Window window3 = this.getWindow();
                if(window3 != null) {
                    window3.setSoftInputMode(16);
                }
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The dismiss callback runs only when the base class reports the event handled and
        // dismissOnClickOutside is true. The result is returned unchanged either way.
        boolean handled = super.onTouchEvent(motionEvent);
        if(handled && this.params.dismissOnClickOutside) {
            this.onDismissRequest.invoke();
        }
        return handled;
    }
}
