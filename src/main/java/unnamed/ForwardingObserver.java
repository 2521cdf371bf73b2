/*
 * Hands each node to callback, then calls node.proceed; callback must be set before handle runs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ForwardingObserver extends BaseNode2 implements ScopeHandler {
    public Function1 callback;

    @Override
    public final void handle(NodeScope node) {
        this.callback.f(node);
        node.proceed();
    }
}
