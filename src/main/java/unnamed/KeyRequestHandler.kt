/*
 * Runs the key request task while holding lock, so concurrent callers wait their turn; a result
 * that is not a SessionResult throws at the cast.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class KeyRequestHandler(
    val tokenStore: TokenStore,
    val dataSource: DataSourceRef,
    val lock: Mutex,
) {

    suspend fun requestSession(): SessionResult =
        lock.withLock {
            withContext(NoContext) {
                SuspendTask2(KeyRequestAction(this@KeyRequestHandler, 2), null, 3).run()
            } as SessionResult
        }
}
