/*
 * Installs composable content into a host view. It reuses a FocusHost that is already the first
 * child, or adds a new one with wrap-content size, then keeps one WrappedContent per host in a
 * view tag and hands the content to it. On the first call in the process it also starts a
 * coroutine on the main UI dispatcher, fed by a new channel, and registers a signal for that
 * channel with the snapshot observers.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.dream.pan3car.R;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class ComposeViewSetup {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
     */
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    public static final WrappedContent setContent(ComposeViewBase composeView, ParentComposition parent, ContentLambda content) {
        // Runs only on the first call in the process.
        if (SetupFlags.loaded.compareAndSet(false, true)) {
            FlowSource flowSourceA = Channels.create(1, 6, null);
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope((ScopeContext) UiDispatchers.main.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserInputRequest(flowSourceA, null));
            ChannelSignal signal = new ChannelSignal(flowSourceA, 16);
            // The observer list is replaced by a new list with the signal appended, under the lock
            // that guards it, before the observers are notified.
            synchronized (SnapshotRegistry.lock) {
                SnapshotRegistry.observers = CollectionsKt.plus((Collection) SnapshotRegistry.observers, signal);
            }
            SnapshotRegistry.notifyObservers();
        }
        FocusHost focusHost = null;
        // A first child that is not a FocusHost is left in place and a new host is added beside
        // it; only the zero-children path calls removeAllViews.
        if (composeView.getChildCount() > 0) {
            View childAt = composeView.getChildAt(0);
            if (childAt instanceof FocusHost) {
                focusHost = (FocusHost) childAt;
            }
        } else {
            composeView.removeAllViews();
        }
        if (focusHost == null) {
            focusHost = new FocusHost(composeView.getContext(), parent.effectContext());
            composeView.addView(focusHost.getView(), wrapContentParams);
        }
        RootComposition composition = new RootComposition(parent, new NodeContext(focusHost.getRoot()));
        int i = R.id.wrapped_composition_tag;
        Object tag = focusHost.getView().getTag(i);
        // The tag caches the WrappedContent on the host view, so repeated calls reuse it and only
        // replace its content.
        WrappedContent wrapped = tag instanceof WrappedContent ? (WrappedContent) tag : null;
        if (wrapped == null) {
            wrapped = new WrappedContent(focusHost, composition);
            focusHost.getView().setTag(i, wrapped);
        }
        wrapped.setContent(content);
        // Keeps the host's coroutine context in step with the parent's effect context, and sets it
        // only when the two differ.
        if (!Intrinsics.areEqual(focusHost.getCoroutineContext(), parent.effectContext())) {
            focusHost.setCoroutineContext(parent.effectContext());
        }
        return wrapped;
    }
}
