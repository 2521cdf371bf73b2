/*
 * Runs block on an instance: directly on a snapshot when not lazy, otherwise through instance.run,
 * taking and releasing the binding's lock around non-atomic runs.
 */
package unnamed

class ConditionalLaunchJob(
    private val lazy: Boolean,
    private val atomic: Boolean,
    private val binding: LockSource,
    private val block: (Any?) -> Any?,
) {
    suspend operator fun invoke(instance: InstanceId): Any? {
        if (!lazy) {
            // The cast means any InstanceId that is not an InstanceIdImpl throws
            // ClassCastException here.
            return block((instance as InstanceIdImpl).snapshot())
        }
        val mode = if (atomic) DispatchMode.DEFERRED else DispatchMode.IMMEDIATE
        // The lock is acquired only when nothing holds the instance yet.
        if (!atomic && !instance.isHeld()) {
            binding.lock().acquire()
        }
        val result = instance.run(mode) { block(it) }
        if (atomic) return result
        // Release the lock again if the instance is no longer held after the run.
        if (!instance.isHeld()) {
            val handle = binding.lock()
            handle.owner.release(handle.key, handle.token)
        }
        return result
    }
}
