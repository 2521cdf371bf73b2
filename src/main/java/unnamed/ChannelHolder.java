package unnamed;

public final class ChannelHolder {
    /**
     * With DROP_OLDEST, a full buffer discards its oldest value, so offer never blocks.
     */
    public final EventFlow channel = ObjectsUtil.createSharedFlow(16, 1, OverflowPolicy.DROP_OLDEST);

    public final Object send(ForceOption forceOption, ContinuationBase continuationBase) {
        Object result = this.channel.emit(forceOption, continuationBase);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void offer(ForceOption forceOption) {
        this.channel.tryEmit(forceOption);
    }
}
