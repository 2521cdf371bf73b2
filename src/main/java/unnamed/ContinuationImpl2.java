/*
 * Resumes a suspended call: it stores the result it is resumed with, flags its state label, then
 * re-enters the owning function, passing itself back so the function can pick up its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * 挂起调用的续体：保存恢复结果后重新进入所属的挂起函数。
 */
public final class ContinuationImpl2 extends ContinuationImpl {

    /** 挂起期间保存的中间状态 */
    public ConnectionState3 label;

    /** 恢复时传入的结果 */
    public Object result;

    /** 状态机标签；最高位标记本续体正在恢复 */
    public int resultIndex;

    /** 所属的挂起函数宿主 */
    public final SuspendTarget owner;

    /**
     * @param owner      所属的挂起函数宿主
     * @param completion 调用方的续体
     */
    public ContinuationImpl2(SuspendTarget owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * 记录结果并置位标签最高位，然后带着本续体重新调用宿主。
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;

        // The OR sets only the top bit, so the state number kept in the lower 31 bits survives and
        // the owner can still tell which step to continue from.
        this.resultIndex |= 0x80000000;

        // Whatever the owner returns, a value or a suspension marker, is handed straight back to
        // the coroutine machinery.
        return this.owner.call(null, this);
    }
}
