/*
 * Passes each ContentScope given to dispatch straight to the Function1 handler supplied at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EventDispatcher2 extends BaseNode2 implements EventSink3 {

    public final Function1 handler;

    public EventDispatcher2(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void dispatch(ContentScope contentScope) {
        this.handler.invoke(contentScope);
    }
}
