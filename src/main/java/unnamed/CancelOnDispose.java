package unnamed;

public final class CancelOnDispose implements StateListener {
    public final Arrays2 composeEffect;
    public final AnimationJob cancellable;

    public CancelOnDispose(Arrays2 composeEffect, AnimationJob cancellable) {
        this.cancellable = cancellable;
        this.composeEffect = composeEffect;
    }

    @Override
    public final void onDispose(LifecycleHost lifecycleOwner) {
        this.cancellable.cancel(null);
    }
}
