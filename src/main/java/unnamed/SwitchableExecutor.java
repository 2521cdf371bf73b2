package unnamed;

import java.util.concurrent.Executor;

public final class SwitchableExecutor implements Executor {
    public final int mode;

    public SwitchableExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Mode 0 hands the task to the shared io executor; any other mode runs it inline.
        switch (this.mode) {
            case 0:
                // The io executor is looked up from the runtime on each call rather than captured
                // when the executor is built.
                AppRuntime.getInstance().executors.io.execute(runnable);
                return;
            default:
                // Running inline means the task finishes on the caller's thread before execute
                // returns.
                runnable.run();
                return;
        }
    }
}
