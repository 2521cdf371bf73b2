package unnamed;

public final class SuspendActionNode extends BaseNode {
    public ChannelHolder action;
    public ScopeHolder scope;

    /**
     * While detached, the timeout is offered to the service directly and nothing is launched.
     */
    public final void launchOrRun(ChannelHolder connectionService, ForceOption timeout) {
        if (!this.isAttached) {
            connectionService.offer(timeout);
            return;
        }
        CancelHandle cancelHandle = null;
        // If the scope has a job, a completion callback with the same service and timeout is
        // registered first. Its handle is then passed to the launched work.
        AnimationJob job = (AnimationJob) ((CoroutineScope) coroutineScope()).context.create(CoroutineDispatchers.jobKey);
        if (job != null) {
            cancelHandle = job.onCompletion(new LambdaFactory(21, connectionService, timeout));
        }
        BuildersKt.launch(coroutineScope(), null, null, new UserInputRequest(connectionService, timeout, cancelHandle, null, 17), 3);
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
