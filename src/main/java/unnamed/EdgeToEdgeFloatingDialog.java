/*
 * Shows composed content in its own transparent, themed dialog window. The constructor prepares
 * the window, installs a DialogLayout as content and copies the view tree owners from composeView
 * onto it. It then applies settings through updateProperties, which can be called again to swap
 * the dismiss callback and refresh the 8192 window flag, layout direction, size and soft input
 * mode. Since cancel() does nothing, onTouchEvent is where a handled touch turns into
 * onDismissRequest.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dream.pan3car.R;

import java.util.UUID;
import kotlinx.coroutines.CoroutineScope;

public final class EdgeToEdgeFloatingDialog extends ComponentDialogBase {
    public final View composeView;
    public final DialogLayout dialogLayout;
    public EmptyMarker2 properties;
    public ContentProvider onDismissRequest;

    public EdgeToEdgeFloatingDialog(ContentProvider onDismissRequest, EmptyMarker2 properties, View composeView, LayoutDirectionMode layoutDirectionMode, Context2 context2, UUID uuid, CompositionContext2 compositionContext2, CoroutineScope coroutineScope, boolean darkStatusBarTextAppearance) {
        super(new ContextThemeWrapper(composeView.getContext(), R.style.EdgeToEdgeFloatingDialogWindowTheme));
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.composeView = composeView;
        Window window2 = getWindow();
        if (window2 == null) {
            Logger2.throwIllegalState("Dialog has no window");
            throw null;
        }
        // requestFeature has to run before setContentView below, because Android rejects feature
        // requests once content has been added.
        window2.requestFeature(1);
        window2.setBackgroundDrawableResource(android.R.color.transparent);
        ViewUtils.setDecorFitsSystemWindows(window2, false);
        Context context = getContext();
        properties.getClass();
        ContentProvider contentProvider = this.onDismissRequest;
        DialogLayout dialogLayout = new DialogLayout(context, contentProvider, compositionContext2, coroutineScope);
        dialogLayout.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + uuid);
        dialogLayout.setClipChildren(false);
        dialogLayout.setElevation(context2.toPx(8.0f));
        dialogLayout.setOutlineProvider(new DialogOutlineProvider(1));
        this.dialogLayout = dialogLayout;
        setContentView(dialogLayout);
        // The owners are copied from composeView so that content inside the dialog's separate
        // window finds the same lifecycle, view model store and saved state registry as its host.
        dialogLayout.setTag(R.id.view_tree_lifecycle_owner, LifecycleViews.findLifecycleOwner(composeView));
        dialogLayout.setTag(R.id.view_tree_view_model_store_owner, CloseableUtils.findViewModelStoreOwner(composeView));
        dialogLayout.setTag(R.id.view_tree_saved_state_registry_owner, UtilsKt.findSavedStateRegistryOwner(composeView));
        // Called only after dialogLayout is assigned, because updateProperties sets the layout
        // direction on it.
        updateProperties(this.onDismissRequest, this.properties, layoutDirectionMode);
        View decorView = window2.getDecorView();
        ShortcutMap shortcutMap = new ShortcutMap(decorView);
        FocusUtils insetsController = Build.VERSION.SDK_INT >= 30 ? new InsetsController(window2, shortcutMap, 1) : new InsetsController(window2, shortcutMap, 0);
        // Bar appearance is the inverse of the flag: darkStatusBarTextAppearance true turns light
        // status and navigation bars off.
        boolean lightBars = !darkStatusBarTextAppearance;
        insetsController.setLightStatusBars(lightBars);
        insetsController.setLightNavigationBars(lightBars);
        CommonUtils.subscribeFlow(this.dispatcher, this, new DialogCallback(this, 0));
    }

    /**
     * Calls to cancel() have no effect on this dialog.
     */
    @Override
    public final void cancel() {
    }

    /**
     * When the base Dialog reports the touch as handled, onDismissRequest is invoked; the dialog
     * does not dismiss itself here.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean onTouchEvent = super.onTouchEvent(motionEvent);
        if (onTouchEvent) {
            this.onDismissRequest.provide();
        }
        return onTouchEvent;
    }

    /**
     * Replaces the stored callback and properties, mirrors the host window's 8192 flag bit, sets
     * the layout direction, and then sets the window layout and soft input mode.
     */
    public final void updateProperties(ContentProvider contentProvider, EmptyMarker2 clickEnabler, LayoutDirectionMode layoutDirectionMode) {
        this.onDismissRequest = contentProvider;
        this.properties = clickEnabler;
        clickEnabler.getClass();
        ViewGroup.LayoutParams layoutParams = this.composeView.getRootView().getLayoutParams();
        WindowManager.LayoutParams layoutParams2 = null;
        if (layoutParams instanceof WindowManager.LayoutParams) {
            layoutParams2 = (WindowManager.LayoutParams) layoutParams;
        }
        boolean secure = layoutParams2 != null && (layoutParams2.flags & 8192) != 0;
        Window window = getWindow();
        if (window != null) {
            // setFlags changes only the bits in the mask 8192: the value 8192 sets that bit, while
            // -8193 has it clear and so clears it; a host window without the bit leaves the dialog
            // without it too.
            window.setFlags(secure ? 8192 : -8193, 8192);
        } else {
            window.getClass();
        }
        int layoutDirection;
        // Enum ordinal 0 or 1 is passed on as the same layout direction number; any other ordinal
        // stops the update before the window layout and soft input mode are set.
        int ordinal = layoutDirectionMode.ordinal();
        if (ordinal == 0) {
            layoutDirection = 0;
        } else if (ordinal == 1) {
            layoutDirection = 1;
        } else {
            Logger2.throwNoWhenBranchMatched();
            return;
        }
        this.dialogLayout.setLayoutDirection(layoutDirection);
        if (window != null) {
            window.setLayout(-1, -1);
        }
        if (window != null) {
            window.setSoftInputMode(Build.VERSION.SDK_INT >= 30 ? 48 : 16);
        }
    }
}
