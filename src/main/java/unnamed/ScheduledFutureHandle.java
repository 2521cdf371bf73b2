/*
 * Adapts a scheduled Java task to a disposable handle: dispose cancels the wrapped future, and
 * toString shows that future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

import kotlinx.coroutines.DisposableHandle;

/**
 * DisposableHandle 实现，用于取消 ScheduledFuture
 */
public final class ScheduledFutureHandle implements DisposableHandle {

    /** 包装需要管理的Java原生调度任务 */
    public final ScheduledFuture future;

    public ScheduledFutureHandle(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void dispose() {
        this.future.cancel(false); // false 表示不中断正在执行的任务
    }

    @Override
    public String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
