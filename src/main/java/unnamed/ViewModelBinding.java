/*
 * Keeps the latest state and forwards each changed state to a callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelBinding extends BaseNode2 implements StateListenerNode {
    public Function1 dispatcher;
    public ViewState presenter;

    @Override
    public final void setState(ViewState presenter) {
        if (Intrinsics.areEqual(this.presenter, presenter)) {
            return;
        }
        // The field is updated before the callback runs, so the callback sees the new state.
        this.presenter = presenter;
        this.dispatcher.invoke(presenter);
    }
}
