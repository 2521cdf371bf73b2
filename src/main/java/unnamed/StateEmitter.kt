/*
 * Returns whatever withDispatcher yields for the wrapped scope's Main pass.
 */
package unnamed

class StateEmitter(private val scope: DelegatingDensity3) {
    suspend fun emitState(): Any? = withDispatcher(scope, EventPass.Main)
}
