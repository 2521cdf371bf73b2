package unnamed;

import java.util.concurrent.Executor;

/** Runs the NSD callbacks of API 33+ discovery on the binder thread that delivers them. */
public final class DiscoveryExecutor implements Executor {
    public final Object owner;

    /** The int is the shrunk class's tag. */
    public DiscoveryExecutor(Object owner, int tag) {
        this.owner = owner;
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
