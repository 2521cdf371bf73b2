/*
 * Continuation state for FlagGatedRunner.runOnce, holding the result, resume label and controller
 * across suspension, and re-entering runOnce on resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {

    public Object result;

    public int label;

    public final FlagGatedRunner runner;

    public SessionController controller;

    public LoadContinuation2(FlagGatedRunner runner, ContinuationImpl q) {
        super(q);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.runner.runOnce(this);
    }
}
