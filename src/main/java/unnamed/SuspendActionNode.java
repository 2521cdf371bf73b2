/*
 * Hands a ForceOption to a ChannelHolder, either directly or from a coroutine launched in this
 * node's scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SuspendActionNode extends BaseNode {
    public ChannelHolder action;
    public ScopeHolder scope;

    public final void launchOrRun(ChannelHolder connectionService, ForceOption timeout) {
        // While detached, the option is offered to the holder directly and nothing is launched.
        if (!this.isAttached) {
            connectionService.offer(timeout);
            return;
        }
        CancelHandle cancelHandle = null;
        // When the scope has a Job, a completion handler carrying the holder and option is
        // registered first, and its handle is passed into the launched request.
        Job job = (Job) ((CoroutineScope) coroutineScope()).getCoroutineContext().get(Job.Key);
        if (job != null) {
            cancelHandle = job.invokeOnCompletion(new LambdaFactory(21, connectionService, timeout));
        }
        BuildersKt.launch(coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserInputRequest(connectionService, timeout, cancelHandle, null, 17));
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
